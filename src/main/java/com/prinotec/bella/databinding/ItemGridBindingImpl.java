/*
 * Fills a grid cell from a feed post, where the post's first media decides the image URL and
 * whether the play mark shows. setFeedData, also reached through setVariable with id 13, stores
 * the post, sets bit 0x1L and schedules a pass. invalidateAll sets bit 0x2L. executeBindings takes
 * and clears both bits under the lock. When either bit was set, it derives the URL and the play
 * visibility and hands them to Utility.setFeedImageUrl and imgPlay.
 */
package com.prinotec.bella.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotec.bella.R;

public class ItemGridBindingImpl extends ItemGridBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgFeed, 1);
        // Slots 1 and 2 of a three-slot array; slot 0 is the outer FrameLayout, kept privately in
        // mboundView0.
        sViewsWithIds.put(R.id.imgPlay, 2);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the two mapped views go to the base class, cast to the types its constructor
        // expects.
        super(bindingComponent, root, 0
            , (com.prinotec.bella.customviews.SquareImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-refresh bit, separate from the data bit 0x1L; the mask 0x3L
                // covers both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setFeedData((com.prinotec.bella.model.FeedData) variable);
        }
        else {
            // Unknown ids return false, so a caller can tell that the variable was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeedData(@Nullable com.prinotec.bella.model.FeedData FeedData) {
        this.mFeedData = FeedData;
        synchronized(this) {
            // OR-ing keeps any refresh bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotec.bella.model.FeedData feedData = mFeedData;
        java.lang.String imageUrl = null;
        // These defaults apply when there is no post, no pics list or an empty list: a null URL
        // and a hidden play mark.
        int playVisibility = android.view.View.GONE;

        if ((dirtyFlags & 0x3L) != 0) {
            // The first media of the post: its photo, or the thumbnail of a video, which also
            // shows the play mark.
            com.prinotec.bella.requestResponse.FeedPicsDetail firstPic = null;
            // The checks run left to right, so getPics is called only on a non-null post and
            // get(0) only on a non-empty list. Later pics never affect the cell.
            if (feedData != null && feedData.getPics() != null && !feedData.getPics().isEmpty()) {
                firstPic = feedData.getPics().get(0);
            }
            if (firstPic != null) {
                // Only the value 1 counts as a photo; 0 or any other value takes the video branch.
                // For example, is_photo 0 gives the thumbnail URL and a VISIBLE play mark.
                boolean isPhoto = firstPic.getIs_photo() == 1;
                imageUrl = isPhoto ? firstPic.getFeed_photo() : firstPic.getThumb_photo();
                playVisibility = isPhoto ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Called on every dirty pass, a null URL included, so the image helper always gets the
            // current value.
            com.prinotec.bella.Utils.Utility.setFeedImageUrl(this.imgFeed, imageUrl);
            this.imgPlay.setVisibility(playVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedData
        flag 1 (0x2L): null
    flag mapping end*/
}

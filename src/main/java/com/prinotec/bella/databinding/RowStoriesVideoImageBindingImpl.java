/*
 * Binds one story media page. From the stories image model it decides which single surface is
 * shown (the still picture, the YouTube container or the player layout) and hides the other two.
 * The fourteen id views fill slots 1 to 14 and are handed to the base class. Only those three
 * visibilities are written here; play, pause, progress, duration, volume and the player views
 * themselves are not touched. The setter and invalidateAll set dirty bits under the object's lock
 * and request a rebind, which executeBindings consumes.
 */
package com.prinotec.bella.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotec.bella.R;

public class RowStoriesVideoImageBindingImpl extends RowStoriesVideoImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot; with the root as slot 0, the array needs 15 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgStories, 1);
        sViewsWithIds.put(R.id.exoLayout, 2);
        sViewsWithIds.put(R.id.imgFeedImage, 3);
        sViewsWithIds.put(R.id.imgPlay, 4);
        sViewsWithIds.put(R.id.imgPause, 5);
        sViewsWithIds.put(R.id.txtDuration, 6);
        sViewsWithIds.put(R.id.exo_progress, 7);
        sViewsWithIds.put(R.id.txtTotalDuration, 8);
        sViewsWithIds.put(R.id.imgVideoVolumeMute, 9);
        sViewsWithIds.put(R.id.imgVideoVolumeUnMute, 10);
        sViewsWithIds.put(R.id.progressCircle, 11);
        sViewsWithIds.put(R.id.videoView, 12);
        sViewsWithIds.put(R.id.rlYoutube, 13);
        sViewsWithIds.put(R.id.youtubeView, 14);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RowStoriesVideoImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RowStoriesVideoImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own order, so the slots appear unsorted.
        // Each cast must match the view that sits at that slot in the layout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.exoplayer2.ui.DefaultTimeBar) bindings[7]
            , (com.prinotec.bella.customviews.SquareImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[12]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root has no public field in the base class and is held here only to clear its
        // mapping tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending model bit; 0x2 alone forces all three visibilities to be
                // recomputed.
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
        // 45 is the id that setStoriesImageModel reports; other ids return false.
        if (45 == variableId) {
            setStoriesImageModel((com.prinotec.bella.model.StoriesImageModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStoriesImageModel(@Nullable com.prinotec.bella.model.StoriesImageModel StoriesImageModel) {
        this.mStoriesImageModel = StoriesImageModel;
        synchronized(this) {
            // Example: the flags are 0x2 after construction and become 0x3 here; executeBindings
            // applies the visibilities once for both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes inside a model do not rebind; a new model
        // must be set.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under the lock, so a bit set by another thread afterwards is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.prinotec.bella.model.StoriesImageModel storiesImageModel = mStoriesImageModel;
        // All three start as GONE, so a null model hides every surface.
        int imageVisibility = android.view.View.GONE;
        int youtubeVisibility = android.view.View.GONE;
        int playerVisibility = android.view.View.GONE;

        if ((dirtyFlags & 0x3L) != 0) {
            // A story media is a picture (no video URL), a YouTube video or a video for the player.
            java.lang.String videoUrl = storiesImageModel != null ? storiesImageModel.getStoryVideoUrl() : null;
            // TextUtils.isEmpty is true for both null and "", so a missing video URL means a
            // picture.
            if (storiesImageModel != null && android.text.TextUtils.isEmpty(videoUrl)) {
                imageVisibility = android.view.View.VISIBLE;
            } else if (storiesImageModel != null && com.prinotec.bella.Utils.Utility.isYoutubeUrl(videoUrl)) {
                youtubeVisibility = android.view.View.VISIBLE;
            } else if (storiesImageModel != null) {
                playerVisibility = android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The three calls run together within this branch, so at most one surface is VISIBLE
            // after a pass.
            this.imgStories.setVisibility(imageVisibility);
            this.rlYoutube.setVisibility(youtubeVisibility);
            this.exoLayout.setVisibility(playerVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storiesImageModel
        flag 1 (0x2L): null
    flag mapping end*/
}

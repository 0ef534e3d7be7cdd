/*
 * Binds one leaderboard entry into its row. Post, like and total points become text in three
 * RegularTextViews, and the first picture of data.pics is loaded into a SquareImageView through
 * Utility.setImageUrl. setData raises flag 0x2. The first picture is also registered as observable
 * slot 0, so a whole-object change on it raises 0x1 and reloads only the image. executeBindings
 * chooses the feed photo or the thumbnail from is_photo by setting branch bit 0x10 or 0x8 in its
 * local flags before reading either URL.
 */
package com.prinotec.bella.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinotec.bella.R;
import com.prinotec.bella.Utils.Utility;
import com.prinotec.bella.customviews.RegularTextView;
import com.prinotec.bella.customviews.SquareImageView;
import com.prinotec.bella.model.LeaderboardDetailsData;
import com.prinotec.bella.requestResponse.FeedPicsDetail;

import java.util.ArrayList;

public class RowLeaderboardFeedBindingImpl extends RowLeaderboardFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // llMain is the only view found by id and sits in slot 5; slots 0 to 4 hold the root and
        // the four bound views, six slots in all.
        sViewsWithIds.put(R.id.llMain, 5);
    }

    // views
    @NonNull
    private final RegularTextView mboundView2;

    @Nullable
    private final SquareImageView mboundView1;

    @NonNull
    private final RegularTextView mboundView3;

    @NonNull
    private final RegularTextView mboundView4;

    public RowLeaderboardFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }

    private RowLeaderboardFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used for data.pics.get(0).
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[5]
        );

        this.constraintLayoutMain.setTag(null);
        this.mboundView1 = ((SquareImageView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((RegularTextView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((RegularTextView) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 = ((RegularTextView) bindings[4]);
        this.mboundView4.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Sets the catch-all bit 0x4, which lies inside both the 0x7 and 0x6 masks, so
                    // the next pass writes the image and all three texts.
                    mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10: id of the data variable
        if (10 == variableId) {
            setData((LeaderboardDetailsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable LeaderboardDetailsData Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 1 is inside both masks, so a new data object refreshes the texts and the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the registration that executeBindings makes for the first picture.
                return onChangeDataPicsGetInt0((FeedPicsDetail) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataPicsGetInt0(FeedPicsDetail DataPicsGetInt, int fieldId) {
        switch (fieldId) {
            // 0: the whole observable object changed
            case 0: {
                synchronized(this) {
                        // Only flag 0 is raised; it is inside 0x7 but not 0x6, so the next pass
                        // reloads the image without rewriting the point texts.
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class that a rebind is needed.
                return true;
            }
        }
        // Any other property id on the picture is ignored.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under the lock; branch bits 0x8 and 0x10 are only added to
            // this local copy, never to mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        LeaderboardDetailsData data = mData;
        String dataLikePointsEmptyString = null;
        String dataTotalPointsEmptyString = null;
        String dataPostPointsEmptyString = null;
        FeedPicsDetail dataPicsGetInt0 = null;
        boolean dataPicsGetIsPhotoInt1 = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // The point texts depend only on data, so a picture-only change (0x1) skips this
                // block.
                if ((dirtyFlags & 0x6L) != 0) {
                    float dataTotalPoints = 0;
                    float dataLikePoints = 0;
                    int dataPostPoints = 0;

                    // With null data the defaults give "0.0", "0.0" and "0", because total and
                    // like points are floats and post points an int; for example 12.5f becomes
                    // "12.5".
                    if (data != null) {
                        // read data.totalPoints
                        dataTotalPoints = data.getTotalPoints();
                        // read data.likePoints
                        dataLikePoints = data.getLikePoints();
                        // read data.postPoints
                        dataPostPoints = data.getPostPoints();
                    }

                    // read String.valueOf(data.totalPoints)
                    dataTotalPointsEmptyString = String.valueOf(dataTotalPoints);
                    // read String.valueOf(data.likePoints)
                    dataLikePointsEmptyString = String.valueOf(dataLikePoints);
                    // read String.valueOf(data.postPoints)
                    dataPostPointsEmptyString = String.valueOf(dataPostPoints);
                }

                // The list is read on every pass under 0x7, so both data changes and picture
                // changes see the current first element.
                ArrayList<FeedPicsDetail> dataPics = null;
                if (data != null) {
                    // read data.pics
                    dataPics = data.getPics();
                }

                // A null or empty pics list leaves the first pic null.
                if (dataPics != null && !dataPics.isEmpty()) {
                    // read data.pics.get(0)
                    dataPicsGetInt0 = dataPics.get(0);
                }
                // Moves the slot 0 listener to the current first picture, or passes null when
                // there is none.
                updateRegistration(0, dataPicsGetInt0);

                // A missing picture counts as is_photo 0 and therefore takes the thumbnail branch.
                int dataPicsGetIs_photo = 0;
                if (dataPicsGetInt0 != null) {
                    // read data.pics.get(0).getIs_photo()
                    dataPicsGetIs_photo = dataPicsGetInt0.getIs_photo();
                }

                // read (data.pics.get(0).getIs_photo() == 1)
                dataPicsGetIsPhotoInt1 = dataPicsGetIs_photo == 1;

                // Records which URL branch applies: is_photo 1 sets 0x10 and the feed photo is
                // read, while any other value, such as 0 or 2, sets 0x8 and the thumbnail is read.
                if (dataPicsGetIsPhotoInt1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
        }

        String dataPicsGetThumbPhoto = null;
        // The null check covers the case with no picture, where the thumbnail branch is chosen but
        // there is nothing to read, so the URL stays null.
        if ((dirtyFlags & 0x8L) != 0 && dataPicsGetInt0 != null) {
            // read data.pics.get(0).getThumb_photo()
            dataPicsGetThumbPhoto = dataPicsGetInt0.getThumb_photo();
        }
        String dataPicsGetFeedPhoto = null;
        if ((dirtyFlags & 0x10L) != 0 && dataPicsGetInt0 != null) {
            // read data.pics.get(0).getFeed_photo()
            dataPicsGetFeedPhoto = dataPicsGetInt0.getFeed_photo();
        }

        String dataPicsGetThumbPhotoDataPicsGetFeedPhotoGetIs = null;
        if ((dirtyFlags & 0x7L) != 0) {
            // Only the branch chosen above has been read, so the other URL being null does not
            // affect the result.
            dataPicsGetThumbPhotoDataPicsGetFeedPhotoGetIs = dataPicsGetIsPhotoInt1 ? dataPicsGetFeedPhoto : dataPicsGetThumbPhoto;
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for a data change or a picture change; a null URL is passed to
            // Utility.setImageUrl unchanged.
            Utility.setImageUrl(this.mboundView1, dataPicsGetThumbPhotoDataPicsGetFeedPhotoGetIs);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only for a data change or a full invalidation; with 0x1 alone the texts keep
            // their previous values.
            TextViewBindingAdapter.setText(this.mboundView2, dataPostPointsEmptyString);
            TextViewBindingAdapter.setText(this.mboundView3, dataLikePointsEmptyString);
            TextViewBindingAdapter.setText(this.mboundView4, dataTotalPointsEmptyString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.pics.get(0)
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): thumb photo branch
        flag 4 (0x10L): feed photo branch
    flag mapping end*/
}

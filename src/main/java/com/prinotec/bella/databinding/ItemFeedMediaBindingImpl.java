/*
 * Keeps a feed media item's like icon, like count and comment count in step with an observable
 * FeedPicsDetail, and writes edits of the like-count text back into it. setPicDetails, or a
 * property change on the registered object, ORs bits into mDirtyFlags and requests a rebind.
 * executeBindings later takes those bits and updates only the views whose inputs changed. The text
 * watcher on txtLike is attached on the bind that follows invalidateAll, and it feeds
 * txtLikeandroidTextAttrChanged, which converts the text with Utility.convertStringToInt.
 */
package com.prinotec.bella.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.Utils.Utility;

public class ItemFeedMediaBindingImpl extends ItemFeedMediaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to their slots in the bindings array, so
     * mapBindings can hand them to the superclass constructor; slots 0 to 3 hold the root and the
     * three bound views, whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgPet, 4);
        sViewsWithIds.put(R.id.video_view, 5);
        sViewsWithIds.put(R.id.progressCircle, 6);
        sViewsWithIds.put(R.id.imgPlay, 7);
        sViewsWithIds.put(R.id.imgPause, 8);
        sViewsWithIds.put(R.id.txtDuration, 9);
        sViewsWithIds.put(R.id.imgSound, 10);
        sViewsWithIds.put(R.id.frmPetProfile, 11);
        sViewsWithIds.put(R.id.imgPetProfile, 12);
        sViewsWithIds.put(R.id.imgCrown, 13);
        sViewsWithIds.put(R.id.lnrLike, 14);
        sViewsWithIds.put(R.id.lnrComment, 15);
    }
    /**
     * Root LinearLayout in slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Writes text edited in txtLike back into picDetails.like_count
    private androidx.databinding.InverseBindingListener txtLikeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text through the binding adapter; the text is parsed only when a
            // picDetails object is bound, so an edit made with nothing bound is dropped.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtLike);
            // localize variables for thread safety
            // picDetails != null
            boolean picDetailsJavaLangObjectNull = false;
            // picDetails
            com.prinotec.bella.requestResponse.FeedPicsDetail picDetails = mPicDetails;



            picDetailsJavaLangObjectNull = (picDetails) != (null);
            if (picDetailsJavaLangObjectNull) {


                Utility.convertStringToInt(callbackArg_0);
                // Stores the parsed count on the model; how non-numeric text is turned into a
                // number is decided by Utility.convertStringToInt.
                picDetails.setLike_count(Utility.convertStringToInt(callbackArg_0));
            }
        }
    };

    /**
     * Bit set of pending work: 0x1 picDetails replaced or all its fields changed, 0x2 is_liked,
     * 0x4 like_count, 0x8 comment_count, 0x10 full rebind. It starts with all bits set, and the
     * constructor's call to invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    public ItemFeedMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 16-slot array: the root, three bound
        // views and twelve id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemFeedMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable objects this binding can register, here only
        // picDetails in slot 0; each cast must match the view type in the layout or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.prinotec.bella.customviews.SquareImageView) bindings[4]
            , (com.prinotec.bella.customviews.CircleImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[6]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[3]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[9]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[2]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[5]
            );
        this.imgLike.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtComment.setTag(null);
        this.txtLike.setTag(null);
        // Stores this binding on the root view so the view can later be mapped back to it;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone passes every mask tested in executeBindings,
                // so all views, including the text watcher, are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // picDetails
        if (35 == variableId) {
            setPicDetails((com.prinotec.bella.requestResponse.FeedPicsDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPicDetails(@Nullable com.prinotec.bella.requestResponse.FeedPicsDetail PicDetails) {
        // Moves the property-change listener from the old object to the new one before the field
        // is replaced, so later changes of the new object reach onFieldChange as local field 0;
        // passing null just drops the registration.
        updateRegistration(0, PicDetails);
        this.mPicDetails = PicDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePicDetails((com.prinotec.bella.requestResponse.FeedPicsDetail) object, fieldId);
        }
        return false;
    }
    private boolean onChangePicDetails(com.prinotec.bella.requestResponse.FeedPicsDetail PicDetails, int fieldId) {
        // Field id 0 means every property changed and is handled like a new object; the other ids
        // set one bit each so that only the dependent view is rebound, and unknown ids return
        // false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // is_liked
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // like_count
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // comment_count
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving while views are being
            // updated sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotec.bella.requestResponse.FeedPicsDetail picDetails = mPicDetails;
        int picDetailscommentCount = 0;
        int picDetailsisLiked = 0;
        int picDetailslikeCount = 0;
        java.lang.String picDetailscommentCountInt2 = null;
        boolean pICsDetailsisLikedInt1 = false;
        java.lang.String picDetailslikeCountInt1 = null;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableImgLikeCon = null;

        // 0x1f covers every input bit, so nothing is recomputed when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 combines new object, comment_count and full rebind. With picDetails null
                // the count stays 0 and the text shows Utility.convertToTwoDigit(0).
                if ((dirtyFlags & 0x19L) != 0) {

                        if (picDetails != null) {
                            // read picDetails.comment_count
                            picDetailscommentCount = picDetails.getComment_count();
                        }
                        // read Utility.convertToTwoDigit(picDetails.comment_count)
                        picDetailscommentCountInt2 = Utility.convertToTwoDigit(picDetailscommentCount);
                }
                // 0x15 combines new object, like_count and full rebind; a like_count change alone
                // sets 0x4, so only txtLike gets new text.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (picDetails != null) {
                            // read picDetails.like_count
                            picDetailslikeCount = picDetails.getLike_count();
                        }
                        // read Utility.convertIntToString(picDetails.like_count)
                        picDetailslikeCountInt1 = Utility.convertIntToString(picDetailslikeCount);
                }
            if((dirtyFlags & 0x13L) != 0) {

                if (picDetails != null) {
                    // read picDetails.is_liked
                    picDetailsisLiked = picDetails.getIs_liked();
                }

                // read (picDetails.is_liked) == (1)
                pICsDetailsisLikedInt1 = (picDetailsisLiked) == (1);
                // Only an is_liked of exactly 1 gives the red heart; 0, 2 or a null picDetails
                // give the gray one.
                if(pICsDetailsisLikedInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(imgLike.getContext(), (pICsDetailsisLikedInt1) ? (R.drawable.svg_red_heart) : (R.drawable.svg_gray_heart))
                androidxAppCompatResourcesGetDrawableImgLikeCon = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgLike.getContext(), pICsDetailsisLikedInt1 ? com.prinotec.bella.R.drawable.svg_red_heart : com.prinotec.bella.R.drawable.svg_gray_heart);
            }
        }
        // These use the same masks as the computation above, so a view is written only when its
        // value was recomputed in this pass.
        if ((dirtyFlags & 0x13L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgLike, androidxAppCompatResourcesGetDrawableImgLikeCon);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtComment, picDetailscommentCountInt2);
        }
        if ((dirtyFlags & 0x15L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLike, picDetailslikeCountInt1);
        }
        // Bit 0x10 is set only by invalidateAll, so the inverse-binding watcher is installed on a
        // full bind and not on each property change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtLike, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtLikeandroidTextAttrChanged);
        }
    }
}

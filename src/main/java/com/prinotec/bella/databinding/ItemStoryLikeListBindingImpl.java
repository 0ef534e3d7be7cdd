/*
 * Fills a story-like row from two inputs, the like record and the viewer's user id. Each setter
 * stores its value, sets a dirty bit in mDirtyFlags under synchronized(this) and requests a
 * rebind. executeBindings later copies and clears those bits and pushes values into the views. The
 * like record supplies the profile image, the name and a follow/unfollow label. Comparing the
 * record's user id with the stored user id reruns when either input changes, and the follow view's
 * visibility is then set.
 */
package com.prinotec.bella.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;

public class ItemStoryLikeListBindingImpl extends ItemStoryLikeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No included layouts and no views located by id alone.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemStoryLikeListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots: the root LinearLayout at 0, the profile image at 1, the user name at 2
        // and the follow text at 3; the private constructor casts each slot into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStoryLikeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[3]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[2]
            );
        this.imgProfile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root has no public field, so it is kept privately once its tag is cleared.
        this.mboundView0.setTag(null);
        this.txtFollow.setTag(null);
        this.txtUserName.setTag(null);
        setRootTag(root);
        // Forces an initial full bind so the views are filled even if neither setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 (the full-rebind flag) is set, yet it passes both masks used in
                // executeBindings: 0x4 & 0x5 = 0x4 and 0x4 & 0x7 = 0x4, so every value is
                // recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 routes to setLikeData and id 51 to setUserId; any other id returns false and
        // changes nothing, and a value of the wrong type throws ClassCastException at the cast.
        if (25 == variableId) {
            setLikeData((com.prinotec.bella.model.StoryLikeData) variable);
        }
        else if (51 == variableId) {
            setUserId((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLikeData(@Nullable com.prinotec.bella.model.StoryLikeData LikeData) {
        this.mLikeData = LikeData;
        synchronized(this) {
            // Bit 0x1 lies inside both the 0x5 and 0x7 masks, so a new record refreshes the image,
            // both texts and the follow visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setUserId(@Nullable java.lang.Integer UserId) {
        this.mUserId = UserId;
        synchronized(this) {
            // Bit 0x2 lies inside 0x7 but not 0x5, so a new user id only reruns the id comparison
            // and the follow visibility, leaving the image and texts untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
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
            // Copying and clearing under the lock means a setter that runs mid-pass sets a fresh
            // bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String likeDataFirstName = null;
        java.lang.String likeDataProfilePhoto = null;
        int likeDataUserType = 0;
        int likeDataFollowing = 0;
        java.lang.String txtFollowText = null;
        // Fields are read once into locals so the whole pass uses one consistent pair even if a
        // setter replaces them meanwhile.
        com.prinotec.bella.model.StoryLikeData likeData = mLikeData;
        int likeDataUserId = 0;
        java.lang.Integer userId = mUserId;
        boolean likeDataFollowingIs1 = false;
        boolean likeDataUserIdIsUserId = false;
        int txtFollowVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null record the defaults stand: null name and photo, user type 0 and
                // following 0, which yields the follow string.
                if (likeData != null) {
                    // read likeData.user_type
                    likeDataUserType = likeData.getUser_type();
                    // read likeData.first_name
                    likeDataFirstName = likeData.getFirst_name();
                    // read likeData.profile_photo
                    likeDataProfilePhoto = likeData.getProfile_photo();
                    // read likeData.following
                    likeDataFollowing = likeData.getFollowing();
                }


                // read likeData.following == 1
                likeDataFollowingIs1 = (likeDataFollowing) == (1);
                if((dirtyFlags & 0x5L) != 0) {
                    if(likeDataFollowingIs1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read likeData.following == 1 ? @string/unfollow : @string/follow
                txtFollowText = (likeDataFollowingIs1) ? (txtFollow.getResources().getString(R.string.unfollow)) : (txtFollow.getResources().getString(R.string.follow));
            }
            if (likeData != null) {
                // read likeData.user_id
                likeDataUserId = likeData.getUser_id();
            }


                // read likeData.user_id == safeUnbox(userId)
                likeDataUserIdIsUserId = (likeDataUserId) == (androidx.databinding.ViewDataBinding.safeUnbox(userId));
            if((dirtyFlags & 0x7L) != 0) {
                if(likeDataUserIdIsUserId) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // the follow button is hidden for both outcomes of the comparison
                txtFollowVisibility = android.view.View.GONE;
        }
        // Reached only when the record changed or on a full rebind; a userId change alone skips
        // the image and texts.
        if ((dirtyFlags & 0x5L) != 0) {

            // The last argument is a fixed 0 here, whereas the search row passes the record's
            // petoftheday_user value.
            com.prinotec.bella.Utils.Utility.setProfileImageUrl(this.imgProfile, likeDataProfilePhoto, likeDataUserType, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFollow, txtFollowText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, likeDataFirstName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever any of the three input bits is set.
            this.txtFollow.setVisibility(txtFollowVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): likeData
        flag 1 (0x2L): userId
        flag 2 (0x4L): null
        flag 3 (0x8L): likeData.user_id == safeUnbox(userId) is false
        flag 4 (0x10L): likeData.user_id == safeUnbox(userId) is true
        flag 5 (0x20L): likeData.following == 1 is false
        flag 6 (0x40L): likeData.following == 1 is true
    flag mapping end*/
}

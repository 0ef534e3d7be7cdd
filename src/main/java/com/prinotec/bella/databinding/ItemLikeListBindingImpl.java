/*
 * Binds one row of a like list: a profile image, a user name and a follow or unfollow text, filled
 * from a LikeData object and the viewer's user id. Each setter stores its value, sets a dirty bit
 * and asks for a rebind. Changes inside the observed LikeData reach onFieldChange, which sets bits
 * the same way. executeBindings then takes and clears the bits under the lock and rewrites only
 * the views whose masks match, so the name and photo stay untouched when only the following state
 * or the user id changes.
 */
package com.prinotec.bella.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.requestResponse.CommentListRequestResponse;

public class ItemLikeListBindingImpl extends ItemLikeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLikeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 4 bound views into an array, and the private
        // constructor casts them by index: 0 is the root LinearLayout, 1 is the image and 2 and 3
        // are the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLikeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single slot 0 that setLikeData
        // registers.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[3]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[2]
            );
        this.imgProfile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtFollow.setTag(null);
        this.txtUserName.setTag(null);
        setRootTag(root);
        // Queues a first full bind, so every view is filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, because bit 0x8 is part of every mask
                // in executeBindings (0x9, 0xb, 0xd and 0xf), so this one bit forces all views to
                // be rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings has copied and
            // zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 and 51 are the ids these setters pass to notifyPropertyChanged, and any other id
        // returns false to tell the caller the variable does not belong to this layout.
        if (25 == variableId) {
            setLikeData((CommentListRequestResponse.LikeData) variable);
        }
        else if (51 == variableId) {
            setUserId((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLikeData(@Nullable CommentListRequestResponse.LikeData LikeData) {
        // Registers the object in slot 0, so its property changes arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, LikeData);
        this.mLikeData = LikeData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setUserId(@Nullable Integer UserId) {
        // The user id is not registered for observation, so the visibility is recomputed only when
        // this setter is called again.
        this.mUserId = UserId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so changes from any other slot are ignored.
                return onChangeLikeData((CommentListRequestResponse.LikeData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLikeData(CommentListRequestResponse.LikeData LikeData, int fieldId) {
        // 0: whole object changed, 16: "following" property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    // Only the following property sets 0x4. That bit reaches just the follow text
                    // through mask 0xd, and other property ids return false and cause no rebind.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter running during the
            // bind leaves fresh bits for the next pass instead of having them cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when likeData is null: a null name and photo, a row user id of 0
        // and a following value of 0, which selects the follow string.
        int likeDataUserType = 0;
        java.lang.String likeDataFirstName = null;
        java.lang.String likeDataProfilePhoto = null;
        int likeDataUserId = 0;
        com.prinotec.bella.requestResponse.CommentListRequestResponse.LikeData likeData = mLikeData;
        java.lang.String followText = null;
        java.lang.Integer userId = mUserId;
        int followVisibility = 0;

        // 0xf is the union of the four input bits, so with none of them set nothing is read or
        // written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0x9 means the LikeData object was replaced or everything was invalidated.
            if (((dirtyFlags & 0x9L) != 0)) {
                    if (likeData != null) {
                        // read likeData 
 likeDataUserType = likeData.getUser_type();
 likeDataFirstName = likeData.getFirst_name();
 likeDataProfilePhoto = likeData.getProfile_photo();
                    }
            }
            // 0xb covers LikeData, userId or invalidate-all, because the row's user id is needed
            // whenever the visibility is recomputed.
            if (((dirtyFlags & 0xbL) != 0)) {

                    if (likeData != null) {
                        // read likeData.user_id
                        likeDataUserId = likeData.getUser_id();
                    }
            }

            // 0xd covers a replaced LikeData, a change of its following property or
            // invalidate-all.
            if (((dirtyFlags & 0xdL) != 0)) {

                    // read likeData.following
                    int likeDataFollowing = (likeData != null) ? likeData.getFollowing() : 0;
                    // Only a value of exactly 1 counts as following: 1 gives the unfollow string,
                    // while 0 or 2 give follow.
                    boolean following = (likeDataFollowing) == (1);
                if((dirtyFlags & 0xdL) != 0) {
                    if(following) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                int followStringId;
                if (following) {
                    followStringId = com.prinotec.bella.R.string.unfollow;
                } else {
                    followStringId = com.prinotec.bella.R.string.follow;
                }
                    followText = txtFollow.getResources().getString(followStringId);
            }

            if (((dirtyFlags & 0xbL) != 0)) {
                    // safeUnbox turns a null userId into 0, so with no viewer id and a row user id
                    // of 0 the button is hidden.
                    int userIdSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(userId);

                    // the follow button is hidden for the current user's own entry
                    boolean isOwnUser = (likeDataUserId) == (userIdSafeUnbox);
                if((dirtyFlags & 0xbL) != 0) {
                    if(isOwnUser) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // 8 is View.GONE and 0 is View.VISIBLE, so on the viewer's own entry the
                    // button takes no space in the row.
                    followVisibility = ((isOwnUser) ? (8) : (0));
            }


        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The image and the name share mask 0x9, so a following change alone does not reload
            // the profile image.
            com.prinotec.bella.Utils.Utility.setProfileImageUrl(this.imgProfile, likeDataProfilePhoto, likeDataUserType, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, likeDataFirstName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFollow, followText);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The visibility has its own mask, so setting only userId touches just this view.
            this.txtFollow.setVisibility(followVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): likeData
        flag 1 (0x2L): userId
        flag 2 (0x4L): likeData.following
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): follow text
        flag 5 (0x20L): unfollow text
        flag 6 (0x40L): follow button visible
        flag 7 (0x80L): follow button gone
    flag mapping end*/
}

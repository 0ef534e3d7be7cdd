/*
 * Fills a user search row from one record. setUser stores it, sets dirty bit 0x1 under
 * synchronized(this) and requests a rebind. executeBindings then copies and clears the bits and
 * writes the name, the profile picture and the visibility of a second image that has no public
 * field. That second image is shown only when petoftheday_user equals 1, and the same value is
 * passed along when the picture is loaded.
 */
package com.prinotec.bella.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemUserSearchBindingImpl extends ItemUserSearchBinding {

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
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public ItemUserSearchBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots: the root LinearLayout at 0, the picture at 1, the badge image at 2 and
        // the name at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUserSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prinotec.bella.customviews.RegularTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.userFullName.setTag(null);
        this.userPicture.setTag(null);
        setRootTag(root);
        // Forces an initial bind so the badge starts hidden and the texts are written even with no
        // user set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag and lies inside the 0x3 mask, so every view is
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
        // Id 49 is the only variable accepted; other ids return false, and a wrong type throws
        // ClassCastException at the cast.
        if (49 == variableId) {
            setUser((com.prinotec.bella.requestResponse.UserSearchData.UserData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.prinotec.bella.requestResponse.UserSearchData.UserData User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x3 mask, so a new user refreshes all three views together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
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
            // The bits are cleared under the lock so a setter running mid-pass schedules another
            // pass rather than being dropped.
            mDirtyFlags = 0;
        }
        com.prinotec.bella.requestResponse.UserSearchData.UserData user = mUser;
        java.lang.String userFirstName = null;
        int userPetofthedayUser = 0;
        java.lang.String userProfilePhoto = null;
        boolean userPetofthedayUserIs1 = false;
        int mboundView2Visibility = 0;
        int userUserType = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null user keeps the defaults: null name and photo, user type 0 and
                // petoftheday_user 0, which hides the badge.
                if (user != null) {
                    // read user.first_name
                    userFirstName = user.getFirst_name();
                    // read user.profile_photo
                    userProfilePhoto = user.getProfile_photo();
                    // read user.user_type
                    userUserType = user.getUser_type();
                    // read user.petoftheday_user
                    userPetofthedayUser = user.getPetoftheday_user();
                }


                // read user.petoftheday_user == 1
                userPetofthedayUserIs1 = (userPetofthedayUser) == (androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Integer.valueOf(1)));
            if((dirtyFlags & 0x3L) != 0) {
                if(userPetofthedayUserIs1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read user.petoftheday_user == 1 ? View.VISIBLE : View.GONE
                mboundView2Visibility = ((userPetofthedayUserIs1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(mboundView2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userFullName, userFirstName);
            // Passes the raw petoftheday_user value as the last argument, where the story-like row
            // passes 0.
            com.prinotec.bella.Utils.Utility.setProfileImageUrl(this.userPicture, userProfilePhoto, userUserType, userPetofthedayUser);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
        flag 2 (0x4L): user.petoftheday_user == 1 is false
        flag 3 (0x8L): user.petoftheday_user == 1 is true
    flag mapping end*/
}

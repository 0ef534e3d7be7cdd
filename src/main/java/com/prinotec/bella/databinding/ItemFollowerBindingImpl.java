/*
 * Keeps the follower row in step with its two inputs. Each setter stores its value, sets a bit in
 * mDirtyFlags (0x1 for the user id, 0x2 for the user data; invalidateAll sets 0x4) and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose inputs changed. The name, profile image and follow/unfollow text depend on the user
 * data alone. The follow label's visibility depends on both inputs, so the label is hidden when
 * the viewer's id equals the shown user's id.
 */
package com.prinotec.bella.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;

public class ItemFollowerBindingImpl extends ItemFollowerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFollowerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped from the layout: index 0 is the LinearLayout root, 1 the profile
        // image, 2 the name and 3 the follow label. The private constructor casts those indexes in
        // that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFollowerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[3]
            , (com.prinotec.bella.customviews.BoldTextView) bindings[2]
            );
        // Resets the tags on the bound views to null once mapBindings has found them.
        this.imgProfile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtFollow.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even before
        // any setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because every block in executeBindings tests a mask (0x7 or
                // 0x6) that includes it.
                mDirtyFlags = 0x4L;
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
        // Routes the numeric variable id to the matching setter. Any other id leaves both inputs
        // untouched and returns false, so the caller knows the variable was not taken.
        if (51 == variableId) {
            setUserId((java.lang.Integer) variable);
        }
        else if (50 == variableId) {
            setUserData((com.prinotec.bella.model.OtherUserData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserId(@Nullable java.lang.Integer UserId) {
        this.mUserId = UserId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are told of the change before the rebind is
        // scheduled.
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setUserData(@Nullable com.prinotec.bella.model.OtherUserData UserData) {
        this.mUserData = UserData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero local fields, so no observable field is tracked and
        // there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer userId = mUserId;
        com.prinotec.bella.model.OtherUserData userData = mUserData;
        java.lang.String userDataProfilePhoto = null;
        int androidxDatabindingViewDataBindingSafeUnboxUserId = 0;
        int userDataIs_friend = 0;
        int androidxDatabindingViewDataBindingSafeUnboxUserIdUserDatauser_idUserDataUser_id = 0;
        int userDataUserType = 0;
        boolean userDataIs_friendInt1 = false;
        java.lang.String txtFollowAndroidStringFollowJavaLangStringTxtFollowAndroidStringUnfollow = null;
        java.lang.String userDataFirst_name = null;
        int txtFollowVISIBLEAndroidxDatabindingViewDataBindingSafeUnboxUserId = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxUserIdUserDatauser_idUserDataUser_id1 = false;

        // Visibility is recomputed whenever either input changes. safeUnbox turns a null userId
        // into 0, and a null userData also gives 0. So userId 7 with user_id 7 gives GONE, userId
        // 7 with user_id 9 gives VISIBLE, and both null gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(userId)
                    androidxDatabindingViewDataBindingSafeUnboxUserId = androidx.databinding.ViewDataBinding.safeUnbox(userId);


                    // read userData != null ? userData.user_id : 0
                    androidxDatabindingViewDataBindingSafeUnboxUserIdUserDatauser_idUserDataUser_id = (userData != null) ? userData.getUser_id() : 0;
                // read androidx.databinding.ViewDataBinding.safeUnbox(userId) == userData != null ? userData.user_id : 0
                androidxDatabindingViewDataBindingSafeUnboxUserIdUserDatauser_idUserDataUser_id1 = (androidxDatabindingViewDataBindingSafeUnboxUserId == androidxDatabindingViewDataBindingSafeUnboxUserIdUserDatauser_idUserDataUser_id);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxUserIdUserDatauser_idUserDataUser_id1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(userId) == userData != null ? userData.user_id : 0 ? View.GONE : View.VISIBLE
                txtFollowVISIBLEAndroidxDatabindingViewDataBindingSafeUnboxUserId = ((androidxDatabindingViewDataBindingSafeUnboxUserIdUserDatauser_idUserDataUser_id1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only a user data change or a full invalidation rebuilds the text and image values. An
        // is_friend of exactly 1 picks the unfollow string; any other value picks the follow
        // string.
        if ((dirtyFlags & 0x6L) != 0) {

                // With no user data the reads are skipped, leaving a null photo and name, user
                // type 0 and is_friend 0, which shows the follow text.
                if (userData != null) {
                    // read userData.profile_photo
                    userDataProfilePhoto = userData.getProfile_photo();
                    // read userData.is_friend
                    userDataIs_friend = userData.is_friend();
                    // read userData.user_type
                    userDataUserType = userData.getUser_type();
                    // read userData.first_name
                    userDataFirst_name = userData.getFirst_name();
                }
                // read userData.is_friend == 1
                userDataIs_friendInt1 = (userDataIs_friend) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(userDataIs_friendInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read userData.is_friend == 1 ? @string/unfollow : @string/follow
                txtFollowAndroidStringFollowJavaLangStringTxtFollowAndroidStringUnfollow = ((userDataIs_friendInt1) ? (txtFollow.getResources().getString(R.string.unfollow)) : (txtFollow.getResources().getString(R.string.follow)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the photo, the user type and 0 to the shared helper; with no user data that
            // is a null photo and type 0.
            com.prinotec.bella.Utils.Utility.setProfileImageUrl(this.imgProfile, userDataProfilePhoto, userDataUserType, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFollow, txtFollowAndroidStringFollowJavaLangStringTxtFollowAndroidStringUnfollow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, userDataFirst_name);
        }
        // Visibility is applied in its own block because it also depends on userId. A userId
        // change alone updates the label's visibility without touching its text or the images.
        if ((dirtyFlags & 0x7L) != 0) {

            this.txtFollow.setVisibility(txtFollowVISIBLEAndroidxDatabindingViewDataBindingSafeUnboxUserId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

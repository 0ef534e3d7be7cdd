/*
 * Keeps a selectable friend row in step with its two inputs. Each setter stores its value, sets a
 * bit in mDirtyFlags (0x1 for isFrom, 0x2 for the user data; invalidateAll sets 0x4) and requests
 * a rebind. executeBindings takes and clears those bits under the lock, then updates only the
 * views whose inputs changed. isFrom alone controls whether the check image is visible. The user
 * data supplies the name, the profile image and whether the check image shows the checked or
 * unchecked drawable.
 */
package com.prinotec.bella.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;

public class ItemFriendsBindingImpl extends ItemFriendsBinding  {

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

    public ItemFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the LinearLayout root, 1 the profile image, 2 the user
        // name and 3 the check image. This is why the private constructor passes bindings[3]
        // first, as imgCheck.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[2]
            );
        // Resets the tags on the bound views to null once mapBindings has found them.
        this.imgCheck.setTag(null);
        this.imgProfile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtUserName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets visibility, drawable, photo and name even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is covered by both masks used in executeBindings, 0x5 and 0x6, so a full
                // invalidation runs both blocks.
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
        // Routes the numeric variable id to its setter; any other id changes nothing and returns
        // false.
        if (20 == variableId) {
            setIsFrom((java.lang.Integer) variable);
        }
        else if (33 == variableId) {
            setOtherUserData((com.prinotec.bella.model.OtherUserData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsFrom(@Nullable java.lang.Integer IsFrom) {
        this.mIsFrom = IsFrom;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are told of the change before the rebind is
        // scheduled.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setOtherUserData(@Nullable com.prinotec.bella.model.OtherUserData OtherUserData) {
        this.mOtherUserData = OtherUserData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero local fields, so no observable field is tracked and no
        // field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter running during this pass
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer isFrom = mIsFrom;
        com.prinotec.bella.model.OtherUserData otherUserData = mOtherUserData;
        int androidxDatabindingViewDataBindingSafeUnboxIsFrom = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsFromAndroidxDatabindingViewDataBindingSafeUnboxInteger11 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFromAndroidxDatabindingViewDataBindingSafeUnboxInteger1 = false;
        java.lang.String otherUserDataFirst_name = null;
        int otherUserDataUser_type = 0;
        java.lang.String otherUserDataProfile_photo = null;
        android.graphics.drawable.Drawable imgCheckAndroidExtraDrawableImgCheckOtherUserDataIsCheckedAndroidExtraDrawableIcLightBlueCheckImgCheckAndroidExtraDrawableIcLightBlueUncheck = null;
        boolean otherUserDataIsChecked = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsFromAndroidxDatabindingViewDataBindingSafeUnboxInteger1ImgCheckVISIBLEImgCheckGONE = 0;

        // Runs for an isFrom change or a full invalidation. isFrom 1 gives VISIBLE; isFrom 2, 0 or
        // null (unboxed to 0) gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isFrom)
                    androidxDatabindingViewDataBindingSafeUnboxIsFrom = androidx.databinding.ViewDataBinding.safeUnbox(isFrom);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(1)
                    androidxDatabindingViewDataBindingSafeUnboxIsFromAndroidxDatabindingViewDataBindingSafeUnboxInteger11 = androidx.databinding.ViewDataBinding.safeUnbox(1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(isFrom) == androidx.databinding.ViewDataBinding.safeUnbox(1)
                androidxDatabindingViewDataBindingSafeUnboxIsFromAndroidxDatabindingViewDataBindingSafeUnboxInteger1 = androidxDatabindingViewDataBindingSafeUnboxIsFrom == androidxDatabindingViewDataBindingSafeUnboxIsFromAndroidxDatabindingViewDataBindingSafeUnboxInteger11;
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsFromAndroidxDatabindingViewDataBindingSafeUnboxInteger1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isFrom) == androidx.databinding.ViewDataBinding.safeUnbox(1) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsFromAndroidxDatabindingViewDataBindingSafeUnboxInteger1ImgCheckVISIBLEImgCheckGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsFromAndroidxDatabindingViewDataBindingSafeUnboxInteger1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With no user data the name and photo stay null, the user type stays 0 and
                // isChecked stays false, so the unchecked drawable is chosen.
                if (otherUserData != null) {
                    // read otherUserData.first_name
                    otherUserDataFirst_name = otherUserData.getFirst_name();
                    // read otherUserData.user_type
                    otherUserDataUser_type = otherUserData.getUser_type();
                    // read otherUserData.profile_photo
                    otherUserDataProfile_photo = otherUserData.getProfile_photo();
                    // read otherUserData.isChecked()
                    otherUserDataIsChecked = otherUserData.isChecked();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(otherUserDataIsChecked) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read otherUserData.isChecked() ? @drawable/ic_light_blue_check : @drawable/ic_light_blue_uncheck
                imgCheckAndroidExtraDrawableImgCheckOtherUserDataIsCheckedAndroidExtraDrawableIcLightBlueCheckImgCheckAndroidExtraDrawableIcLightBlueUncheck = ((otherUserDataIsChecked) ? (AppCompatResources.getDrawable(imgCheck.getContext(), R.drawable.ic_light_blue_check)) : (AppCompatResources.getDrawable(imgCheck.getContext(), R.drawable.ic_light_blue_uncheck)));
        }
        // Visibility is applied separately because it depends only on isFrom, so a user data
        // change alone never touches it.
        if ((dirtyFlags & 0x5L) != 0) {

            this.imgCheck.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsFromAndroidxDatabindingViewDataBindingSafeUnboxInteger1ImgCheckVISIBLEImgCheckGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The drawable is loaded through AppCompatResources with imgCheck's own context, so it
            // uses that view's theme.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgCheck, imgCheckAndroidExtraDrawableImgCheckOtherUserDataIsCheckedAndroidExtraDrawableIcLightBlueCheckImgCheckAndroidExtraDrawableIcLightBlueUncheck);
            // Passes the photo, the user type and 0 to the shared helper; with no user data that
            // is a null photo and type 0.
            com.prinotec.bella.Utils.Utility.setProfileImageUrl(this.imgProfile, otherUserDataProfile_photo, otherUserDataUser_type, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, otherUserDataFirst_name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

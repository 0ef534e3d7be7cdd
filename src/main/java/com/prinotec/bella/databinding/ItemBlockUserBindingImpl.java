/*
 * Concrete binding for the blocked-user row. It stores an OtherUserData and marks it dirty. On the
 * next pass it writes the first name into txtName and passes the profile photo and user type to
 * imgProfile. Bit 0x1 stands for the user data and 0x2 for a full invalidation, and
 * executeBindings acts when either is set.
 */
package com.prinotec.bella.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotec.bella.R;

public class ItemBlockUserBindingImpl extends ItemBlockUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // txtUnBlock is found by id at slot 3 and has no binding expression, so it is neither
        // untagged nor updated here.
        sViewsWithIds.put(R.id.txtUnBlock, 3);
    }
    /**
     * Starts with every bit set, so a pass counts as pending until the first executeBindings
     * clears the flags.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBlockUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the image at 1, the name at 2 and the unblock text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBlockUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.prinotec.bella.customviews.BoldTextView) bindings[2]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[3]
            );
        this.imgProfile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough because the only mask used, 0x3, includes it.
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
        // Only variable id 50 is accepted. A value for it that is not an OtherUserData throws
        // ClassCastException.
        if (50 == variableId) {
            setUserData((com.prinotec.bella.model.OtherUserData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x1 under the lock, notifies listeners and then schedules a
     * rebind, so the bit is set before the pass reads it.
     */
    public void setUserData(@Nullable com.prinotec.bella.model.OtherUserData UserData) {
        this.mUserData = UserData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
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
            // Taking and zeroing the flags under the lock lets a setter called during the pass
            // mark the next pass instead of having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotec.bella.model.OtherUserData userData = mUserData;
        java.lang.String userDataFirstName = null;
        java.lang.String userDataProfilePhoto = null;
        int userDataUserType = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves name and photo null and user type 0, and these values are
                // still pushed to the views rather than skipped.
                if (userData != null) {
                    // read userData.FirstName
                    userDataFirstName = userData.getFirst_name();
                    // read userData.ProfilePhoto
                    userDataProfilePhoto = userData.getProfile_photo();
                    // read userData.UserType
                    userDataUserType = userData.getUser_type();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The last argument is fixed at 0 for every row bound here, unlike the adoption row,
            // which passes the item's value.
            com.prinotec.bella.Utils.Utility.setProfileImageUrl(this.imgProfile, userDataProfilePhoto, userDataUserType, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, userDataFirstName);
        }
    }
}

/*
 * Builds the edit-profile binding for a view tree with no bound expressions: every view is found
 * by id, none is observed, and no value is ever written to a view. mapBindings puts the root in
 * slot 0 and the 27 ids of sViewsWithIds in slots 1 to 27. The private constructor then casts each
 * slot into the superclass's argument order. Dirty tracking uses only bit 0x1, which invalidateAll
 * sets and executeBindings clears without touching any view.
 */
package com.prinotec.bella.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotec.bella.R;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index the constructor casts; for example, slot 24 is
        // read as edtEditEntityAddress, the first view argument.
        sViewsWithIds.put(R.id.lnrEditOwnerInfo, 1);
        sViewsWithIds.put(R.id.imgEditOwnerProfile, 2);
        sViewsWithIds.put(R.id.imgCameraOwnerProfile, 3);
        sViewsWithIds.put(R.id.regularTextInputLayout, 4);
        sViewsWithIds.put(R.id.edtEditOwnerFullName, 5);
        sViewsWithIds.put(R.id.edtEditOwnerEmail, 6);
        sViewsWithIds.put(R.id.viewOwnerEmail, 7);
        sViewsWithIds.put(R.id.edtEditOwnerMobile, 8);
        sViewsWithIds.put(R.id.viewOwnerPhone, 9);
        sViewsWithIds.put(R.id.edtEditOwnerAddress, 10);
        sViewsWithIds.put(R.id.edtEditOwnerWebsite, 11);
        sViewsWithIds.put(R.id.edtEditOwnerBio, 12);
        sViewsWithIds.put(R.id.rlChangePassword, 13);
        sViewsWithIds.put(R.id.viewChangePassword, 14);
        sViewsWithIds.put(R.id.lnrEditEntityInfo, 15);
        sViewsWithIds.put(R.id.imgEditEntityProfile, 16);
        sViewsWithIds.put(R.id.imgCameraEntityProfile, 17);
        sViewsWithIds.put(R.id.edtEditEntityOwnerName, 18);
        sViewsWithIds.put(R.id.edtEditEntityDesc, 19);
        sViewsWithIds.put(R.id.edtEditEntityEmail, 20);
        sViewsWithIds.put(R.id.viewEntityEmail, 21);
        sViewsWithIds.put(R.id.edtEditEntityPhone, 22);
        sViewsWithIds.put(R.id.viewEntityPhone, 23);
        sViewsWithIds.put(R.id.edtEditEntityAddress, 24);
        sViewsWithIds.put(R.id.edtEditEntityWebsite, 25);
        sViewsWithIds.put(R.id.view, 26);
        sViewsWithIds.put(R.id.rlDeleteAccount, 27);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the root at 0 plus the 27 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, since nothing here is bound to a variable; the casts follow the
        // superclass's argument order, not the slot order.
        super(bindingComponent, root, 0
                , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[24]
                , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[19]
                , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[20]
                , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[18]
                , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[22]
                , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[25]
                , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[10]
                , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[12]
                , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[6]
                , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[5]
                , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[8]
                , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[11]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[3]
                , (com.prinotec.bella.customviews.CircleImageView) bindings[16]
                , (com.prinotec.bella.customviews.CircleImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[1]
                , (com.prinotec.bella.customviews.RegularTextInputLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.view.View) bindings[26]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[9]
        );
        // Only the root's tag is cleared here, because it is the only view this binding handles as
        // bound.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so one empty pass runs; after it, hasPendingBindings returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, because this binding reads no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for changes, so every callback is reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; there are no view values to write.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

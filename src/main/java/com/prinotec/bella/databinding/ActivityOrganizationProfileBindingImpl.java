/*
 * Builds the view lookup for the organization profile screen and tracks whether a rebind is
 * pending. A static table gives each layout view id a slot number. The public constructor hands
 * that table to mapBindings, which fills a 37-element array, and the private constructor passes
 * the typed slots to the superclass and keeps slot 0 as the root. A single dirty-flag long
 * connects invalidateAll, hasPendingBindings and executeBindings: invalidation sets it and
 * requests a rebind, the check reads it, and execution clears it.
 */
package com.prinotec.bella.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotec.bella.R;

public class ActivityOrganizationProfileBindingImpl extends ActivityOrganizationProfileBinding {

    /**
     * No included layouts are declared, so mapBindings gets null here and only the id table below
     * drives the lookup.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 36 without gaps, and slot 0 is left for the root view. Each number is the
        // array index read back in the private constructor: btnSubmit is put at 36 and comes back
        // as bindings[36], the first view argument to the superclass. Changing a number here means
        // changing the matching index and cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.imgLogo, 2);
        sViewsWithIds.put(R.id.linearLayout4, 3);
        sViewsWithIds.put(R.id.txtName, 4);
        sViewsWithIds.put(R.id.txtPhoneEmail, 5);
        sViewsWithIds.put(R.id.imgBack, 6);
        sViewsWithIds.put(R.id.txtSkip, 7);
        sViewsWithIds.put(R.id.regularTextView4, 8);
        sViewsWithIds.put(R.id.llType, 9);
        sViewsWithIds.put(R.id.txtOwner, 10);
        sViewsWithIds.put(R.id.txtOrganization, 11);
        sViewsWithIds.put(R.id.txtMailAddress, 12);
        sViewsWithIds.put(R.id.regularTextInputLayout, 13);
        sViewsWithIds.put(R.id.edtLocation, 14);
        sViewsWithIds.put(R.id.view, 15);
        sViewsWithIds.put(R.id.regularTextInputLayoutAddress, 16);
        sViewsWithIds.put(R.id.edtApartment, 17);
        sViewsWithIds.put(R.id.viewApartment, 18);
        sViewsWithIds.put(R.id.txtOtherInfo, 19);
        sViewsWithIds.put(R.id.regularTextInputLayoutMission, 20);
        sViewsWithIds.put(R.id.edtMission, 21);
        sViewsWithIds.put(R.id.viewMission, 22);
        sViewsWithIds.put(R.id.regularTextInputLayoutService, 23);
        sViewsWithIds.put(R.id.edtService, 24);
        sViewsWithIds.put(R.id.viewService, 25);
        sViewsWithIds.put(R.id.regularTextInputLayoutWebSite, 26);
        sViewsWithIds.put(R.id.edtWebsite, 27);
        sViewsWithIds.put(R.id.viewWebSite, 28);
        sViewsWithIds.put(R.id.txtContactInfo, 29);
        sViewsWithIds.put(R.id.regularTextInputLayoutEmail, 30);
        sViewsWithIds.put(R.id.edtEmail, 31);
        sViewsWithIds.put(R.id.viewEmail, 32);
        sViewsWithIds.put(R.id.regularTextInputLayoutPhone, 33);
        sViewsWithIds.put(R.id.edtPhone, 34);
        sViewsWithIds.put(R.id.viewPhone, 35);
        sViewsWithIds.put(R.id.btnSubmit, 36);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOrganizationProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 37 covers slots 0 through 36, so it must stay one more than the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityOrganizationProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has no cases.
        // Each cast must match the view class at that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.prinotec.bella.customviews.RegularTextView) bindings[36]
            , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[17]
            , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[31]
            , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[14]
            , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[21]
            , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[34]
            , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[24]
            , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (com.prinotec.bella.customviews.RegularTextInputLayout) bindings[13]
            , (com.prinotec.bella.customviews.RegularTextInputLayout) bindings[16]
            , (com.prinotec.bella.customviews.RegularTextInputLayout) bindings[30]
            , (com.prinotec.bella.customviews.RegularTextInputLayout) bindings[20]
            , (com.prinotec.bella.customviews.RegularTextInputLayout) bindings[33]
            , (com.prinotec.bella.customviews.RegularTextInputLayout) bindings[23]
            , (com.prinotec.bella.customviews.RegularTextInputLayout) bindings[26]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[8]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[29]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[12]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[4]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[11]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[19]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[10]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[5]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[7]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[1]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[28]
            );
        // Slot 0 holds the layout root, which has no entry in the id table and is kept only in
        // this field rather than passed to the superclass.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Runs after every view field is set, so the rebind it requests sees a complete binding.
        // It also replaces the all-ones initial value of mDirtyFlags with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning exactly 1 rather than OR-ing bits is enough here because the layout has no
        // variables or observed fields, so bit 0 is the only flag used. Each access to mDirtyFlags
        // after construction holds this instance's lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value, and only
            // executeBindings sets it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here. Clearing the flags means hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Implements the sign-up binding by mapping the layout's views into an array and passing its slots
 * to ActivitySignUpBinding's constructor. The static table sViewsWithIds gives each view id a
 * fixed slot, and mapBindings walks the inflated tree to fill a 29-slot array whose slot 0 holds
 * the root ScrollView. With no variables or observed fields, the cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears mDirtyFlags and writes to no view.
 */
package com.prinotec.bella.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding {

    /**
     * Stays null, so mapBindings gets no included-layout table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run 1 to 28 with no gaps, which is why mapBindings is told 29: 28 id slots
        // plus slot 0 for the root; adding a view means a new id, the next slot and a larger count
        // together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.txtSkip, 4);
        sViewsWithIds.put(R.id.regularTextView4, 5);
        sViewsWithIds.put(R.id.llType, 6);
        sViewsWithIds.put(R.id.txtOwner, 7);
        sViewsWithIds.put(R.id.txtOrganization, 8);
        sViewsWithIds.put(R.id.llSubType, 9);
        sViewsWithIds.put(R.id.rdAdoption, 10);
        sViewsWithIds.put(R.id.rbVeterinary, 11);
        sViewsWithIds.put(R.id.rbFoster, 12);
        sViewsWithIds.put(R.id.regularTextInputLayoutName, 13);
        sViewsWithIds.put(R.id.edtFullName, 14);
        sViewsWithIds.put(R.id.viewName, 15);
        sViewsWithIds.put(R.id.regularTextInputLayoutEmail, 16);
        sViewsWithIds.put(R.id.edtEmail, 17);
        sViewsWithIds.put(R.id.viewEmail, 18);
        sViewsWithIds.put(R.id.regularTextInputLayoutPass, 19);
        sViewsWithIds.put(R.id.edtPass, 20);
        sViewsWithIds.put(R.id.viewPass, 21);
        sViewsWithIds.put(R.id.linearLayout3, 22);
        sViewsWithIds.put(R.id.chkPrivacy, 23);
        sViewsWithIds.put(R.id.txtPrivacy, 24);
        sViewsWithIds.put(R.id.btnSignUp, 25);
        sViewsWithIds.put(R.id.linearLayout5, 26);
        sViewsWithIds.put(R.id.regularTextView3, 27);
        sViewsWithIds.put(R.id.txtSignIn, 28);
    }
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    public ActivitySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from the view tree before the private constructor runs, so
        // the casts there see the found views, or null for an id that was not found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot and cast must match the order of the superclass constructor's
        // parameters; slot 25 is btnSignUp, the first view parameter, and a mismatched slot would
        // put the wrong view in a field or fail the cast.
        super(bindingComponent, root, 0
            , (com.prinotec.bella.customviews.RegularTextView) bindings[25]
            , (com.rey.material.widget.CheckBox) bindings[23]
            , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[17]
            , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[14]
            , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (com.prinotec.bella.customviews.RegularTextInputLayout) bindings[16]
            , (com.prinotec.bella.customviews.RegularTextInputLayout) bindings[13]
            , (com.prinotec.bella.customviews.RegularTextInputLayout) bindings[19]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[27]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[5]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[8]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[7]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[24]
            , (com.prinotec.bella.customviews.BoldTextView) bindings[28]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[4]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[3]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[21]
            );
        // The root comes from slot 0, which no entry in sViewsWithIds maps to.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Clears the tag left on the root; setRootTag then records this binding on the root view
        // so it can be found from that view later.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, which is enough to make hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change here never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; with nothing bound there is no view to update.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll call narrows it to 0x1; reads
     * and writes go through synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the add-organizations layout. A static table maps view ids to array slots,
 * so mapBindings can collect all the needed views in one pass over the tree. The private
 * constructor then hands those views to the parent's fields. The layout declares no variables or
 * expressions, so the rebind cycle only sets and clears a single dirty bit.
 */
package com.prinotec.bella.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.CircleImageView;
import com.prinotec.bella.customviews.RegularTextInputEditText;

public class ActivityAddOrganizationsBindingImpl extends ActivityAddOrganizationsBinding {

    public ActivityAddOrganizationsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses seven slots: slot 0 is the root LinearLayout and slots 1 to 6 are the ids in
        // sViewsWithIds. sIncludes is null because the layout pulls in no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityAddOrganizationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // edtDescription comes first from slot 3, and imgOrgProfile comes last from slot 1.
        super(bindingComponent, root, 0
                , (RegularTextInputEditText) bindings[3]
                , (RegularTextInputEditText) bindings[4]
                , (RegularTextInputEditText) bindings[2]
                , (RegularTextInputEditText) bindings[6]
                , (RegularTextInputEditText) bindings[5]
                , (CircleImageView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Starts the binding dirty and schedules the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables. It is written under the same lock
            // that executeBindings uses to clear it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Reports every variable id as set, without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no view updates to apply, so a pass only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot that mapBindings fills for that id, and it must match the index
        // cast in the private constructor.
        sViewsWithIds.put(R.id.imgOrgProfile, 1);
        sViewsWithIds.put(R.id.edtOrganizationName, 2);
        sViewsWithIds.put(R.id.edtDescription, 3);
        sViewsWithIds.put(R.id.edtOrganizationAddress, 4);
        sViewsWithIds.put(R.id.edtOrganizationWebsite, 5);
        sViewsWithIds.put(R.id.edtOrganizationPhone, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;
}

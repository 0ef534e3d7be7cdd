/*
 * Concrete binding for activity_report_story. Its constructor has ViewDataBinding.mapBindings walk
 * the root once, filling an 11-slot array whose indexes come from sViewsWithIds, then passes the
 * slots to the base constructor as typed views. With no variables or expressions bound, a rebind
 * only clears the dirty flag. invalidateAll, hasPendingBindings and executeBindings all share
 * mDirtyFlags under this object's lock.
 */
package com.prinotec.bella.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;

public class ActivityReportStoryBindingImpl extends ActivityReportStoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root
        // RelativeLayout, so these indexes start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 1);
        sViewsWithIds.put(R.id.txtFrom, 2);
        sViewsWithIds.put(R.id.txtUserName, 3);
        sViewsWithIds.put(R.id.txtUserEmail, 4);
        sViewsWithIds.put(R.id.spnReason, 5);
        sViewsWithIds.put(R.id.regularTextInputLayoutEmail, 6);
        sViewsWithIds.put(R.id.edtStoryUrl, 7);
        sViewsWithIds.put(R.id.viewdivider, 8);
        sViewsWithIds.put(R.id.edtDescription, 9);
        sViewsWithIds.put(R.id.txtSubmit, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityReportStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers the root at slot 0 plus the ten id-mapped views in slots 1 to 10; a smaller
        // count would leave no room for txtSubmit at slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityReportStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base constructor's parameter order, not slot order: edtDescription
        // comes from slot 9 and edtStoryUrl from 7. Each index must match its entry in
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[9]
            , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.prinotec.bella.customviews.RegularTextInputLayout) bindings[6]
            , (fr.ganfra.materialspinner.MaterialSpinner) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root RelativeLayout; setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough when nothing is bound; requestRebind then schedules
                // the pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a pass is pending; before the first executeBindings, the initial
            // all-ones value also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no field change asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags under the lock, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

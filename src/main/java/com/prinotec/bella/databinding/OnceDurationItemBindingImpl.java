/*
 * Concrete binding for once_duration_item that declares no variables and binds no expressions. The
 * static id map tells mapBindings which slot of a seven-element array each text view fills, with
 * slot 0 being the root ConstraintLayout. The private constructor hands those slots to the
 * superclass in its parameter order. Its dirty flag only drives one pass of the rebind cycle:
 * invalidateAll sets bit 0x1, and executeBindings clears it without touching any view.
 */
package com.prinotec.bella.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prinotec.bella.R;

public class OnceDurationItemBindingImpl extends OnceDurationItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to an array slot; for example, txtOnceDate's slot 2 becomes the first view
        // argument of the super call below.
        sViewsWithIds.put(R.id.txtOnceDateTitle, 1);
        sViewsWithIds.put(R.id.txtOnceDate, 2);
        sViewsWithIds.put(R.id.txtTimeStartTitle, 3);
        sViewsWithIds.put(R.id.txtOnceTimeStart, 4);
        sViewsWithIds.put(R.id.txtTimeEndTitle, 5);
        sViewsWithIds.put(R.id.txtOnceTimeEnd, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OnceDurationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OnceDurationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so bindings[2]
        // (txtOnceDate) comes before bindings[1] (txtOnceDateTitle).
        super(bindingComponent, root, 0
            , (com.prinotec.bella.customviews.RegularTextView) bindings[2]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[1]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[6]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[4]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[5]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

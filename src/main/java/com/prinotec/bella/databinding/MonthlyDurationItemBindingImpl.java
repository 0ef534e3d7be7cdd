/*
 * Concrete binding for the monthly duration item, which has no variables or observable fields,
 * only four located text views under a ConstraintLayout root. The public constructor maps the view
 * tree into a five-slot array, passes the slots to the abstract parent, tags the root and marks
 * itself dirty. executeBindings then only clears that flag.
 */
package com.prinotec.bella.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;

public class MonthlyDurationItemBindingImpl extends MonthlyDurationItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the array mapBindings fills; slot 0 is the root, so
        // the four text views take slots 1 to 4 and the array size is 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtStartDateTitle, 1);
        sViewsWithIds.put(R.id.txtStartDate, 2);
        sViewsWithIds.put(R.id.txtEndDateTitle, 3);
        sViewsWithIds.put(R.id.txtEndDate, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MonthlyDurationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MonthlyDurationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, and slots are passed in descending order so each lands on
        // the matching parent parameter: slot 4 is txtEndDate, slot 1 is txtStartDateTitle.
        super(bindingComponent, root, 0
            , (com.prinotec.bella.customviews.RegularTextView) bindings[4]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[3]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[2]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1, replacing its all-ones initial value, and requests a rebind, so
        // hasPendingBindings stays true until executeBindings runs.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

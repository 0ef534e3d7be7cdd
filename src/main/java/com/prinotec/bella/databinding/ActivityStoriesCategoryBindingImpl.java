/*
 * Finds the views of the category layout and holds a dirty-flag word for it. The constructor maps
 * the view tree into a four-slot array and passes the typed slots to the superclass. It then
 * schedules a first binding pass. No view here takes a bound value, so a pass only clears the
 * flags. The two setters store their values without scheduling a rebind.
 */
package com.prinotec.bella.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;

import java.util.ArrayList;

public class ActivityStoriesCategoryBindingImpl extends ActivityStoriesCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot for each view id: recyclerViewCategory 1, trendingRecyclerView 2, lnrNoData 3. Slot
        // 0 is the root, which is why the array holds 4 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewCategory, 1);
        sViewsWithIds.put(R.id.trendingRecyclerView, 2);
        sViewsWithIds.put(R.id.lnrNoData, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStoriesCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A null sIncludes means the layout has no included layouts to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityStoriesCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is watched. The casts follow the order of
        // the superclass parameters, not slot order: slot 3 goes first because lnrNoData is the
        // first view parameter.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pass pending so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; executeBindings resets it to zero.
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
        // 9 and 19 are the variable ids for currentPos and imagelist. For example, setVariable(19,
        // list) stores list and returns true, while an id such as 47 returns false, telling the
        // caller the layout lacks that variable.
        if (9 == variableId) {
            setCurrentPos((Integer) variable);
        }
        else if (19 == variableId) {
            setImagelist((ArrayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImagelist(@Nullable ArrayList Imagelist) {
        // Only stores the field. No flag is set and no rebind is requested, so no view changes.
        this.mImagelist = Imagelist;
    }

    @Override
    public void setCurrentPos(@Nullable Integer CurrentPos) {
        this.mCurrentPos = CurrentPos;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change notice is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views; clearing the flags is what ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

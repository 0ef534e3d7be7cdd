/*
 * Builds the filter dialog binding from an inflated tree whose root is a NestedScrollView, for a
 * layout with no variables. The public constructor has mapBindings fill an eighteen-slot array
 * using sViewsWithIds, with the root in slot 0 and the seventeen listed views in slots 1 to 17.
 * The private constructor casts each slot to the type its superclass field expects. Rebinding
 * state is a single dirty flag: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package com.prinotec.bella.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;

public class DialogFilterBindingImpl extends DialogFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is left for the root, so txtCancel starts at 1 and txtDone ends at 17.
        // mapBindings is therefore given 18 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtCancel, 1);
        sViewsWithIds.put(R.id.txtReset, 2);
        sViewsWithIds.put(R.id.rgFeeds, 3);
        sViewsWithIds.put(R.id.rbNewFeeds, 4);
        sViewsWithIds.put(R.id.rbOldFeeds, 5);
        sViewsWithIds.put(R.id.lnrNearBy, 6);
        sViewsWithIds.put(R.id.txtMiles, 7);
        sViewsWithIds.put(R.id.rangeSeekBar, 8);
        sViewsWithIds.put(R.id.lnrCountry, 9);
        sViewsWithIds.put(R.id.imgCountry, 10);
        sViewsWithIds.put(R.id.recyclerFilterCountry, 11);
        sViewsWithIds.put(R.id.txtEmptyCountry, 12);
        sViewsWithIds.put(R.id.tvCheckAllAnimalSpecies, 13);
        sViewsWithIds.put(R.id.recyclerFilterAnimal, 14);
        sViewsWithIds.put(R.id.lnrOwnerEntity, 15);
        sViewsWithIds.put(R.id.imgOwner, 16);
        sViewsWithIds.put(R.id.txtDone, 17);
    }

    public DialogFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view's real class. For example, slot 10 comes from R.id.imgCountry
     * and is cast to AppCompatImageView; any other class there would throw ClassCastException.
     */
    private DialogFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[8]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RadioGroup) bindings[3]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[13]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[1]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[7]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[2]
            );
        // nested holds the root from slot 0, so this clears the root's tag before the binding
        // records itself with setRootTag.
        this.nested.setTag(null);
        // Lets the binding be found later from its root view.
        setRootTag(root);
        // Called after all fields are set, so the requested rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending. The field starts with all bits set until
                // this narrows it to 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings hold while
            // writing it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and ignores the value, returning true in every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound into the views, so clearing the flag is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

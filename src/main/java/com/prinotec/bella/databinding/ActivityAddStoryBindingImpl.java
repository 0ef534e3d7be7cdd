/*
 * Concrete binding for the add-story layout. A static id-to-slot table lets mapBindings fill a
 * nine-slot array in one pass over the tree, and the private constructor casts the slots into the
 * parent's eight fields. The layout has no variables or expressions, so the dirty flag only
 * records whether a rebind pass is still pending, and executeBindings just clears it.
 */
package com.prinotec.bella.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularTextInputEditText;
import com.prinotec.bella.customviews.RegularTextInputLayout;

public class ActivityAddStoryBindingImpl extends ActivityAddStoryBinding {

    public ActivityAddStoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses 9 slots: slot 0 is the RelativeLayout root and slots 1 to 8 are the ids below.
        // sIncludes is null because nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityAddStoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. For example,
        // categoryRecyclerView comes first from slot 3, and viewName comes last from slot 6.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (RegularTextInputEditText) bindings[7]
                , (RegularTextInputEditText) bindings[5]
                , (LinearLayout) bindings[1]
                , (RegularTextInputLayout) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[8]
                , (View) bindings[6]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has read it; setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so that the first rebind pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock that executeBindings and hasPendingBindings also hold, so reads
            // never see a half-finished update.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from the moment invalidateAll runs until executeBindings clears the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flag.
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
        // Each value here must equal the index cast in the private constructor; ll, for example,
        // is slot 1.
        sViewsWithIds.put(R.id.ll, 1);
        sViewsWithIds.put(R.id.txtCategory, 2);
        sViewsWithIds.put(R.id.categoryRecyclerView, 3);
        sViewsWithIds.put(R.id.regularTextInputLayoutEmail, 4);
        sViewsWithIds.put(R.id.edtStoryTitle, 5);
        sViewsWithIds.put(R.id.viewName, 6);
        sViewsWithIds.put(R.id.edtStoryContent, 7);
        sViewsWithIds.put(R.id.txtNext, 8);
    }
    @NonNull
    private final RelativeLayout mboundView0;
}

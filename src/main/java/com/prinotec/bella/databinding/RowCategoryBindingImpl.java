/*
 * Binds the StoriesCategoryModel's title into txtCategoryLabel. setCategoryModel, reached directly
 * or through setVariable with id 4, stores the model, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings snapshots and clears the flags under the
 * lock. When either bit is set, it then reads getCategoryTitle and passes the result to
 * TextViewBindingAdapter.setText.
 */
package com.prinotec.bella.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class RowCategoryBindingImpl extends RowCategoryBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RowCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root RelativeLayout, slot 1 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCategoryLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the bit for non-variable bindings, replacing any pending model bit;
                // the 0x3 mask in executeBindings still matches it, so the label is rewritten.
                mDirtyFlags = 0x2L;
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
        // Any other variable id leaves the model alone and returns false; a value that is not a
        // StoriesCategoryModel fails the cast.
        if (4 == variableId) {
            setCategoryModel((com.prinotec.bella.model.StoriesCategoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryModel(@Nullable com.prinotec.bella.model.StoriesCategoryModel CategoryModel) {
        this.mCategoryModel = CategoryModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 4 that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a setter that runs
            // during this pass sets a fresh bit and causes another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables
        com.prinotec.bella.model.StoriesCategoryModel categoryModel = mCategoryModel;
        java.lang.String categoryModelCategoryTitle = null;

        // Example: after setCategoryModel alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // the title is read and set. With flags 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the title null, and null is what reaches setText.
                if (categoryModel != null) {
                    // read categoryModel.categoryTitle
                    categoryModelCategoryTitle = categoryModel.getCategoryTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCategoryLabel, categoryModelCategoryTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a story category chip whose only data-driven part is an unnamed text view showing the
 * model's category title. That view has no id and no public field; it is found through its binding
 * slot and kept as mboundView3. The setter and invalidateAll set dirty bits under the object's
 * lock and request a rebind. executeBindings takes and clears the bits and sets the text when
 * either bit is present.
 */
package com.prinotec.bella.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotec.bella.R;

public class RowStoriesCategoryNewBindingImpl extends RowStoriesCategoryNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only two views have ids. The root (slot 0) and the label (slot 3) are found without one,
        // so mapBindings gets 4 slots.
        sViewsWithIds.put(R.id.rlCategory, 1);
        sViewsWithIds.put(R.id.imgCategory, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public RowStoriesCategoryNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowStoriesCategoryNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The picture is slot 2 and the inner layout slot 1, passed in the base constructor's
        // order.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        // The label's mapping tag has served to place it in slot 3 and is cleared, like the
        // root's.
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 so the next pass rewrites the label regardless of
                // the model bit.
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
        // 4 is the id that setCategoryModel reports; other ids return false.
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
        // Listeners hear of the change now; the text waits for the rebind requested next.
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
            dirtyFlags = mDirtyFlags;
            // A locked read-and-clear, so a bit set meanwhile is kept for the next pass.
            mDirtyFlags = 0;
        }
        com.prinotec.bella.model.StoriesCategoryModel categoryModel = mCategoryModel;
        java.lang.String categoryModelCategoryTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the title stays null and the text is cleared.
            if (categoryModel != null) {
                // read categoryModel.categoryTitle
                categoryModelCategoryTitle = categoryModel.getCategoryTitle();
            }
        }
        // Example: flags of 0x1 after only a setter call pass the 0x3 test just as 0x2 does after
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, categoryModelCategoryTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Holds the view references for the trending-story comment row; this implementation copies no
 * values into them. The static table maps five view ids to slots in the array that mapBindings
 * fills, and the private constructor passes those slots to the base class in the order it expects.
 * A dirty-flag word, read and written under the instance lock, records that a binding pass is
 * pending: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.prinotec.bella.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotec.bella.R;

@SuppressWarnings("unchecked")
public class RowTrendingStoriesCommentBindingImpl extends RowTrendingStoriesCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root view, so the ids here take slots 1 through 5,
        // which is why mapBindings is asked for 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtLikesCount, 1);
        sViewsWithIds.put(R.id.imgHeart, 2);
        sViewsWithIds.put(R.id.txtCommentCount, 3);
        sViewsWithIds.put(R.id.imgComment, 4);
        sViewsWithIds.put(R.id.imgShare, 5);
    }

    public RowTrendingStoriesCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowTrendingStoriesCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not the slot order: slot 4 (the
        // view registered as imgComment) comes first, and slot 0, the root LinearLayout, comes
        // fourth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rlComments.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 47 is handled; any other id returns false, so the caller can tell the variable
        // does not belong to this layout.
        if (47 == variableId) {
            setStoryModel((com.prinotec.bella.model.StoriesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoryModel(@Nullable com.prinotec.bella.model.StoriesModel StoryModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mStoryModel = StoryModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

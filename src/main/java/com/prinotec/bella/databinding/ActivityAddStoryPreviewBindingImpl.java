/*
 * Concrete binding for the story preview layout. A static id-to-slot table tells mapBindings where
 * each view goes, and the constructor passes the resulting array, cast, to the abstract parent's
 * fields. setVariable routes id 19 to the image list and id 47 to the story model. Both setters
 * only store the value, and executeBindings only resets the dirty flags, so no view content is
 * updated here.
 */
package com.prinotec.bella.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotec.bella.R;

public class ActivityAddStoryPreviewBindingImpl extends ActivityAddStoryPreviewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root RelativeLayout and views take slots 1 to 9, which is why mapBindings
        // is given a size of 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBottom, 1);
        sViewsWithIds.put(R.id.txtCancel, 2);
        sViewsWithIds.put(R.id.txtPublish, 3);
        sViewsWithIds.put(R.id.nestedScroll, 4);
        sViewsWithIds.put(R.id.recyclerViewCategory, 5);
        sViewsWithIds.put(R.id.txtMessage, 6);
        sViewsWithIds.put(R.id.txtDateTIme, 7);
        sViewsWithIds.put(R.id.recyclerViewImageVideo, 8);
        sViewsWithIds.put(R.id.txtDescription, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddStoryPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddStoryPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the parent constructor's parameter order, so slot 4 (nestedScroll)
        // comes second, after slot 1 (llBottom).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's tag now that mapping has found it. setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly bit 0x4, overwriting the all-ones start value, and requestRebind
                // then schedules executeBindings.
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
        // Returns false for ids other than 19 and 47. A value of the wrong type for either id
        // throws ClassCastException.
        boolean variableSet = true;
        // 19 = imagelist, 47 = storyModel
        if (19 == variableId) {
            setImagelist((java.util.ArrayList) variable);
        }
        else if (47 == variableId) {
            setStoryModel((com.prinotec.bella.model.StoriesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImagelist(@Nullable java.util.ArrayList Imagelist) {
        this.mImagelist = Imagelist;
    }

    @Override
    public void setStoryModel(@Nullable com.prinotec.bella.model.StoriesModel StoryModel) {
        // Stores the model without marking anything dirty or requesting a rebind.
        this.mStoryModel = StoryModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is read from the variables; the only effect is that hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Completes the stories binding. mapBindings fills a 10-slot array from the view tree, using
 * sViewsWithIds for slots 1 to 9 and slot 0 for the root LinearLayout. The private constructor
 * passes those slots to ActivityStoriesBinding. setVariable dispatches by id to the two setters,
 * which only store the values. executeBindings clears mDirtyFlags without touching any view, so
 * imagelist and currentPos are kept for callers to read back but do not drive the layout here.
 */
package com.prinotec.bella.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;

public class ActivityStoriesBindingImpl extends ActivityStoriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Nine ids in slots 1 to 9, hence the count of 10 passed to mapBindings, with slot 0 for
        // the root.
        sViewsWithIds.put(R.id.nestedScroll, 1);
        sViewsWithIds.put(R.id.classicRecyclerView, 2);
        sViewsWithIds.put(R.id.txtCategory, 3);
        sViewsWithIds.put(R.id.txtSelectAllCategory, 4);
        sViewsWithIds.put(R.id.categoryRecyclerView, 5);
        sViewsWithIds.put(R.id.txtTrending, 6);
        sViewsWithIds.put(R.id.recyclerViewImageVideo, 7);
        sViewsWithIds.put(R.id.trendingRecyclerView, 8);
        sViewsWithIds.put(R.id.lnrNoData, 9);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityStoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityStoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: categoryRecyclerView,
        // the first view parameter, comes from slot 5.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which still makes hasPendingBindings true until
                // executeBindings runs.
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
        // 19 and 9 are the generated variable ids for imagelist and currentPos
        if (19 == variableId) {
            // A value of another type fails this cast with ClassCastException; null passes.
            setImagelist((java.util.ArrayList) variable);
        }
        else if (9 == variableId) {
            setCurrentPos((java.lang.Integer) variable);
        }
        else {
            // Any other id returns false, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImagelist(@Nullable java.util.ArrayList Imagelist) {
        // Stores only: no dirty bit is set and requestRebind is not called, so setting a value
        // does not schedule a rebind.
        this.mImagelist = Imagelist;
    }
    @Override
    public void setCurrentPos(@Nullable java.lang.Integer CurrentPos) {
        this.mCurrentPos = CurrentPos;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view reads either variable.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

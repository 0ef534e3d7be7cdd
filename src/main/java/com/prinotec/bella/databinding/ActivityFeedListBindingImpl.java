/*
 * Concrete binding for activity_feed_list that finds every view once, at construction, and has no
 * bound variables or expressions to refresh. The public constructor calls mapBindings to walk the
 * view tree into a 13-slot array, and the private constructor hands those slots to the abstract
 * parent in its parameter order. A single dirty-flag long, guarded by synchronized(this), records
 * whether a rebind is pending; invalidateAll sets it, and executeBindings clears it without
 * touching any view.
 */
package com.prinotec.bella.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;

public class ActivityFeedListBindingImpl extends ActivityFeedListBinding {

    /**
     * Stays null: the included top views are resolved by id below and bound by hand in the
     * constructor, not through an include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are not listed, so
        // they hold the views found without an id, which the constructor treats as the two unnamed
        // LinearLayouts.
        sViewsWithIds.put(R.id.inl_top_first, 2);
        sViewsWithIds.put(R.id.inl_top_second, 3);
        sViewsWithIds.put(R.id.lnrShareAbout, 4);
        sViewsWithIds.put(R.id.imgLoginProfile, 5);
        sViewsWithIds.put(R.id.relList, 6);
        sViewsWithIds.put(R.id.swipeRefreshFeed, 7);
        sViewsWithIds.put(R.id.nestedScroll, 8);
        sViewsWithIds.put(R.id.recyclerFeed, 9);
        sViewsWithIds.put(R.id.lnrNoData, 10);
        sViewsWithIds.put(R.id.imgFilter, 11);
        sViewsWithIds.put(R.id.progressBottom, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityFeedListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, covering slots 0 through 12, one more than the highest index put
        // into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFeedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For slots 2 and 3, the included root view is wrapped by its own binding's bind; if no
        // view was found there, the parent receives null for that field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , bindings[2] != null ? HomeScreenTopViewBinding.bind((android.view.View) bindings[2]) : null
            , bindings[3] != null ? HomeScreenTopSecondViewBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.prinotec.bella.customviews.swipeToRefresh.SwipyRefreshLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the view once it has been captured in the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same root returns this
        // object.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, which makes any nonzero value mean "rebind pending".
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
        // No variable is stored; every call reports true whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, since no view here depends on a variable;
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

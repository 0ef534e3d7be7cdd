/*
 * Concrete binding for the feed detail layout. It looks up every view with an id once, casts it
 * and passes it to the parent constructor. Here the root view is itself a declared field,
 * nestedScroll, so no separate private root reference is kept. The layout has no variables or
 * observed fields. The dirty flag only marks a pending rebind, and executeBindings clears it
 * without touching any view.
 */
package com.prinotec.bella.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;

public class ActivityFeedDetailBindingImpl extends ActivityFeedDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the mapBindings array, with slot 0 reserved for the root. For
        // example, R.id.recyclerViewFeedMedia maps to 13, and bindings[13] is cast to
        // RecyclerView.
        sViewsWithIds.put(R.id.llMain, 1);
        sViewsWithIds.put(R.id.frmUser, 2);
        sViewsWithIds.put(R.id.imgProfile, 3);
        sViewsWithIds.put(R.id.imgCrown, 4);
        sViewsWithIds.put(R.id.txtUserName, 5);
        sViewsWithIds.put(R.id.txtDesc, 6);
        sViewsWithIds.put(R.id.txtFeedDate, 7);
        sViewsWithIds.put(R.id.lnrLike, 8);
        sViewsWithIds.put(R.id.imgLike, 9);
        sViewsWithIds.put(R.id.txtLike, 10);
        sViewsWithIds.put(R.id.lnrComment, 11);
        sViewsWithIds.put(R.id.txtComment, 12);
        sViewsWithIds.put(R.id.recyclerViewFeedMedia, 13);
    }

    public ActivityFeedDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 14 is the root plus the thirteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityFeedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means no observable fields, consistent with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[12]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[6]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[7]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[10]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[5]
            );
        // Slot 0 is the root NestedScrollView, so the tag cleared here is on the root. setRootTag
        // then stores this binding on it.
        this.nestedScroll.setTag(null);
        setRootTag(root);
        // Leaves a single dirty bit set and asks for a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
        // Nothing is stored, and true comes back for any variable id.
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
            // Only resets the flag; no view property is set, because there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

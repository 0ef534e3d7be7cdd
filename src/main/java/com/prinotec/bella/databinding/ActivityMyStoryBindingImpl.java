/*
 * Concrete binding for activity_my_story that finds its views through mapBindings and records
 * pending work in one dirty-flag word guarded by synchronized(this). The public constructor maps
 * the view tree into a four-slot array. The private constructor then passes slots 1 to 3 to the
 * parent and keeps slot 0 as the root RelativeLayout. invalidateAll sets a flag and requests a
 * rebind; executeBindings later only clears the flags. The variable setters store their values
 * without setting any flag.
 */
package com.prinotec.bella.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotec.bella.R;

public class ActivityMyStoryBindingImpl extends ActivityMyStoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indices the private constructor reads: 1 is
        // categoryRecyclerView, 2 is storyRecyclerView and 3 is lnrNoData.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.categoryRecyclerView, 1);
        sViewsWithIds.put(R.id.storyRecyclerView, 2);
        sViewsWithIds.put(R.id.lnrNoData, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMyStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 gives slots 0 to 3. Slot 0 is read as the root RelativeLayout, and slots 1
        // to 3 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked. Slot 3 comes before slot 2
        // because the parent constructor takes lnrNoData before storyRecyclerView.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier flags are replaced by 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending. A new instance reports true, because the field
            // starts as all ones and the constructor then sets 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 and 19 are the generated BR ids of currentPos and imagelist
        if (9 == variableId) {
            // A value that is not an Integer throws ClassCastException; null is stored as-is.
            setCurrentPos((java.lang.Integer) variable);
        }
        else if (19 == variableId) {
            setImagelist((java.util.ArrayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentPos(@Nullable java.lang.Integer CurrentPos) {
        // Only stores the value. No flag is set, so this call does not schedule a rebind.
        this.mCurrentPos = CurrentPos;
    }

    @Override
    public void setImagelist(@Nullable java.util.ArrayList Imagelist) {
        this.mImagelist = Imagelist;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

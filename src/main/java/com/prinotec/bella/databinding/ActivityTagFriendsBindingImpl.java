/*
 * Builds the activity_tag_friends binding from a RelativeLayout root and eight child views found
 * by ID. mapBindings walks the tree once into nine slots. The private constructor casts slots 1 to
 * 8 into the parent's fields and slot 0 into mboundView0, then tags the root and requests the
 * first rebind. mDirtyFlags is the only mutable state; invalidateAll, hasPendingBindings and
 * executeBindings read or write it only while holding the object lock.
 */
package com.prinotec.bella.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotec.bella.R;

public class ActivityTagFriendsBindingImpl extends ActivityTagFriendsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // IDs take slots in the listed order, from imgTransparent at 1 to lnrNoData at 8, which
        // leaves 0 for the root and makes nine slots in all.
        sViewsWithIds.put(R.id.imgTransparent, 1);
        sViewsWithIds.put(R.id.lnrMainView, 2);
        sViewsWithIds.put(R.id.txtTagTitle, 3);
        sViewsWithIds.put(R.id.llSearch, 4);
        sViewsWithIds.put(R.id.edtFriendSearch, 5);
        sViewsWithIds.put(R.id.recyclerTagged, 6);
        sViewsWithIds.put(R.id.recyclerFriends, 7);
        sViewsWithIds.put(R.id.lnrNoData, 8);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTagFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTagFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameters, so the slots go 5, 1, 4, 2, 8, 7,
        // 6, 3; for example, recyclerFriends is slot 7 and recyclerTagged is slot 6, and swapping
        // them would still compile.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // The root here is a RelativeLayout, so the layout's root element must be one for this
        // cast to succeed.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

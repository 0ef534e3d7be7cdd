/*
 * Concrete binding for the adopt-pet pager image layout. mapBindings fills a three-slot array with
 * the root RelativeLayout at slot 0 and the two mapped views, and the private constructor casts
 * them into fields. Dirty-flag bookkeeping mirrors the other bindings: invalidateAll marks
 * pending, executeBindings clears without touching views, and hasPendingBindings reports whether
 * the flag is nonzero. setVariable handles only variable id 38.
 */
package com.prinotec.bella.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.SquareImageView;
import com.prinotec.bella.model.PostData;

public class ItemAdoptPetPagerImagesBindingImpl extends ItemAdoptPetPagerImagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.imgImage maps to slot 1 and R.id.imgClose to slot 2. The constructor casts those
        // slots to SquareImageView and ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgImage, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Three slots are used: the root plus the two mapped views.
     */
    public ItemAdoptPetPagerImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAdoptPetPagerImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (SquareImageView) bindings[1]
            );
        // The root RelativeLayout is kept privately, since the parent class exposes no field for
        // it.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapBindings. setRootTag then ties this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, so the rebind request sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set, and any nonzero value makes hasPendingBindings return true.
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
        // Other ids return false and leave mPostData unchanged.
        if (38 == variableId) {
            setPostData((PostData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostData(@Nullable PostData postData) {
        // Stores the reference only, with no dirty bit and no rebind request.
        this.mPostData = postData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the lock so that a later hasPendingBindings call reports no pending
            // work.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

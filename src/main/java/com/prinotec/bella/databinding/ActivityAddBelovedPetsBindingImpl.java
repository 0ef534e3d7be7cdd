/*
 * Binds the views of the beloved-pets layout to typed fields without binding any data. A static
 * table gives each view id a slot. The public constructor fills a 16-slot array through
 * mapBindings, and the private constructor passes fifteen of those slots to the superclass and
 * keeps slot 0 as the scroll-view root. The layout has no variables, so a rebind only clears the
 * dirty flag.
 */
package com.prinotec.bella.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotec.bella.R;

public class ActivityAddBelovedPetsBindingImpl extends ActivityAddBelovedPetsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slots 1 to 15 come from these ids
        // and slot 0 is the root, which is why 16 is passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgProfile, 1);
        sViewsWithIds.put(R.id.txtUserName, 2);
        sViewsWithIds.put(R.id.edtDesc, 3);
        sViewsWithIds.put(R.id.ll_bod_bod, 4);
        sViewsWithIds.put(R.id.etbirthDate, 5);
        sViewsWithIds.put(R.id.etdeathDate, 6);
        sViewsWithIds.put(R.id.txtChoosePet, 7);
        sViewsWithIds.put(R.id.fancyCoverFlow, 8);
        sViewsWithIds.put(R.id.viewPagerImages, 9);
        sViewsWithIds.put(R.id.imgAddCameraCenter, 10);
        sViewsWithIds.put(R.id.imgFrame, 11);
        sViewsWithIds.put(R.id.imgAddCamera, 12);
        sViewsWithIds.put(R.id.txtCount, 13);
        sViewsWithIds.put(R.id.recyclerFrames, 14);
        sViewsWithIds.put(R.id.txtPost, 15);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityAddBelovedPetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAddBelovedPetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so onFieldChange is never driven. Each
        // cast must match the view's type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.prinotec.bella.customviews.RegularEditText) bindings[3]
            , (com.prinotec.bella.customviews.RegularEditText) bindings[5]
            , (com.prinotec.bella.customviews.RegularEditText) bindings[6]
            , (com.prinotec.bella.customviews.coverflow.FancyCoverFlow) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[7]
            , (com.prinotec.bella.customviews.BoldTextView) bindings[13]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[15]
            , (com.prinotec.bella.customviews.BoldTextView) bindings[2]
            , (com.prinotec.bella.customviews.SquareViewPager) bindings[9]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared before setRootTag marks the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with the single invalidate bit
        // and schedules the first rebind.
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
        // Returns true for every id without storing anything, since executeBindings has nothing to
        // apply.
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
            // Clearing the flag under the lock makes hasPendingBindings return false; there are no
            // views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

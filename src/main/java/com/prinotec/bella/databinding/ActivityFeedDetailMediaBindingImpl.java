/*
 * Concrete binding for the feed media detail layout. It resolves each view that has an id into a
 * slot once, casts each slot to its declared type and hands the views to the parent's final
 * fields. The root FrameLayout has no id-mapped field and is held privately. The layout has no
 * variables or observed fields, so the dirty flag only marks a pending rebind. executeBindings
 * clears that flag without changing any view.
 */
package com.prinotec.bella.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;

public class ActivityFeedDetailMediaBindingImpl extends ActivityFeedDetailMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots in the mapBindings array, with slot 0 reserved for the root. For
        // example, R.id.imgMore maps to 9, so bindings[9] is cast to AppCompatImageView and
        // becomes imgMore.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPagerMedia, 1);
        sViewsWithIds.put(R.id.rlTopbar, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.frmPet, 4);
        sViewsWithIds.put(R.id.imgPet, 5);
        sViewsWithIds.put(R.id.imgCrown, 6);
        sViewsWithIds.put(R.id.imgSound, 7);
        sViewsWithIds.put(R.id.imgTag, 8);
        sViewsWithIds.put(R.id.imgMore, 9);
        sViewsWithIds.put(R.id.llBottom, 10);
        sViewsWithIds.put(R.id.txtDesc, 11);
        sViewsWithIds.put(R.id.txtTagged, 12);
        sViewsWithIds.put(R.id.rlBottom, 13);
        sViewsWithIds.put(R.id.lnrLike, 14);
        sViewsWithIds.put(R.id.imgLike, 15);
        sViewsWithIds.put(R.id.txtLike, 16);
        sViewsWithIds.put(R.id.lnrComment, 17);
        sViewsWithIds.put(R.id.txtComment, 18);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityFeedDetailMediaBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 19 covers the root plus the eighteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityFeedDetailMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, matching onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[18]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[11]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[16]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // Slot 0 is the root; a mismatch between the layout's root type and FrameLayout would
        // throw ClassCastException here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root tag was just cleared, and setRootTag now stores this binding on the root view.
        setRootTag(root);
        // Ends construction with one dirty bit set and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which is where the flag set above gets cleared.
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
            // No variable is kept, and any id returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the pending flag is reset; there are no bound expressions, so the views keep
            // whatever the layout gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

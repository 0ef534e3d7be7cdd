/*
 * Concrete binding for the add-post layout. sViewsWithIds gives each of sixteen view ids a slot,
 * mapBindings walks the inflated tree once to fill a seventeen-slot array, and the private
 * constructor casts those slots into the parent's fields. The layout has no variables or
 * expressions, so the invalidateAll, executeBindings and hasPendingBindings cycle only records
 * whether a rebind pass is still pending.
 */
package com.prinotec.bella.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.BoldTextView;
import com.prinotec.bella.customviews.RegularTextInputEditText;
import com.prinotec.bella.customviews.RegularTextView;
import com.prinotec.bella.customviews.coverflow.FancyCoverFlow;

public class ActivityAddPostBindingImpl extends ActivityAddPostBinding {

    public ActivityAddPostBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses 17 slots: slot 0 holds the ScrollView root and slots 1 to 16 hold the ids mapped in
        // the static block. There are no included layouts, hence sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityAddPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, so the slot numbers jump around.
        // For example, edtDesc comes first from slot 6, fancyCoverFlow from slot 13, and
        // viewPagerImages comes last from slot 14. If a cast disagrees with a view's real class,
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (RegularTextInputEditText) bindings[6]
                , (FancyCoverFlow) bindings[13]
                , (ImageView) bindings[15]
                , (ImageView) bindings[7]
                , (ImageView) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[8]
                , (RegularTextView) bindings[12]
                , (RegularTextView) bindings[16]
                , (RegularTextView) bindings[5]
                , (RegularTextView) bindings[9]
                , (BoldTextView) bindings[2]
                , (ViewPager) bindings[14]
        );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the root's plain tag after mapBindings has read the tree; setRootTag then ties
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so that the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for every id, even though no variable is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the parent was given a count of 0, so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no view updates to apply, so executing bindings only resets the dirty
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indices read in the private constructor. For example,
        // imgProfile maps to slot 1 and is passed as the AppCompatImageView argument.
        sViewsWithIds.put(R.id.imgProfile, 1);
        sViewsWithIds.put(R.id.txtUserName, 2);
        sViewsWithIds.put(R.id.lnrPostType, 3);
        sViewsWithIds.put(R.id.imgPostType, 4);
        sViewsWithIds.put(R.id.txtPostType, 5);
        sViewsWithIds.put(R.id.edtDesc, 6);
        sViewsWithIds.put(R.id.imgLocationSwitch, 7);
        sViewsWithIds.put(R.id.lnrUploadPetSound, 8);
        sViewsWithIds.put(R.id.txtSound, 9);
        sViewsWithIds.put(R.id.imgSound, 10);
        sViewsWithIds.put(R.id.imgSound2, 11);
        sViewsWithIds.put(R.id.txtChoosePet, 12);
        sViewsWithIds.put(R.id.fancyCoverFlow, 13);
        sViewsWithIds.put(R.id.viewPagerImages, 14);
        sViewsWithIds.put(R.id.imgAddCamera, 15);
        sViewsWithIds.put(R.id.txtPost, 16);
    }
    @NonNull
    private final ScrollView mboundView0;
}

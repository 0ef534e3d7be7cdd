/*
 * Concrete binding for the add-adoption-feed layout. It maps the layout's 45 views and includes
 * into a bindings array and passes them to the abstract parent in a fixed order. A dirty-flag
 * bitmask records which inputs changed. The setters and change reports from the three included
 * bindings set bits, then request a rebind. executeBindings takes the mask and clears it under the
 * lock, recomputes txtCount's "position/size" text and visibility only when the relevant bits are
 * set, and then runs each included binding. invalidateAll marks everything dirty and does the same
 * for the children.
 */
package com.prinotec.bella.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;

import java.util.ArrayList;

public class ActivityAddAdoptionFeedBindingImpl extends ActivityAddAdoptionFeedBinding  {

    /**
     * Records, for each container slot, which layout is included in it and which array slot
     * receives that include's binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 45 is the size of the bindings array and must match the count given to mapBindings
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        // The view in slot 2 (llDaily) contains daily_duration_item, whose binding is stored in
        // slot 5. Slots 3/6 and 4/7 pair the same way for monthly and once.
        sIncludes.setIncludes(2, 
            new String[] {"daily_duration_item"},
            new int[] {5},
            new int[] {R.layout.daily_duration_item});
        sIncludes.setIncludes(3, 
            new String[] {"monthly_duration_item"},
            new int[] {6},
            new int[] {R.layout.monthly_duration_item});
        sIncludes.setIncludes(4, 
            new String[] {"once_duration_item"},
            new int[] {7},
            new int[] {R.layout.once_duration_item});
        // Maps view ids to array slots 8 to 44. Slots 0 to 7 (root, txtCount, the three containers
        // and their includes) are found by tag instead of id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vpPetImage, 8);
        sViewsWithIds.put(R.id.imgAdd, 9);
        sViewsWithIds.put(R.id.edtDescription, 10);
        sViewsWithIds.put(R.id.edtPetName, 11);
        sViewsWithIds.put(R.id.rlGender, 12);
        sViewsWithIds.put(R.id.rgGender, 13);
        sViewsWithIds.put(R.id.rbMale, 14);
        sViewsWithIds.put(R.id.rbFemale, 15);
        sViewsWithIds.put(R.id.edtAge, 16);
        sViewsWithIds.put(R.id.edtCategory, 17);
        sViewsWithIds.put(R.id.edtSubCategory, 18);
        sViewsWithIds.put(R.id.edtBreed, 19);
        sViewsWithIds.put(R.id.edtCharacter, 20);
        sViewsWithIds.put(R.id.edtLocation, 21);
        sViewsWithIds.put(R.id.edtColor, 22);
        sViewsWithIds.put(R.id.edtWeight, 23);
        sViewsWithIds.put(R.id.regularTextInputLayoutTypeOfCare, 24);
        sViewsWithIds.put(R.id.edtCareType, 25);
        sViewsWithIds.put(R.id.llDurationSection, 26);
        sViewsWithIds.put(R.id.view5, 27);
        sViewsWithIds.put(R.id.rlDuration, 28);
        sViewsWithIds.put(R.id.rgDuration, 29);
        sViewsWithIds.put(R.id.rbOnce, 30);
        sViewsWithIds.put(R.id.rbDaily, 31);
        sViewsWithIds.put(R.id.rbMonthly, 32);
        sViewsWithIds.put(R.id.rlContactType, 33);
        sViewsWithIds.put(R.id.rgContactVia, 34);
        sViewsWithIds.put(R.id.rbPhone, 35);
        sViewsWithIds.put(R.id.rbEmail, 36);
        sViewsWithIds.put(R.id.rbBoth, 37);
        sViewsWithIds.put(R.id.txtPhoneInputLayout, 38);
        sViewsWithIds.put(R.id.edtPhone, 39);
        sViewsWithIds.put(R.id.viewPhone, 40);
        sViewsWithIds.put(R.id.txtEmailInputLayout, 41);
        sViewsWithIds.put(R.id.edtEmail, 42);
        sViewsWithIds.put(R.id.viewEmail, 43);
        sViewsWithIds.put(R.id.txtPost, 44);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and fills a 45-slot array, using sIncludes and
     * sViewsWithIds to place each view or include.
     */
    public ActivityAddAdoptionFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * The count 3 is the number of observed local fields: the three included bindings, handled as
     * ids 0 to 2 in onFieldChange. Each cast index must line up with the id table. For example,
     * edtAge maps to slot 16 and bindings[16] is the first view argument.
     */
    private ActivityAddAdoptionFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.prinotec.bella.customviews.RegularEditText) bindings[16]
            , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[19]
            , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[25]
            , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[17]
            , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[20]
            , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[22]
            , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[10]
            , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[42]
            , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[21]
            , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[11]
            , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[39]
            , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[18]
            , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (com.prinotec.bella.databinding.DailyDurationItemBinding) bindings[5]
            , (com.prinotec.bella.databinding.MonthlyDurationItemBinding) bindings[6]
            , (com.prinotec.bella.databinding.OnceDurationItemBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.prinotec.bella.customviews.RegularRadioButton) bindings[37]
            , (com.prinotec.bella.customviews.RegularRadioButton) bindings[31]
            , (com.prinotec.bella.customviews.RegularRadioButton) bindings[36]
            , (com.prinotec.bella.customviews.RegularRadioButton) bindings[15]
            , (com.prinotec.bella.customviews.RegularRadioButton) bindings[14]
            , (com.prinotec.bella.customviews.RegularRadioButton) bindings[32]
            , (com.prinotec.bella.customviews.RegularRadioButton) bindings[30]
            , (com.prinotec.bella.customviews.RegularRadioButton) bindings[35]
            , (com.prinotec.bella.customviews.RegularTextInputLayout) bindings[24]
            , (android.widget.RadioGroup) bindings[34]
            , (android.widget.RadioGroup) bindings[29]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[1]
            , (com.prinotec.bella.customviews.RegularTextInputLayout) bindings[41]
            , (com.prinotec.bella.customviews.RegularTextInputLayout) bindings[38]
            , (android.widget.TextView) bindings[44]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[40]
            , (com.prinotec.bella.customviews.SquareViewPager) bindings[8]
            );
        // Links each included binding to this one, so that changes in a child come back through
        // onFieldChange.
        setContainedBinding(this.layoutDailyDuration);
        setContainedBinding(this.layoutMonthlyDuration);
        setContainedBinding(this.layoutOnceDuration);
        // Clears the layout-time tags that let mapBindings find these views, so the tags are not
        // left behind on the views.
        this.llDaily.setTag(null);
        this.llMonthly.setTag(null);
        this.llOnce.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCount.setTag(null);
        // Stores this binding on the root view so that a later lookup from the root returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first pass fills txtCount even if neither setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        layoutDailyDuration.invalidateAll();
        layoutMonthlyDuration.invalidateAll();
        layoutOnceDuration.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own mask first, then each child in turn; any pending work in any
        // of them returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutDailyDuration.hasPendingBindings()) {
            return true;
        }
        if (layoutMonthlyDuration.hasPendingBindings()) {
            return true;
        }
        if (layoutOnceDuration.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setCurrentPos((Integer) variable);
        }
        else if (19 == variableId) {
            setImagelist((ArrayList) variable);
        }
        else {
            // Any other id leaves state untouched and reports false, so callers can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentPos(@Nullable Integer CurrentPos) {
        this.mCurrentPos = CurrentPos;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setImagelist(@Nullable ArrayList Imagelist) {
        this.mImagelist = Imagelist;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutDailyDuration.setLifecycleOwner(lifecycleOwner);
        layoutMonthlyDuration.setLifecycleOwner(lifecycleOwner);
        layoutOnceDuration.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMonthlyDuration((com.prinotec.bella.databinding.MonthlyDurationItemBinding) object, fieldId);
            case 1 :
                return onChangeLayoutOnceDuration((com.prinotec.bella.databinding.OnceDurationItemBinding) object, fieldId);
            case 2 :
                return onChangeLayoutDailyDuration((com.prinotec.bella.databinding.DailyDurationItemBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that all properties of the included binding changed
    private boolean onChangeLayoutMonthlyDuration(com.prinotec.bella.databinding.MonthlyDurationItemBinding LayoutMonthlyDuration, int fieldId) {
        // Only fieldId 0 is handled; any other change reported by the child is ignored and returns
        // false. Bits 0x1 to 0x4 fall outside 0x38, so they never touch txtCount.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOnceDuration(com.prinotec.bella.databinding.OnceDurationItemBinding LayoutOnceDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDailyDuration(com.prinotec.bella.databinding.DailyDurationItemBinding LayoutDailyDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so a setter that runs during this pass raises
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the inputs once, so the text and the visibility use the same snapshot.
        java.lang.Integer currentPos = mCurrentPos;
        java.lang.String countCurrentPosImagelistSize = null;
        java.util.ArrayList imagelist = mImagelist;
        int imagelistSizeVisibility = 0;

        // 0x38 covers position, list and invalidate-all. With position 2 and a list of 5 the text
        // is "2/5". A null list counts as size 0, giving "2/0". A null position prints as "null/5"
        // through string concatenation.
        if ((dirtyFlags & 0x38L) != 0) {

                // read currentPos + "/"
                java.lang.String currentPosJavaLangString = currentPos + "/";
                int imagelistSize = 0;
                if (imagelist != null) {
                    // read imagelist.size()
                    imagelistSize = imagelist.size();
                }
            // Visibility depends only on list size: VISIBLE when the size is above 0, otherwise
            // GONE, which includes a null list. Bits 0x80 and 0x40 are set on the local copy only
            // and are not read later in this method.
            if ((dirtyFlags & 0x30L) != 0) {
                // read imagelist.size() > 0
                boolean imagelistSizeInt0 = imagelistSize > 0;
                if(imagelistSizeInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // read imagelist.size() > 0 ? View.VISIBLE : View.GONE
                imagelistSizeVisibility = ((imagelistSizeInt0) ? (View.VISIBLE) : (View.GONE));
            }

                // read currentPos + "/" + imagelist.size()
                countCurrentPosImagelistSize = currentPosJavaLangString + imagelistSize;
        }
        // Same mask as above, so text is pushed only when it was recomputed.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCount, countCurrentPosImagelistSize);
        }
        // Guarded by 0x30, so a position-only change leaves the current visibility as it is.
        if ((dirtyFlags & 0x30L) != 0) {
            this.txtCount.setVisibility(imagelistSizeVisibility);
        }
        // Runs each child's pending bindings after this binding's own updates.
        executeBindingsOn(layoutDailyDuration);
        executeBindingsOn(layoutMonthlyDuration);
        executeBindingsOn(layoutOnceDuration);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMonthlyDuration
        flag 1 (0x2L): layoutOnceDuration
        flag 2 (0x4L): layoutDailyDuration
        flag 3 (0x8L): currentPos
        flag 4 (0x10L): imagelist
        flag 5 (0x20L): null
        flag 6 (0x40L): imagelist.size() > 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): imagelist.size() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}

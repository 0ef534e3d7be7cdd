/*
 * Binds the search screen's layout so that one Integer, selectedView, decides which of three
 * result lists is visible and how three labels and their paired plain views are coloured.
 * setSelectedView and invalidateAll set bits in mDirtyFlags under the object's lock and call
 * requestRebind. executeBindings later takes and clears those bits, computes visibility and
 * colours from the current value and pushes them to the views. Bit 0x1 means selectedView changed
 * and 0x2 means a full refresh was asked for, so a pass with either bit rewrites every bound view.
 * The constructor maps the inflated tree into fourteen slots before its first invalidateAll.
 */
package com.prinotec.bella.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;

public class ActivityMainSearchBindingImpl extends ActivityMainSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 10 to 13, after the
        // expression-bound views in slots 0 to 9; mapBindings fills one array entry per slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llUsers, 10);
        sViewsWithIds.put(R.id.llPets, 11);
        sViewsWithIds.put(R.id.llFeeds, 12);
        sViewsWithIds.put(R.id.pBar, 13);
    }
    /**
     * Root of the layout in slot 0, kept so that its mapping tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Label whose text colour follows selectedView == 1, while mboundView2 is its paired view
     * whose background follows the same test; the 3/4 and 5/6 pairs repeat this for values 2 and
     * 3.
     */
    @NonNull
    private final com.prinotec.bella.customviews.RegularTextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final com.prinotec.bella.customviews.RegularTextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final com.prinotec.bella.customviews.RegularTextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;

    public ActivityMainSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 14 slots, one for each index used below, and walks root once to fill them from
        // the layout's tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMainSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable objects are watched; slots 7, 8 and 9 hold
        // the user, pet and feed lists, which carry visibility expressions.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) removes the marker mapBindings used to place the view in its slot,
        // leaving the tag empty.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prinotec.bella.customviews.RegularTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.prinotec.bella.customviews.RegularTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.prinotec.bella.customviews.RegularTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.rvFeeds.setTag(null);
        this.rvPets.setTag(null);
        this.rvUser.setTag(null);
        // Stores this binding on root so that it can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty, so the first pass writes all colours and visibilities even while
        // selectedView is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone is enough: executeBindings treats
                // either 0x1 or 0x2 as a reason to recompute everything.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row cost a
        // single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, and the field starts as all ones, so this is true even before the
            // constructor's invalidateAll narrows it to 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the binding variable id of selectedView
        if (44 == variableId) {
            // The cast throws ClassCastException for a non-Integer value, while null passes
            // through and later reads as 0.
            setSelectedView((Integer) variable);
        }
        else {
            // Unknown ids return false, so callers can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedView(@Nullable Integer SelectedView) {
        // Stored before the dirty bit is set, so the pass that this bit triggers reads the new
        // value.
        this.mSelectedView = SelectedView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of Bindable property 44 that selectedView changed.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because localFieldCount is 0 and no watched field exists to report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step; a setter called during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every derived value in this pass comes from the same selection.
        java.lang.Integer selectedView = mSelectedView;
        int androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt1 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt1None = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt1One = false;
        int androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt1HorizontalGone8Visible0 = 0;
        int mboundView1AndroidColorR2mboundView1AndroidColorApp_menu_blue3colorPrimary = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt2None = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt2 = false;
        int androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt2HorizontalGone8Visible0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt3None = false;
        int androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt3HorizontalGone8Visible0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt3 = false;
        int mboundView2AndroidColorW3mboundView2AndroidColorApp_menu_blue4mboundView2AndroidColorColorPrimary5 = 0;
        int mboundView3AndroidColorW3mboundView3AndroidColorColorPrimary4mboundView3AndroidColorName_color5 = 0;
        int mboundView5AndroidColorW5mboundView5AndroidColorColorPrimary6mboundView5AndroidColorName_color7 = 0;
        int mboundView4AndroidColorW3mboundView4AndroidColorColorPrimary5mboundView4AndroidColorWhite8 = 0;
        int mboundView6AndroidColorW4mboundView6AndroidColorColorPrimary5mboundView6AndroidColorWhite7 = 0;

        // 0x3 covers both the selectedView bit and the full-refresh bit; with neither set, nothing
        // is computed or applied.
        if ((dirtyFlags & 0x3L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(selectedView)
            androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt1 = androidx.databinding.ViewDataBinding.safeUnbox(selectedView);
            // read androidx.databinding.ViewDataBinding.safeUnbox(selectedView) == 1
            androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt1One = (androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt1) == (1);
            // read androidx.databinding.ViewDataBinding.safeUnbox(selectedView) != 1
            androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt1None = (androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt1) != (1);
            // read androidx.databinding.ViewDataBinding.safeUnbox(selectedView) == 2
            androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt2 = (androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt1) == (2);
            // read androidx.databinding.ViewDataBinding.safeUnbox(selectedView) != 2
            androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt2None = (androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt1) != (2);
            // read androidx.databinding.ViewDataBinding.safeUnbox(selectedView) == 3
            androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt3 = (androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt1) == (3);
            // read androidx.databinding.ViewDataBinding.safeUnbox(selectedView) != 3
            androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt3None = (androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt1) != (3);
            // This block and the five like it record in the local copy which branch a comparison
            // took, one bit per outcome; mDirtyFlags itself is left untouched.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt1One) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt3None) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt1None) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt2None) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt3) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // rvUser becomes VISIBLE only when the unboxed value is 1. For example, a null
                // selectedView unboxes to 0, so this test and the two similar ones below all give
                // GONE and no list shows.
                if (androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt1One) {
                    androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt1HorizontalGone8Visible0 = android.view.View.VISIBLE;
                } else {
                    androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt1HorizontalGone8Visible0 = android.view.View.GONE;
                }

                // Value 1 highlights the first pair: label text and paired background both become
                // app_menu_blue; otherwise the label gets name_color and its pair white.
                if (androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt1None) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(selectedView) != 1 ? @color/white : @color/app_menu_blue
                    mboundView2AndroidColorW3mboundView2AndroidColorApp_menu_blue4mboundView2AndroidColorColorPrimary5 = getColorFromResource(mboundView2, R.color.white);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(selectedView) != 1 ? @color/name_color : @color/app_menu_blue
                    mboundView1AndroidColorR2mboundView1AndroidColorApp_menu_blue3colorPrimary = getColorFromResource(mboundView1, R.color.name_color);
                }
                else {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(selectedView) != 1 ? @color/white : @color/app_menu_blue
                    mboundView2AndroidColorW3mboundView2AndroidColorApp_menu_blue4mboundView2AndroidColorColorPrimary5 = getColorFromResource(mboundView2, R.color.app_menu_blue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(selectedView) != 1 ? @color/name_color : @color/app_menu_blue
                    mboundView1AndroidColorR2mboundView1AndroidColorApp_menu_blue3colorPrimary = getColorFromResource(mboundView1, R.color.app_menu_blue);
                }

                // For example, selectedView 2 makes rvPets VISIBLE, while the tests for 1 and 3
                // give GONE for rvUser and rvFeeds.
                if (androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt2) {
                    androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt2HorizontalGone8Visible0 = android.view.View.VISIBLE;
                } else {
                    androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt2HorizontalGone8Visible0 = android.view.View.GONE;
                }

                // Value 2 turns mboundView3's text and mboundView4's background colorPrimary,
                // while the other two pairs keep name_color and white.
                if (androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt2None) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(selectedView) != 2 ? @color/white : @color/colorPrimary
                    mboundView4AndroidColorW3mboundView4AndroidColorColorPrimary5mboundView4AndroidColorWhite8 = getColorFromResource(mboundView4, R.color.white);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(selectedView) != 2 ? @color/name_color : @color/colorPrimary
                    mboundView3AndroidColorW3mboundView3AndroidColorColorPrimary4mboundView3AndroidColorName_color5 = getColorFromResource(mboundView3, R.color.name_color);
                }
                else {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(selectedView) != 2 ? @color/white : @color/colorPrimary
                    mboundView4AndroidColorW3mboundView4AndroidColorColorPrimary5mboundView4AndroidColorWhite8 = getColorFromResource(mboundView4, R.color.colorPrimary);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(selectedView) != 2 ? @color/name_color : @color/colorPrimary
                    mboundView3AndroidColorW3mboundView3AndroidColorColorPrimary4mboundView3AndroidColorName_color5 = getColorFromResource(mboundView3, R.color.colorPrimary);
                }

                // rvFeeds shows only for value 3, and any value outside 1 to 3, such as 7, hides
                // all three lists.
                if (androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt3) {
                    androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt3HorizontalGone8Visible0 = android.view.View.VISIBLE;
                } else {
                    androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt3HorizontalGone8Visible0 = android.view.View.GONE;
                }

                // Same pattern for value 3 on the third pair; getColorFromResource resolves each
                // colour id through the given view's context.
                if (androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt3None) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(selectedView) != 3 ? @color/white : @color/colorPrimary
                    mboundView6AndroidColorW4mboundView6AndroidColorColorPrimary5mboundView6AndroidColorWhite7 = getColorFromResource(mboundView6, R.color.white);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(selectedView) != 3 ? @color/name_color : @color/colorPrimary
                    mboundView5AndroidColorW5mboundView5AndroidColorColorPrimary6mboundView5AndroidColorName_color7 = getColorFromResource(mboundView5, R.color.name_color);
                }
                else {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(selectedView) != 3 ? @color/white : @color/colorPrimary
                    mboundView6AndroidColorW4mboundView6AndroidColorColorPrimary5mboundView6AndroidColorWhite7 = getColorFromResource(mboundView6, R.color.colorPrimary);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(selectedView) != 3 ? @color/name_color : @color/colorPrimary
                    mboundView5AndroidColorW5mboundView5AndroidColorColorPrimary6mboundView5AndroidColorName_color7 = getColorFromResource(mboundView5, R.color.colorPrimary);
                }
        }
        // Applied only in the same dirty case that computed the values, because the local copy
        // only gains higher bits above; so the 0 defaults are never written to the views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setTextColor(mboundView1AndroidColorR2mboundView1AndroidColorApp_menu_blue3colorPrimary);
            // The background is set to a ColorDrawable made from the colour int, replacing
            // whatever drawable the view had.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView2AndroidColorW3mboundView2AndroidColorApp_menu_blue4mboundView2AndroidColorColorPrimary5));
            this.mboundView3.setTextColor(mboundView3AndroidColorW3mboundView3AndroidColorColorPrimary4mboundView3AndroidColorName_color5);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView4AndroidColorW3mboundView4AndroidColorColorPrimary5mboundView4AndroidColorWhite8));
            this.mboundView5.setTextColor(mboundView5AndroidColorW5mboundView5AndroidColorColorPrimary6mboundView5AndroidColorName_color7);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView6AndroidColorW4mboundView6AndroidColorColorPrimary5mboundView6AndroidColorWhite7));
            // The feed, pet and user lists take their visibility from the tests for 3, 2 and 1
            // respectively.
            this.rvFeeds.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt3HorizontalGone8Visible0);
            this.rvPets.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt2HorizontalGone8Visible0);
            this.rvUser.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSelectedViewInt1HorizontalGone8Visible0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

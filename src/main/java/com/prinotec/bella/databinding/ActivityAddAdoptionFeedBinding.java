/*
 * Declares the abstract binding for the add-adoption-feed layout. It exposes one public final
 * reference per view the layout names, plus the bindings of three included duration layouts. It
 * also declares two bindable inputs, an image list and a current position, which a subclass turns
 * into view updates. The static inflate and bind factories hand the work to ViewDataBinding with
 * R.layout.activity_add_adoption_feed and cast the result to this type. Callers read views
 * straight from the fields and push data through setImagelist and setCurrentPos. The getters only
 * return what the last setter stored.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularEditText;
import com.prinotec.bella.customviews.RegularRadioButton;
import com.prinotec.bella.customviews.RegularTextInputEditText;
import com.prinotec.bella.customviews.RegularTextInputLayout;
import com.prinotec.bella.customviews.RegularTextView;
import com.prinotec.bella.customviews.SquareViewPager;

import java.util.ArrayList;

/**
 * Abstract so that the view wiring and the dirty-flag logic live in a subclass. This type fixes
 * the field set and the factory entry points that activities code against.
 */
public abstract class ActivityAddAdoptionFeedBinding extends ViewDataBinding {
    /**
     * The only text field typed as RegularEditText; every other edt field is a
     * RegularTextInputEditText.
     */
    @NonNull
    public final RegularEditText edtAge;
    @NonNull
    public final RegularTextInputEditText edtBreed;
    @NonNull
    public final RegularTextInputEditText edtCareType;
    @NonNull
    public final RegularTextInputEditText edtCategory;
    @NonNull
    public final RegularTextInputEditText edtCharacter;
    @NonNull
    public final RegularTextInputEditText edtColor;
    @NonNull
    public final RegularTextInputEditText edtDescription;
    @NonNull
    public final RegularTextInputEditText edtEmail;
    @NonNull
    public final RegularTextInputEditText edtLocation;
    @NonNull
    public final RegularTextInputEditText edtPetName;
    @NonNull
    public final RegularTextInputEditText edtPhone;
    @NonNull
    public final RegularTextInputEditText edtSubCategory;
    @NonNull
    public final RegularTextInputEditText edtWeight;
    @NonNull
    public final ImageView imgAdd;
    /**
     * A child binding for an included layout, not a plain view, so its own views are reached
     * through it. The same holds for the two fields below.
     */
    @NonNull
    public final DailyDurationItemBinding layoutDailyDuration;
    @NonNull
    public final MonthlyDurationItemBinding layoutMonthlyDuration;
    @NonNull
    public final OnceDurationItemBinding layoutOnceDuration;
    @NonNull
    public final LinearLayout llDaily;
    @NonNull
    public final LinearLayout llDurationSection;
    @NonNull
    public final LinearLayout llMonthly;
    @NonNull
    public final LinearLayout llOnce;
    @NonNull
    public final RegularRadioButton rbBoth;
    @NonNull
    public final RegularRadioButton rbDaily;
    @NonNull
    public final RegularRadioButton rbEmail;
    @NonNull
    public final RegularRadioButton rbFemale;
    @NonNull
    public final RegularRadioButton rbMale;
    @NonNull
    public final RegularRadioButton rbMonthly;
    @NonNull
    public final RegularRadioButton rbOnce;
    @NonNull
    public final RegularRadioButton rbPhone;
    @NonNull
    public final RegularTextInputLayout regularTextInputLayoutTypeOfCare;
    @NonNull
    public final RadioGroup rgContactVia;
    @NonNull
    public final RadioGroup rgDuration;
    @NonNull
    public final RadioGroup rgGender;
    @NonNull
    public final RelativeLayout rlContactType;
    /**
     * A LinearLayout despite the rl prefix that the RelativeLayout fields share.
     */
    @NonNull
    public final LinearLayout rlDuration;
    @NonNull
    public final RelativeLayout rlGender;
    /**
     * The only view here whose content the subclass sets itself: position text and visibility
     * derived from the two bindable inputs.
     */
    @NonNull
    public final RegularTextView txtCount;
    @NonNull
    public final RegularTextInputLayout txtEmailInputLayout;
    @NonNull
    public final RegularTextInputLayout txtPhoneInputLayout;
    @NonNull
    public final TextView txtPost;
    @NonNull
    public final View view5;
    @NonNull
    public final View viewEmail;
    @NonNull
    public final View viewPhone;
    @NonNull
    public final SquareViewPager vpPetImage;
    /**
     * Raw ArrayList with no element type; only its size is read when the subclass computes
     * txtCount.
     */
    @Bindable
    protected ArrayList mImagelist;
    /**
     * Boxed and nullable, so it can be unset; the subclass concatenates it into text as is.
     */
    @Bindable
    protected Integer mCurrentPos;

    /**
     * Receives views the subclass has already resolved, in this exact parameter order.
     * _localFieldCount tells ViewDataBinding how many observable slots to track.
     */
    protected ActivityAddAdoptionFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RegularEditText edtAge, RegularTextInputEditText edtBreed, RegularTextInputEditText edtCareType,
            RegularTextInputEditText edtCategory, RegularTextInputEditText edtCharacter,
            RegularTextInputEditText edtColor, RegularTextInputEditText edtDescription,
            RegularTextInputEditText edtEmail, RegularTextInputEditText edtLocation,
            RegularTextInputEditText edtPetName, RegularTextInputEditText edtPhone,
            RegularTextInputEditText edtSubCategory, RegularTextInputEditText edtWeight, ImageView imgAdd,
            DailyDurationItemBinding layoutDailyDuration, MonthlyDurationItemBinding layoutMonthlyDuration,
            OnceDurationItemBinding layoutOnceDuration, LinearLayout llDaily, LinearLayout llDurationSection,
            LinearLayout llMonthly, LinearLayout llOnce, RegularRadioButton rbBoth, RegularRadioButton rbDaily,
            RegularRadioButton rbEmail, RegularRadioButton rbFemale, RegularRadioButton rbMale,
            RegularRadioButton rbMonthly, RegularRadioButton rbOnce, RegularRadioButton rbPhone,
            RegularTextInputLayout regularTextInputLayoutTypeOfCare, RadioGroup rgContactVia, RadioGroup rgDuration,
            RadioGroup rgGender, RelativeLayout rlContactType, LinearLayout rlDuration, RelativeLayout rlGender,
            RegularTextView txtCount, RegularTextInputLayout txtEmailInputLayout,
            RegularTextInputLayout txtPhoneInputLayout, TextView txtPost, View view5, View viewEmail, View viewPhone,
            SquareViewPager vpPetImage ) {
        // The superclass must be set up before the fields are assigned, as the language requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtAge = edtAge;
        this.edtBreed = edtBreed;
        this.edtCareType = edtCareType;
        this.edtCategory = edtCategory;
        this.edtCharacter = edtCharacter;
        this.edtColor = edtColor;
        this.edtDescription = edtDescription;
        this.edtEmail = edtEmail;
        this.edtLocation = edtLocation;
        this.edtPetName = edtPetName;
        this.edtPhone = edtPhone;
        this.edtSubCategory = edtSubCategory;
        this.edtWeight = edtWeight;
        this.imgAdd = imgAdd;
        this.layoutDailyDuration = layoutDailyDuration;
        this.layoutMonthlyDuration = layoutMonthlyDuration;
        this.layoutOnceDuration = layoutOnceDuration;
        this.llDaily = llDaily;
        this.llDurationSection = llDurationSection;
        this.llMonthly = llMonthly;
        this.llOnce = llOnce;
        this.rbBoth = rbBoth;
        this.rbDaily = rbDaily;
        this.rbEmail = rbEmail;
        this.rbFemale = rbFemale;
        this.rbMale = rbMale;
        this.rbMonthly = rbMonthly;
        this.rbOnce = rbOnce;
        this.rbPhone = rbPhone;
        this.regularTextInputLayoutTypeOfCare = regularTextInputLayoutTypeOfCare;
        this.rgContactVia = rgContactVia;
        this.rgDuration = rgDuration;
        this.rgGender = rgGender;
        this.rlContactType = rlContactType;
        this.rlDuration = rlDuration;
        this.rlGender = rlGender;
        this.txtCount = txtCount;
        this.txtEmailInputLayout = txtEmailInputLayout;
        this.txtPhoneInputLayout = txtPhoneInputLayout;
        this.txtPost = txtPost;
        this.view5 = view5;
        this.viewEmail = viewEmail;
        this.viewPhone = viewPhone;
        this.vpPetImage = vpPetImage;
    }

    /**
     * The subclass stores the list, marks it dirty and schedules a rebind rather than updating
     * views at once.
     */
    public abstract void setImagelist( @Nullable ArrayList Imagelist);

    public abstract void setCurrentPos( @Nullable Integer CurrentPos);

    /**
     * Returns null until setImagelist has been called with a value.
     */
    @Nullable
    public ArrayList getImagelist() {
        return mImagelist;
    }

    @Nullable
    public Integer getCurrentPos() {
        return mCurrentPos;
    }

    /**
     * Uses the process-wide default binding component, so callers need not pass one.
     */
    @NonNull
    public static ActivityAddAdoptionFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload for callers that still pass an explicit component; the other overloads
     * funnel into it.
     */
    @NonNull
    @Deprecated
    public static ActivityAddAdoptionFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and wraps its root in a binding, attaching to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityAddAdoptionFeedBinding>inflateInternal(inflater, R.layout.activity_add_adoption_feed, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, for cases such as setContentView where the caller attaches the root
     * itself.
     */
    @NonNull
    public static ActivityAddAdoptionFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddAdoptionFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attach false, LayoutInflater ignores the layout params declared
        // on the root view.
        return ViewDataBinding.<ActivityAddAdoptionFeedBinding>inflateInternal(inflater, R.layout.activity_add_adoption_feed, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    @NonNull
    public static ActivityAddAdoptionFeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddAdoptionFeedBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind producing a binding for
        // R.layout.activity_add_adoption_feed.
        return (ActivityAddAdoptionFeedBinding)bind(component, view, R.layout.activity_add_adoption_feed);
    }
}

/*
 * Holds typed references to the views of the activity_adoption_feed_detail layout together with
 * four bindable values: three nullable Integer values and one OrganizationFeedData. Callers get an
 * instance from the static inflate or bind methods, which hand the layout id to ViewDataBinding
 * and cast what it returns to this type. The constructor fixes every view reference in a final
 * field, so the set of views cannot change after construction. The values are written through
 * abstract setters that a concrete instance implements, and read back through plain getters that
 * return whatever the protected fields hold.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.BoldTextView;
import com.prinotec.bella.customviews.RegularTextView;
import com.prinotec.bella.customviews.SquareViewPager;
import com.prinotec.bella.model.OrganizationFeedData;

public abstract class ActivityAdoptionFeedDetailBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView HScrollView;

  @NonNull
  public final CheckBox chkFri;

  @NonNull
  public final CheckBox chkMon;

  @NonNull
  public final CheckBox chkSat;

  @NonNull
  public final CheckBox chkSun;

  @NonNull
  public final CheckBox chkThu;

  @NonNull
  public final CheckBox chkTue;

  @NonNull
  public final CheckBox chkWed;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutUserInfo;

  @NonNull
  public final FrameLayout frmUser;

  @NonNull
  public final AppCompatImageView imgCall;

  @NonNull
  public final AppCompatImageView imgEmail;

  @NonNull
  public final AppCompatImageView imgUser;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout llDaily;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMonthly;

  @NonNull
  public final LinearLayout llOnce;

  /**
   * The fields regularTextView7 to regularTextView15 are declared in name order, so 10 to 15 come
   * before 7, 8 and 9; the constructor parameters keep that same order, and positional arguments
   * must follow it.
   */
  @NonNull
  public final RegularTextView regularTextView10;

  @NonNull
  public final RegularTextView regularTextView11;

  @NonNull
  public final RegularTextView regularTextView12;

  @NonNull
  public final RegularTextView regularTextView13;

  @NonNull
  public final RegularTextView regularTextView14;

  @NonNull
  public final RegularTextView regularTextView15;

  @NonNull
  public final RegularTextView regularTextView7;

  @NonNull
  public final RegularTextView regularTextView8;

  @NonNull
  public final RegularTextView regularTextView9;

  @NonNull
  public final RegularTextView txtAddress;

  @NonNull
  public final RegularTextView txtAgeGender;

  @NonNull
  public final RegularTextView txtCount;

  @NonNull
  public final RegularTextView txtDate;

  @NonNull
  public final RegularTextView txtDateTitle;

  @NonNull
  public final RegularTextView txtDescription;

  @NonNull
  public final RegularTextView txtEndDate;

  @NonNull
  public final RegularTextView txtEndDateTitle;

  @NonNull
  public final RegularTextView txtOnceTimeStart;

  @NonNull
  public final RegularTextView txtOnceTimeStartTitle;

  @NonNull
  public final BoldTextView txtPetName;

  @NonNull
  public final RegularTextView txtPetStory;

  @NonNull
  public final RegularTextView txtStartDate;

  @NonNull
  public final RegularTextView txtStartDateTitle;

  @NonNull
  public final RegularTextView txtTime;

  @NonNull
  public final RegularTextView txtTimeEnd;

  @NonNull
  public final RegularTextView txtTimeEndTitle;

  @NonNull
  public final RegularTextView txtTimeStart;

  @NonNull
  public final RegularTextView txtTimeStartTitle;

  @NonNull
  public final RegularTextView txtUserName;

  @NonNull
  public final LinearLayout typeOfSetting;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final SquareViewPager vpPet;

  /**
   * Nothing in this class assigns this field, so it starts as null and getCurrentPos returns only
   * what the setter stores.
   */
  @Bindable
  protected Integer mCurrentPos;

  @Bindable
  protected Integer mLoginUserId;

  @Bindable
  protected Integer mAdoptionType;

  /**
   * Like the three Integer values, this is only read in this class; how it is stored and applied
   * is left to the abstract setter.
   */
  @Bindable
  protected OrganizationFeedData mOrgFeedData;

  /**
   * Takes the views positionally in field order, so swapping two arguments of the same type, such
   * as chkMon and chkTue, still compiles but binds the wrong view to each field; _localFieldCount
   * is passed on to ViewDataBinding unchanged.
   */
  protected ActivityAdoptionFeedDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalScrollView HScrollView, CheckBox chkFri, CheckBox chkMon,
      CheckBox chkSat, CheckBox chkSun, CheckBox chkThu, CheckBox chkTue, CheckBox chkWed,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayoutUserInfo,
      FrameLayout frmUser, AppCompatImageView imgCall, AppCompatImageView imgEmail,
      AppCompatImageView imgUser, LinearLayout linearLayout6, LinearLayout llDaily,
      LinearLayout llInfo, LinearLayout llMonthly, LinearLayout llOnce,
      RegularTextView regularTextView10, RegularTextView regularTextView11,
      RegularTextView regularTextView12, RegularTextView regularTextView13,
      RegularTextView regularTextView14, RegularTextView regularTextView15,
      RegularTextView regularTextView7, RegularTextView regularTextView8,
      RegularTextView regularTextView9, RegularTextView txtAddress, RegularTextView txtAgeGender,
      RegularTextView txtCount, RegularTextView txtDate, RegularTextView txtDateTitle,
      RegularTextView txtDescription, RegularTextView txtEndDate, RegularTextView txtEndDateTitle,
      RegularTextView txtOnceTimeStart, RegularTextView txtOnceTimeStartTitle,
      BoldTextView txtPetName, RegularTextView txtPetStory, RegularTextView txtStartDate,
      RegularTextView txtStartDateTitle, RegularTextView txtTime, RegularTextView txtTimeEnd,
      RegularTextView txtTimeEndTitle, RegularTextView txtTimeStart,
      RegularTextView txtTimeStartTitle, RegularTextView txtUserName,
      LinearLayout typeOfSetting, View view2, View view3, View view4, SquareViewPager vpPet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.HScrollView = HScrollView;
    this.chkFri = chkFri;
    this.chkMon = chkMon;
    this.chkSat = chkSat;
    this.chkSun = chkSun;
    this.chkThu = chkThu;
    this.chkTue = chkTue;
    this.chkWed = chkWed;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutUserInfo = constraintLayoutUserInfo;
    this.frmUser = frmUser;
    this.imgCall = imgCall;
    this.imgEmail = imgEmail;
    this.imgUser = imgUser;
    this.linearLayout6 = linearLayout6;
    this.llDaily = llDaily;
    this.llInfo = llInfo;
    this.llMonthly = llMonthly;
    this.llOnce = llOnce;
    this.regularTextView10 = regularTextView10;
    this.regularTextView11 = regularTextView11;
    this.regularTextView12 = regularTextView12;
    this.regularTextView13 = regularTextView13;
    this.regularTextView14 = regularTextView14;
    this.regularTextView15 = regularTextView15;
    this.regularTextView7 = regularTextView7;
    this.regularTextView8 = regularTextView8;
    this.regularTextView9 = regularTextView9;
    this.txtAddress = txtAddress;
    this.txtAgeGender = txtAgeGender;
    this.txtCount = txtCount;
    this.txtDate = txtDate;
    this.txtDateTitle = txtDateTitle;
    this.txtDescription = txtDescription;
    this.txtEndDate = txtEndDate;
    this.txtEndDateTitle = txtEndDateTitle;
    this.txtOnceTimeStart = txtOnceTimeStart;
    this.txtOnceTimeStartTitle = txtOnceTimeStartTitle;
    this.txtPetName = txtPetName;
    this.txtPetStory = txtPetStory;
    this.txtStartDate = txtStartDate;
    this.txtStartDateTitle = txtStartDateTitle;
    this.txtTime = txtTime;
    this.txtTimeEnd = txtTimeEnd;
    this.txtTimeEndTitle = txtTimeEndTitle;
    this.txtTimeStart = txtTimeStart;
    this.txtTimeStartTitle = txtTimeStartTitle;
    this.txtUserName = txtUserName;
    this.typeOfSetting = typeOfSetting;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.vpPet = vpPet;
  }

  /**
   * Abstract: storing the value in mCurrentPos is up to the concrete instance, so the getter below
   * sees the new value only if that implementation writes the field.
   */
  public abstract void setCurrentPos(@Nullable Integer currentPos);

  @Nullable
  public Integer getCurrentPos() {
    return mCurrentPos;
  }

  /**
   * Null is accepted, so getLoginUserId can return null and code that unboxes the result to int
   * would throw NullPointerException.
   */
  public abstract void setLoginUserId(@Nullable Integer loginUserId);

  @Nullable
  public Integer getLoginUserId() {
    return mLoginUserId;
  }

  /**
   * mAdoptionType is an Integer rather than an int, so an unset type reads back as null instead of
   * 0.
   */
  public abstract void setAdoptionType(@Nullable Integer adoptionType);

  @Nullable
  public Integer getAdoptionType() {
    return mAdoptionType;
  }

  /**
   * Null is allowed here, so the result of getOrgFeedData must be null-checked before any of its
   * members are used.
   */
  public abstract void setOrgFeedData(@Nullable OrganizationFeedData orgFeedData);

  @Nullable
  public OrganizationFeedData getOrgFeedData() {
    return mOrgFeedData;
  }

  /**
   * Uses the default component from DataBindingUtil and delegates to the four-argument form; root
   * and attachToRoot go through to the layout inflation unchanged.
   */
  @NonNull
  public static ActivityAdoptionFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdoptionFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_adoption_feed_detail and returns the binding for
    // it; the explicit type argument lets the result be returned without a cast.
    return ViewDataBinding.<ActivityAdoptionFeedDetailBinding>inflateInternal(inflater, R.layout.activity_adoption_feed_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() in a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityAdoptionFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdoptionFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the layout's root gets no layout params from a parent at
    // inflation time.
    return ViewDataBinding.<ActivityAdoptionFeedDetailBinding>inflateInternal(inflater, R.layout.activity_adoption_feed_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one; the layout id for
   * activity_adoption_feed_detail is passed along with the view.
   */
  public static ActivityAdoptionFeedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdoptionFeedDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, so the result is cast back to this
    // class here.
    return (ActivityAdoptionFeedDetailBinding)bind(component, view, R.layout.activity_adoption_feed_detail);
  }
}

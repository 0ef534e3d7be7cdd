/*
 * Typed holder for the 36 views of the activity_organization_profile layout. These are seven
 * RegularTextInputEditText, seven RegularTextInputLayout, eleven RegularTextView, two
 * AppCompatImageView, two LinearLayout and seven plain View fields. It declares no bindable
 * variables. A subclass fills every field once through the protected constructor, and the fields
 * never change after that. The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.activity_organization_profile, and bind wraps a view that is already inflated. The
 * forms without a component use DataBindingUtil's default component.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularTextInputEditText;
import com.prinotec.bella.customviews.RegularTextInputLayout;
import com.prinotec.bella.customviews.RegularTextView;

public abstract class ActivityOrganizationProfileBinding extends ViewDataBinding {
  /**
   * Declared as a RegularTextView, and this class attaches no listener to it, so callers must set
   * up any reaction to taps.
   */
  @NonNull
  public final RegularTextView btnSubmit;

  /**
   * The seven input fields start here. This class reads none of their text, so reading and
   * validating input is left to callers.
   */
  @NonNull
  public final RegularTextInputEditText edtApartment;

  @NonNull
  public final RegularTextInputEditText edtEmail;

  @NonNull
  public final RegularTextInputEditText edtLocation;

  @NonNull
  public final RegularTextInputEditText edtMission;

  @NonNull
  public final RegularTextInputEditText edtPhone;

  @NonNull
  public final RegularTextInputEditText edtService;

  @NonNull
  public final RegularTextInputEditText edtWebsite;

  /**
   * Both images are AppCompatImageView, and this class sets no drawable or listener on either one.
   */
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llType;

  /**
   * The seven RegularTextInputLayout fields start here. This class links none of them to an edit
   * field, so which layout wraps which input is set only by the inflated layout.
   */
  @NonNull
  public final RegularTextInputLayout regularTextInputLayout;

  @NonNull
  public final RegularTextInputLayout regularTextInputLayoutAddress;

  @NonNull
  public final RegularTextInputLayout regularTextInputLayoutEmail;

  @NonNull
  public final RegularTextInputLayout regularTextInputLayoutMission;

  @NonNull
  public final RegularTextInputLayout regularTextInputLayoutPhone;

  @NonNull
  public final RegularTextInputLayout regularTextInputLayoutService;

  @NonNull
  public final RegularTextInputLayout regularTextInputLayoutWebSite;

  @NonNull
  public final RegularTextView regularTextView4;

  @NonNull
  public final RegularTextView txtContactInfo;

  @NonNull
  public final RegularTextView txtMailAddress;

  @NonNull
  public final RegularTextView txtName;

  @NonNull
  public final RegularTextView txtOrganization;

  @NonNull
  public final RegularTextView txtOtherInfo;

  @NonNull
  public final RegularTextView txtOwner;

  @NonNull
  public final RegularTextView txtPhoneEmail;

  @NonNull
  public final RegularTextView txtSkip;

  @NonNull
  public final RegularTextView txtTitle;

  /**
   * A plain View, like the six view fields that follow it, so only the View API is available
   * without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewApartment;

  @NonNull
  public final View viewEmail;

  @NonNull
  public final View viewMission;

  @NonNull
  public final View viewPhone;

  @NonNull
  public final View viewService;

  @NonNull
  public final View viewWebSite;

  /**
   * Takes 36 views by position after the three base arguments. Same-typed arguments swapped in a
   * subclass would compile but fill the wrong fields, so the call must follow this declaration
   * order exactly.
   */
  protected ActivityOrganizationProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RegularTextView btnSubmit, RegularTextInputEditText edtApartment,
      RegularTextInputEditText edtEmail, RegularTextInputEditText edtLocation,
      RegularTextInputEditText edtMission, RegularTextInputEditText edtPhone,
      RegularTextInputEditText edtService, RegularTextInputEditText edtWebsite,
      AppCompatImageView imgBack, AppCompatImageView imgLogo, LinearLayout linearLayout4,
      LinearLayout llType, RegularTextInputLayout regularTextInputLayout,
      RegularTextInputLayout regularTextInputLayoutAddress,
      RegularTextInputLayout regularTextInputLayoutEmail,
      RegularTextInputLayout regularTextInputLayoutMission,
      RegularTextInputLayout regularTextInputLayoutPhone,
      RegularTextInputLayout regularTextInputLayoutService,
      RegularTextInputLayout regularTextInputLayoutWebSite, RegularTextView regularTextView4,
      RegularTextView txtContactInfo, RegularTextView txtMailAddress, RegularTextView txtName,
      RegularTextView txtOrganization, RegularTextView txtOtherInfo, RegularTextView txtOwner,
      RegularTextView txtPhoneEmail, RegularTextView txtSkip, RegularTextView txtTitle, View view,
      View viewApartment, View viewEmail, View viewMission, View viewPhone, View viewService,
      View viewWebSite) {
    // The base class receives only the component, the root and the local field count; the view
    // references are kept only in this class's fields.
    super(_bindingComponent, _root, _localFieldCount);
    // References are stored without checks, so the @NonNull on each field holds only if the
    // subclass passes non-null views.
    this.btnSubmit = btnSubmit;
    this.edtApartment = edtApartment;
    this.edtEmail = edtEmail;
    this.edtLocation = edtLocation;
    this.edtMission = edtMission;
    this.edtPhone = edtPhone;
    this.edtService = edtService;
    this.edtWebsite = edtWebsite;
    this.imgBack = imgBack;
    this.imgLogo = imgLogo;
    this.linearLayout4 = linearLayout4;
    this.llType = llType;
    this.regularTextInputLayout = regularTextInputLayout;
    this.regularTextInputLayoutAddress = regularTextInputLayoutAddress;
    this.regularTextInputLayoutEmail = regularTextInputLayoutEmail;
    this.regularTextInputLayoutMission = regularTextInputLayoutMission;
    this.regularTextInputLayoutPhone = regularTextInputLayoutPhone;
    this.regularTextInputLayoutService = regularTextInputLayoutService;
    this.regularTextInputLayoutWebSite = regularTextInputLayoutWebSite;
    this.regularTextView4 = regularTextView4;
    this.txtContactInfo = txtContactInfo;
    this.txtMailAddress = txtMailAddress;
    this.txtName = txtName;
    this.txtOrganization = txtOrganization;
    this.txtOtherInfo = txtOtherInfo;
    this.txtOwner = txtOwner;
    this.txtPhoneEmail = txtPhoneEmail;
    this.txtSkip = txtSkip;
    this.txtTitle = txtTitle;
    this.view = view;
    this.viewApartment = viewApartment;
    this.viewEmail = viewEmail;
    this.viewMission = viewMission;
    this.viewPhone = viewPhone;
    this.viewService = viewService;
    this.viewWebSite = viewWebSite;
  }

  @NonNull
  public static ActivityOrganizationProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and hands off to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrganizationProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the binding through ViewDataBinding from the layout id. A non-null root provides
    // layout parameters, and attachToRoot true also adds the tree to it.
    return ViewDataBinding.<ActivityOrganizationProfileBinding>inflateInternal(inflater, R.layout.activity_organization_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrganizationProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component form of the detached inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrganizationProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root, which the caller must add to a view hierarchy
    // itself.
    return ViewDataBinding.<ActivityOrganizationProfileBinding>inflateInternal(inflater, R.layout.activity_organization_profile, null, false, component);
  }

  public static ActivityOrganizationProfileBinding bind(@NonNull View view) {
    // Default-component form of bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrganizationProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the layout id maps to this binding
    // type.
    return (ActivityOrganizationProfileBinding)bind(component, view, R.layout.activity_organization_profile);
  }
}

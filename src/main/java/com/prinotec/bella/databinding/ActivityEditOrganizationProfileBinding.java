/*
 * Declares the data-binding holder for the organization-profile edit layout: typed references to
 * its input fields, text-input layouts, text views and other views, plus one bindable user-data
 * variable. The class is abstract. A concrete subclass supplies setUserData and is what the static
 * inflate and bind methods hand back once the data-binding runtime has built it from the layout.
 * Each overload without a component argument forwards to its deprecated twin using
 * DataBindingUtil.getDefaultComponent(). Both routes therefore end in inflateInternal or bind with
 * the same layout id.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularTextInputEditText;
import com.prinotec.bella.customviews.RegularTextInputLayout;
import com.prinotec.bella.customviews.RegularTextView;
import com.prinotec.bella.requestResponse.LoginRequestResponse;

@SuppressWarnings("unused")
public abstract class ActivityEditOrganizationProfileBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor; nothing in this class
   * reassigns or null-checks them.
   */
  @NonNull
  public final RegularTextInputEditText edtApartment;

  @NonNull
  public final RegularTextInputEditText edtEmail;

  @NonNull
  public final RegularTextInputEditText edtLocation;

  @NonNull
  public final RegularTextInputEditText edtLoginEmail;

  @NonNull
  public final RegularTextInputEditText edtLoginPhone;

  @NonNull
  public final RegularTextInputEditText edtMission;

  @NonNull
  public final RegularTextInputEditText edtOrgName;

  @NonNull
  public final RegularTextInputEditText edtPhone;

  @NonNull
  public final RegularTextInputEditText edtService;

  @NonNull
  public final RegularTextInputEditText edtWebsite;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RegularTextInputLayout regularTextInputLayout;

  @NonNull
  public final RegularTextInputLayout regularTextInputLayoutAddress;

  @NonNull
  public final RegularTextInputLayout regularTextInputLayoutEmail;

  @NonNull
  public final RegularTextInputLayout regularTextInputLayoutLoginEmail;

  @NonNull
  public final RegularTextInputLayout regularTextInputLayoutLoginName;

  @NonNull
  public final RegularTextInputLayout regularTextInputLayoutLoginPhone;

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
  public final RelativeLayout rlChangePassword;

  @NonNull
  public final RelativeLayout rlDeleteAccount;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final RegularTextView txtContactInfo;

  @NonNull
  public final RegularTextView txtMailAddress;

  @NonNull
  public final RegularTextView txtOrganization;

  @NonNull
  public final RegularTextView txtOtherInfo;

  @NonNull
  public final RegularTextView txtOwner;

  @NonNull
  public final View view;

  @NonNull
  public final View viewApartment;

  @NonNull
  public final View viewChangePassword;

  @NonNull
  public final View viewEmail;

  @NonNull
  public final View viewLoginEmail;

  @NonNull
  public final View viewLoginPhone;

  @NonNull
  public final View viewMission;

  @NonNull
  public final View viewOrgName;

  @NonNull
  public final View viewPhone;

  @NonNull
  public final View viewService;

  @NonNull
  public final View viewWebSite;

  /**
   * Protected so a subclass can assign it; nothing in this class writes it, so it starts as null.
   */
  @Bindable
  protected LoginRequestResponse.UserData mUserData;

  /**
   * Protected, so instances come only through a subclass. _bindingComponent, _root and
   * _localFieldCount go to ViewDataBinding unchanged, and each remaining argument is stored in the
   * field of the same name.
   */
  protected ActivityEditOrganizationProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RegularTextInputEditText edtApartment,
      RegularTextInputEditText edtEmail, RegularTextInputEditText edtLocation,
      RegularTextInputEditText edtLoginEmail, RegularTextInputEditText edtLoginPhone,
      RegularTextInputEditText edtMission, RegularTextInputEditText edtOrgName,
      RegularTextInputEditText edtPhone, RegularTextInputEditText edtService,
      RegularTextInputEditText edtWebsite, AppCompatImageView imgLogo, LinearLayout llType,
      RegularTextInputLayout regularTextInputLayout,
      RegularTextInputLayout regularTextInputLayoutAddress,
      RegularTextInputLayout regularTextInputLayoutEmail,
      RegularTextInputLayout regularTextInputLayoutLoginEmail,
      RegularTextInputLayout regularTextInputLayoutLoginName,
      RegularTextInputLayout regularTextInputLayoutLoginPhone,
      RegularTextInputLayout regularTextInputLayoutMission,
      RegularTextInputLayout regularTextInputLayoutPhone,
      RegularTextInputLayout regularTextInputLayoutService,
      RegularTextInputLayout regularTextInputLayoutWebSite, RegularTextView regularTextView4,
      RelativeLayout rlChangePassword, RelativeLayout rlDeleteAccount, ScrollView svMain,
      RegularTextView txtContactInfo, RegularTextView txtMailAddress,
      RegularTextView txtOrganization, RegularTextView txtOtherInfo, RegularTextView txtOwner,
      View view, View viewApartment, View viewChangePassword, View viewEmail, View viewLoginEmail,
      View viewLoginPhone, View viewMission, View viewOrgName, View viewPhone, View viewService,
      View viewWebSite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtApartment = edtApartment;
    this.edtEmail = edtEmail;
    this.edtLocation = edtLocation;
    this.edtLoginEmail = edtLoginEmail;
    this.edtLoginPhone = edtLoginPhone;
    this.edtMission = edtMission;
    this.edtOrgName = edtOrgName;
    this.edtPhone = edtPhone;
    this.edtService = edtService;
    this.edtWebsite = edtWebsite;
    this.imgLogo = imgLogo;
    this.llType = llType;
    this.regularTextInputLayout = regularTextInputLayout;
    this.regularTextInputLayoutAddress = regularTextInputLayoutAddress;
    this.regularTextInputLayoutEmail = regularTextInputLayoutEmail;
    this.regularTextInputLayoutLoginEmail = regularTextInputLayoutLoginEmail;
    this.regularTextInputLayoutLoginName = regularTextInputLayoutLoginName;
    this.regularTextInputLayoutLoginPhone = regularTextInputLayoutLoginPhone;
    this.regularTextInputLayoutMission = regularTextInputLayoutMission;
    this.regularTextInputLayoutPhone = regularTextInputLayoutPhone;
    this.regularTextInputLayoutService = regularTextInputLayoutService;
    this.regularTextInputLayoutWebSite = regularTextInputLayoutWebSite;
    this.regularTextView4 = regularTextView4;
    this.rlChangePassword = rlChangePassword;
    this.rlDeleteAccount = rlDeleteAccount;
    this.svMain = svMain;
    this.txtContactInfo = txtContactInfo;
    this.txtMailAddress = txtMailAddress;
    this.txtOrganization = txtOrganization;
    this.txtOtherInfo = txtOtherInfo;
    this.txtOwner = txtOwner;
    this.view = view;
    this.viewApartment = viewApartment;
    this.viewChangePassword = viewChangePassword;
    this.viewEmail = viewEmail;
    this.viewLoginEmail = viewLoginEmail;
    this.viewLoginPhone = viewLoginPhone;
    this.viewMission = viewMission;
    this.viewOrgName = viewOrgName;
    this.viewPhone = viewPhone;
    this.viewService = viewService;
    this.viewWebSite = viewWebSite;
  }

  /**
   * Abstract: how the value is stored and applied to the views is left to the subclass, and null
   * is accepted.
   */
  public abstract void setUserData(@Nullable LoginRequestResponse.UserData userData);

  @Nullable
  public LoginRequestResponse.UserData getUserData() {
    // Only reads mUserData and does not call setUserData, so it returns null until a value has
    // been assigned.
    return mUserData;
  }

  @NonNull
  public static ActivityEditOrganizationProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component, so callers need
    // not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditOrganizationProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with this class's layout id, the root, the
    // attach flag and the component. The explicit type argument gives the result this class's type
    // without a cast.
    return ViewDataBinding.<ActivityEditOrganizationProfileBinding>inflateInternal(inflater, R.layout.activity_edit_organization_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditOrganizationProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflate using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditOrganizationProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view tree is inflated without a parent and never
    // attached.
    return ViewDataBinding.<ActivityEditOrganizationProfileBinding>inflateInternal(inflater, R.layout.activity_edit_organization_profile, null, false, component);
  }

  @NonNull
  public static ActivityEditOrganizationProfileBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditOrganizationProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this view and layout id. Its declared return
    // type is the base ViewDataBinding, hence the cast to this class.
    return (ActivityEditOrganizationProfileBinding)bind(component, view, R.layout.activity_edit_organization_profile);
  }
}

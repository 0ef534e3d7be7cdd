/*
 * Declares the typed view holder for the activity_add_organizations layout. Six public final
 * fields give direct access to the form's five text inputs and its round profile image. The static
 * inflate overloads build the view tree from the layout and return its binding, while bind wraps a
 * view tree that already exists. Each overload without a component argument passes
 * DataBindingUtil's default component to the deprecated overload that takes one. The constructor
 * only stores the views it is handed, so the caller's argument order decides which view ends up in
 * each field.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.CircleImageView;
import com.prinotec.bella.customviews.RegularTextInputEditText;

public abstract class ActivityAddOrganizationsBinding extends ViewDataBinding {
  @NonNull
  public final RegularTextInputEditText edtDescription;

  @NonNull
  public final RegularTextInputEditText edtOrganizationAddress;

  @NonNull
  public final RegularTextInputEditText edtOrganizationName;

  @NonNull
  public final RegularTextInputEditText edtOrganizationPhone;

  @NonNull
  public final RegularTextInputEditText edtOrganizationWebsite;

  @NonNull
  public final CircleImageView imgOrgProfile;

  /**
   * Receives views that have already been found in the tree. _localFieldCount goes to
   * ViewDataBinding as the number of observed local fields, and the concrete class in this package
   * passes 0.
   */
  protected ActivityAddOrganizationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RegularTextInputEditText edtDescription, RegularTextInputEditText edtOrganizationAddress,
      RegularTextInputEditText edtOrganizationName, RegularTextInputEditText edtOrganizationPhone,
      RegularTextInputEditText edtOrganizationWebsite, CircleImageView imgOrgProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtDescription = edtDescription;
    this.edtOrganizationAddress = edtOrganizationAddress;
    this.edtOrganizationName = edtOrganizationName;
    this.edtOrganizationPhone = edtOrganizationPhone;
    this.edtOrganizationWebsite = edtOrganizationWebsite;
    this.imgOrgProfile = imgOrgProfile;
  }

  @NonNull
  public static ActivityAddOrganizationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters. The
    // returned binding's root is the newly inflated layout, not root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater, ViewGroup, boolean, java.lang.Object)
   */
  @NonNull
  @Deprecated
  public static ActivityAddOrganizationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_add_organizations and returns the binding created
    // for that layout. The generic result type is inferred from this method's return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_organizations, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddOrganizationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater, java.lang.Object)
   */
  @NonNull
  @Deprecated
  public static ActivityAddOrganizationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent layout parameters are applied and the new tree
    // is not attached anywhere.
    return ViewDataBinding.<ActivityAddOrganizationsBinding>inflateInternal(inflater, R.layout.activity_add_organizations, null, false, component);
  }

  public static ActivityAddOrganizationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #bind(View, java.lang.Object)
   */
  @Deprecated
  public static ActivityAddOrganizationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_add_organizations and casts the binding found for it
    // to this type.
    return (ActivityAddOrganizationsBinding)bind(component, view, R.layout.activity_add_organizations);
  }
}

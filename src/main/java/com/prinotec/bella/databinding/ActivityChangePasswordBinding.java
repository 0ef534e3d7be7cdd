/*
 * Abstract base that holds the views of activity_change_password as public final fields. It offers
 * static ways to get an instance, either by inflating that layout or by attaching to a view
 * already inflated from it. Each inflate and bind overload without a component fills in
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * calls into ViewDataBinding with the layout id, and a subclass supplies the views through the
 * protected constructor.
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
import com.prinotec.bella.customviews.RegularTextInputEditText;

/**
 * Binding of activity_change_password, the three password fields of the change-password screen; the current one and its
 * divider are hidden when the account has no password yet.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final RegularTextInputEditText edtConfirmNewPassword;

  @NonNull
  public final RegularTextInputEditText edtCurrentPassword;

  @NonNull
  public final RegularTextInputEditText edtNewPassword;

  @NonNull
  public final View viewCurrent;

  /**
   * Parameters are in alphabetical field order, and the views arrive already looked up.
   * _localFieldCount is handed to ViewDataBinding for observed-field tracking.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RegularTextInputEditText edtConfirmNewPassword,
      RegularTextInputEditText edtCurrentPassword,
      RegularTextInputEditText edtNewPassword,
      View viewCurrent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtConfirmNewPassword = edtConfirmNewPassword;
    this.edtCurrentPassword = edtCurrentPassword;
    this.edtNewPassword = edtNewPassword;
    this.viewCurrent = viewCurrent;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding for its top view.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is returned detached and the caller must add it to a
    // container itself.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the top of an activity_change_password layout; the layout id
    // picks the matching binding class.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}

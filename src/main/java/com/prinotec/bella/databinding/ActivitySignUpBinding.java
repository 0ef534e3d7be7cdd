/*
 * Holds direct references to the views of the activity_sign_up layout so an activity can reach
 * them as fields instead of looking each one up by id. Every static inflate method ends in
 * ViewDataBinding.inflateInternal with this layout. The bind methods wrap a view that was already
 * inflated. In both cases the library builds ActivitySignUpBindingImpl, which looks up the views
 * and hands them to the protected constructor. No binding variables are declared, so the object is
 * a fixed set of view handles and nothing in it updates views by itself.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.BoldTextView;
import com.prinotec.bella.customviews.RegularTextInputEditText;
import com.prinotec.bella.customviews.RegularTextInputLayout;
import com.prinotec.bella.customviews.RegularTextView;
import com.rey.material.widget.CheckBox;

/**
 * Abstract because the subclass supplies the view lookup and the rebind bookkeeping; callers only
 * see this type.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
  /**
   * Typed as RegularTextView, not a button class; filled from slot 25 of
   * ActivitySignUpBindingImpl's bindings array.
   */
  @NonNull
  public final RegularTextView btnSignUp;

  /**
   * CheckBox from the com.rey.material library, not the platform widget, so its API is that
   * library's.
   */
  @NonNull
  public final CheckBox chkPrivacy;

  @NonNull
  public final RegularTextInputEditText edtEmail;

  @NonNull
  public final RegularTextInputEditText edtFullName;

  @NonNull
  public final RegularTextInputEditText edtPass;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout llSubType;

  @NonNull
  public final LinearLayout llType;

  /**
   * The three radio buttons rbFoster, rbVeterinary and rdAdoption come from slots 12, 11 and 10 of
   * the subclass's bindings array.
   */
  @NonNull
  public final RadioButton rbFoster;

  @NonNull
  public final RadioButton rbVeterinary;

  @NonNull
  public final RadioButton rdAdoption;

  @NonNull
  public final RegularTextInputLayout regularTextInputLayoutEmail;

  @NonNull
  public final RegularTextInputLayout regularTextInputLayoutName;

  @NonNull
  public final RegularTextInputLayout regularTextInputLayoutPass;

  @NonNull
  public final RegularTextView regularTextView3;

  @NonNull
  public final RegularTextView regularTextView4;

  @NonNull
  public final RegularTextView txtOrganization;

  @NonNull
  public final RegularTextView txtOwner;

  @NonNull
  public final RegularTextView txtPrivacy;

  @NonNull
  public final BoldTextView txtSignIn;

  @NonNull
  public final RegularTextView txtSkip;

  @NonNull
  public final RegularTextView txtTitle;

  /**
   * These three fields are typed only as View, so no widget-specific method is reachable without a
   * cast.
   */
  @NonNull
  public final View viewEmail;

  @NonNull
  public final View viewName;

  @NonNull
  public final View viewPass;

  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RegularTextView btnSignUp, CheckBox chkPrivacy, RegularTextInputEditText edtEmail,
      RegularTextInputEditText edtFullName, RegularTextInputEditText edtPass,
      AppCompatImageView imageView2, AppCompatImageView imgBack, LinearLayout linearLayout3,
      LinearLayout linearLayout5, LinearLayout llSubType, LinearLayout llType, RadioButton rbFoster,
      RadioButton rbVeterinary, RadioButton rdAdoption,
      RegularTextInputLayout regularTextInputLayoutEmail,
      RegularTextInputLayout regularTextInputLayoutName,
      RegularTextInputLayout regularTextInputLayoutPass, RegularTextView regularTextView3,
      RegularTextView regularTextView4, RegularTextView txtOrganization, RegularTextView txtOwner,
      RegularTextView txtPrivacy, BoldTextView txtSignIn, RegularTextView txtSkip,
      RegularTextView txtTitle, View viewEmail, View viewName, View viewPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignUp = btnSignUp;
    this.chkPrivacy = chkPrivacy;
    this.edtEmail = edtEmail;
    this.edtFullName = edtFullName;
    this.edtPass = edtPass;
    this.imageView2 = imageView2;
    this.imgBack = imgBack;
    this.linearLayout3 = linearLayout3;
    this.linearLayout5 = linearLayout5;
    this.llSubType = llSubType;
    this.llType = llType;
    this.rbFoster = rbFoster;
    this.rbVeterinary = rbVeterinary;
    this.rdAdoption = rdAdoption;
    this.regularTextInputLayoutEmail = regularTextInputLayoutEmail;
    this.regularTextInputLayoutName = regularTextInputLayoutName;
    this.regularTextInputLayoutPass = regularTextInputLayoutPass;
    this.regularTextView3 = regularTextView3;
    this.regularTextView4 = regularTextView4;
    this.txtOrganization = txtOrganization;
    this.txtOwner = txtOwner;
    this.txtPrivacy = txtPrivacy;
    this.txtSignIn = txtSignIn;
    this.txtSkip = txtSkip;
    this.txtTitle = txtTitle;
    this.viewEmail = viewEmail;
    this.viewName = viewName;
    this.viewPass = viewPass;
  }

  /**
   * Entry point for a view that goes into a parent; it uses the default DataBindingComponent, so a
   * component set globally through DataBindingUtil applies.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_sign_up under root, attaching it when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  /**
   * For a view with no parent, such as an activity's content view; it ends in a null root and
   * attachToRoot false.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  /**
   * Wraps an existing view inflated from activity_sign_up, using the default component.
   */
  public static ActivitySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast narrows the
    // returned ViewDataBinding to this type.
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}

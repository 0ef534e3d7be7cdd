/*
 * Declares the typed view holder for the login layout. Each field is a final reference to one
 * view, covering the email and password form, the Facebook and Twitter login buttons, and the
 * forgot-password panel. The static inflate and bind methods produce instances through
 * ViewDataBinding with layout activity_login. The overloads without a component argument
 * substitute DataBindingUtil's default component. The fields are filled once, in the constructor,
 * which ActivityLoginBindingImpl calls with views pulled from its bindings array.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.prinotec.bella.R;
import com.prinotec.bella.customviews.BoldTextView;
import com.prinotec.bella.customviews.RegularTextInputEditText;
import com.prinotec.bella.customviews.RegularTextInputLayout;
import com.prinotec.bella.customviews.RegularTextView;
import com.rey.material.widget.CheckBox;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

/**
 * Callers hold this abstract type and read the public view fields; ActivityLoginBindingImpl
 * supplies the rebind behaviour.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final RegularTextView btnLogin;

  @NonNull
  public final RegularTextView btnSendForgot;

  @NonNull
  public final CheckBox chkRememberMe;

  @NonNull
  public final RegularTextInputEditText edtEmail;

  @NonNull
  public final RegularTextInputEditText edtForgotEmail;

  @NonNull
  public final RegularTextInputEditText edtPassword;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgFacebook;

  @NonNull
  public final ImageView imgForgotBack;

  @NonNull
  public final AppCompatImageView imgTwitter;

  /**
   * Facebook SDK login button, separate from the imgFacebook image view.
   */
  @NonNull
  public final LoginButton loginFB;

  @NonNull
  public final RegularTextInputLayout regularTextInputLayout;

  @NonNull
  public final RegularTextInputLayout regularTextInputLayout2;

  @NonNull
  public final RegularTextInputLayout regularTextInputLayout3;

  @NonNull
  public final RegularTextView regularTextView2;

  @NonNull
  public final RegularTextView regularTextView3;

  @NonNull
  public final RegularTextView regularTextView6;

  @NonNull
  public final RelativeLayout rlForgotPassword;

  @NonNull
  public final RelativeLayout rlLogin;

  /**
   * Twitter SDK login button; its layout id is twitter_button, as mapped in
   * ActivityLoginBindingImpl.
   */
  @NonNull
  public final TwitterLoginButton twitterButton;

  @NonNull
  public final RegularTextView txtForgotPass;

  @NonNull
  public final RegularTextView txtForgotPassword;

  @NonNull
  public final BoldTextView txtSignUp;

  @NonNull
  public final RegularTextView txtSkip;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewforgot;

  /**
   * Parameters come in alphabetical order of field name, not in layout or slot order, so a
   * subclass must pass its views in exactly this sequence. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RegularTextView btnLogin, RegularTextView btnSendForgot, CheckBox chkRememberMe,
      RegularTextInputEditText edtEmail, RegularTextInputEditText edtForgotEmail,
      RegularTextInputEditText edtPassword, AppCompatImageView imageView,
      AppCompatImageView imgBack, AppCompatImageView imgFacebook, ImageView imgForgotBack,
      AppCompatImageView imgTwitter, LoginButton loginFB,
      RegularTextInputLayout regularTextInputLayout,
      RegularTextInputLayout regularTextInputLayout2,
      RegularTextInputLayout regularTextInputLayout3, RegularTextView regularTextView2,
      RegularTextView regularTextView3, RegularTextView regularTextView6,
      RelativeLayout rlForgotPassword, RelativeLayout rlLogin, TwitterLoginButton twitterButton,
      RegularTextView txtForgotPass, RegularTextView txtForgotPassword, BoldTextView txtSignUp,
      RegularTextView txtSkip, View view, View view2, View viewforgot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnSendForgot = btnSendForgot;
    this.chkRememberMe = chkRememberMe;
    this.edtEmail = edtEmail;
    this.edtForgotEmail = edtForgotEmail;
    this.edtPassword = edtPassword;
    this.imageView = imageView;
    this.imgBack = imgBack;
    this.imgFacebook = imgFacebook;
    this.imgForgotBack = imgForgotBack;
    this.imgTwitter = imgTwitter;
    this.loginFB = loginFB;
    this.regularTextInputLayout = regularTextInputLayout;
    this.regularTextInputLayout2 = regularTextInputLayout2;
    this.regularTextInputLayout3 = regularTextInputLayout3;
    this.regularTextView2 = regularTextView2;
    this.regularTextView3 = regularTextView3;
    this.regularTextView6 = regularTextView6;
    this.rlForgotPassword = rlForgotPassword;
    this.rlLogin = rlLogin;
    this.twitterButton = twitterButton;
    this.txtForgotPass = txtForgotPass;
    this.txtForgotPassword = txtForgotPassword;
    this.txtSignUp = txtSignUp;
    this.txtSkip = txtSkip;
    this.view = view;
    this.view2 = view2;
    this.viewforgot = viewforgot;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_login into root, attaches it only when attachToRoot is
    // true, and returns the binding tied to that layout.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout is inflated detached, so the caller must place getRoot()
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // The view passed in should be the root of activity_login, because the lookup below is keyed
    // to that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with the layout id and casts the result to this
    // type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}

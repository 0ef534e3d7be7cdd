/*
 * Holds typed references to the views of the email verification layout, plus static ways to build
 * a binding from that layout. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_email_verification. Each bind overload ends in ViewDataBinding.bind with the
 * same id, so the layout id decides which concrete binding comes back. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the variant that
 * takes one. The view fields are final and set once in the constructor, so a binding stays tied to
 * the one view hierarchy it was created for.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.BoldTextView;
import com.prinotec.bella.customviews.RegularTextView;

public abstract class ActivityEmailVerificationBinding extends ViewDataBinding {
  @NonNull
  public final BoldTextView boldTextView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RegularTextView regularTextView2;

  @NonNull
  public final RegularTextView regularTextView5;

  @NonNull
  public final BoldTextView txtEmail;

  @NonNull
  public final BoldTextView txtResend;

  /**
   * Reached only from a subclass that has already looked up and cast the views. The parameters are
   * positional and several share a type (two AppCompatImageView, three BoldTextView, two
   * RegularTextView), so swapping two of them in the subclass call would still compile but wire
   * the wrong view to a field.
   */
  protected ActivityEmailVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoldTextView boldTextView, AppCompatImageView imgBack, AppCompatImageView imgLogo,
      ImageView imgProfile, LinearLayout llBottom, RegularTextView regularTextView2,
      RegularTextView regularTextView5, BoldTextView txtEmail, BoldTextView txtResend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boldTextView = boldTextView;
    this.imgBack = imgBack;
    this.imgLogo = imgLogo;
    this.imgProfile = imgProfile;
    this.llBottom = llBottom;
    this.regularTextView2 = regularTextView2;
    this.regularTextView5 = regularTextView5;
    this.txtEmail = txtEmail;
    this.txtResend = txtResend;
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new hierarchy is added to root. With false, root only supplies
    // layout parameters and the caller adds the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailVerificationBinding>inflateInternal(inflater, R.layout.activity_email_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned view is detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailVerificationBinding>inflateInternal(inflater, R.layout.activity_email_verification, null, false, component);
  }

  public static ActivityEmailVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityEmailVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because ViewDataBinding.bind chooses the binding class from the layout id, so
    // the view must have been inflated from activity_email_verification.
    return (ActivityEmailVerificationBinding)bind(component, view, R.layout.activity_email_verification);
  }
}

/*
 * Provides typed handles to four views of the activity_cmsdata layout: a LinearLayout, two
 * BoldTextView instances and a TextView held in the field webview. The static inflate and bind
 * overloads all reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_cmsdata and cast the result. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent().
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.BoldTextView;

public abstract class ActivityCmsdataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final BoldTextView txtAccept;

  @NonNull
  public final BoldTextView txtDecline;

  /**
   * Declared as a plain TextView, so only TextView methods are available through this field.
   */
  @NonNull
  public final TextView webview;

  /**
   * The four views arrive in field order and are stored once; the local field count goes straight
   * to ViewDataBinding.
   */
  protected ActivityCmsdataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottom, BoldTextView txtAccept, BoldTextView txtDecline, TextView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.txtAccept = txtAccept;
    this.txtDecline = txtDecline;
    this.webview = webview;
  }

  @NonNull
  public static ActivityCmsdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCmsdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    return (ActivityCmsdataBinding)ViewDataBinding.<ActivityCmsdataBinding>inflateInternal(inflater, R.layout.activity_cmsdata, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCmsdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCmsdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, leaving the placement of getRoot() to the
    // caller.
    return (ActivityCmsdataBinding)ViewDataBinding.<ActivityCmsdataBinding>inflateInternal(inflater, R.layout.activity_cmsdata, null, false, component);
  }

  public static ActivityCmsdataBinding bind(@NonNull View view) {
    // Use this when the layout is already inflated, for example as content set elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCmsdataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCmsdataBinding)bind(component, view, R.layout.activity_cmsdata);
  }
}

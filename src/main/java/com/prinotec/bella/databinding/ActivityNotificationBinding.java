/*
 * Holds typed references to four views of the activity_notification layout: a RelativeLayout, a
 * RecyclerView, a RegularTextView and a plain View. It declares no bindable variables. The inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, and bind wraps a view that
 * is already inflated. The forms without a component supply DataBindingUtil's default component
 * and hand off to the deprecated forms that take one. A subclass creates the instance and passes
 * the views in.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularTextView;

public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlNotificationSetting;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final RegularTextView txtNoDataFound;

  /**
   * Typed as a plain View, so anything beyond the View API needs a cast.
   */
  @NonNull
  public final View viewMyProfile;

  /**
   * The final fields are set once from the subclass, and the four views must arrive in this
   * parameter order.
   */
  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlNotificationSetting, RecyclerView rvNotification,
      RegularTextView txtNoDataFound, View viewMyProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlNotificationSetting = rlNotificationSetting;
    this.rvNotification = rvNotification;
    this.txtNoDataFound = txtNoDataFound;
    this.viewMyProfile = viewMyProfile;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and hands off to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot true also adds the new tree to
    // it.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the tree comes back unattached.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  public static ActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that activity_notification produces this binding type.
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}

/*
 * Gives typed access to the row_notification_header layout and to the two values bound into it: a
 * notification record and a position. The static inflate and bind methods create a binding or
 * attach one to an existing view. The concrete subclass supplies the setters and updates the
 * views, and the getters here return whatever the last setter stored.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.model.NotificationData;

public abstract class RowNotificationHeaderBinding extends ViewDataBinding {
  /**
   * Holds the record last passed to setNotiData; it is null until the first call.
   */
  @Bindable
  protected NotificationData mNotiData;

  @Bindable
  protected Integer mPosition;

  protected RowNotificationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNotiData(@Nullable NotificationData notiData);

  @Nullable
  public NotificationData getNotiData() {
    return mNotiData;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static RowNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so most callers never need the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_notification_header and adds it to root only when attachToRoot is true;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<RowNotificationHeaderBinding>inflateInternal(inflater, R.layout.row_notification_header, root, attachToRoot, component);
  }

  @NonNull
  public static RowNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the returned root view is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<RowNotificationHeaderBinding>inflateInternal(inflater, R.layout.row_notification_header, null, false, component);
  }

  @NonNull
  public static RowNotificationHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNotificationHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated row_notification_header layout; the cast
    // narrows the generic result.
    return (RowNotificationHeaderBinding)bind(component, view, R.layout.row_notification_header);
  }
}

/*
 * Holds the four views of item_notification and the NotificationData item that the row displays.
 * Static inflate and bind methods build the layout or wrap one already inflated. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. A
 * concrete subclass supplies the views through the constructor and implements setNotifiData, while
 * getNotifiData returns whatever mNotifiData holds.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularTextView;
import com.prinotec.bella.model.NotificationData;

/**
 * Binding of item_notification, a notification row: the sender, the time and the post picture.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final CardView imgfeedImage;

  @NonNull
  public final RegularTextView txtDateTime;

  @NonNull
  public final RegularTextView userFullName;

  @NonNull
  public final View view7;

  @Bindable
  protected NotificationData mNotifiData;

  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView imgfeedImage,
      RegularTextView txtDateTime,
      RegularTextView userFullName,
      View view7) {
    // _localFieldCount is passed unchanged to ViewDataBinding; the four views arrive already cast
    // by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgfeedImage = imgfeedImage;
    this.txtDateTime = txtDateTime;
    this.userFullName = userFullName;
    this.view7 = view7;
  }

  /**
   * getNotifiData reads only mNotifiData, so an implementation must write that field for the
   * getter to return the new item.
   */
  public abstract void setNotifiData(@Nullable NotificationData notifiData);

  @Nullable
  public NotificationData getNotifiData() {
    // Returns null until an item has been stored.
    return mNotifiData;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the row detached, which lets a list adapter attach it later.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_notification layout for the cast to hold.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}

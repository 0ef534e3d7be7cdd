/*
 * Gives typed access to four ImageView fields of the activity_notification_setting layout and
 * declares no bindable variables. Each inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.activity_notification_setting. Binding a view that is already inflated goes through
 * ViewDataBinding.bind. The overloads that omit the component pass
 * DataBindingUtil.getDefaultComponent() into the deprecated forms that take one.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;

public abstract class ActivityNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgComments;

  @NonNull
  public final ImageView imgFollow;

  @NonNull
  public final ImageView imgLikes;

  @NonNull
  public final ImageView imgNewChat;

  /**
   * All four parameters share the ImageView type. A subclass that passes them out of order would
   * still compile but would put the wrong view in each field.
   */
  protected ActivityNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgComments, ImageView imgFollow, ImageView imgLikes,
      ImageView imgNewChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgComments = imgComments;
    this.imgFollow = imgFollow;
    this.imgLikes = imgLikes;
    this.imgNewChat = imgNewChat;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default-component path into the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationSettingBinding>inflateInternal(inflater, R.layout.activity_notification_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default-component path into the detached overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated tree is returned without being attached to any
    // parent.
    return ViewDataBinding.<ActivityNotificationSettingBinding>inflateInternal(inflater, R.layout.activity_notification_setting, null, false, component);
  }

  public static ActivityNotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from the layout id, and the cast expects it to
    // be this type.
    return (ActivityNotificationSettingBinding)bind(component, view, R.layout.activity_notification_setting);
  }
}

/*
 * Binding for the activity_feed_location layout, which exposes only its root RelativeLayout. The
 * inflate overloads reach ViewDataBinding.inflateInternal with R.layout.activity_feed_location,
 * and bind passes the same id to the base bind; the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.prinotec.bella.R;

public abstract class ActivityFeedLocationBinding extends ViewDataBinding {
  /**
   * The layout's root view itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout activityFeedLocation;

  protected ActivityFeedLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityFeedLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityFeedLocation = activityFeedLocation;
  }

  @NonNull
  public static ActivityFeedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates, attaches to root only when attachToRoot is true, and casts the binding that is
    // returned.
    return ViewDataBinding.<ActivityFeedLocationBinding>inflateInternal(inflater, R.layout.activity_feed_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new view stays detached and its root layout parameters are
    // not built.
    return ViewDataBinding.<ActivityFeedLocationBinding>inflateInternal(inflater, R.layout.activity_feed_location, null, false, component);
  }

  public static ActivityFeedLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding registered for this layout id; the cast assumes it
    // belongs to this hierarchy.
    return (ActivityFeedLocationBinding)bind(component, view, R.layout.activity_feed_location);
  }
}

/*
 * Binding for the activity_followers_following layout, exposing a RecyclerView for the list and a
 * RegularTextView for the empty case. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_followers_following, and bind passes the
 * same id to the base bind; the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Both fields are final and set only by the protected
 * constructor.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularTextView;

public abstract class ActivityFollowersFollowingBinding extends ViewDataBinding {
  /**
   * List view; its adapter and layout manager are set by whichever code holds this binding.
   */
  @NonNull
  public final RecyclerView rvFollowFollower;

  /**
   * A project-specific text view, kept as a separate field so callers can switch between it and
   * the list.
   */
  @NonNull
  public final RegularTextView txtNodataFound;

  protected ActivityFollowersFollowingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvFollowFollower, RegularTextView txtNodataFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFollowFollower = rvFollowFollower;
    this.txtNodataFound = txtNodataFound;
  }

  @NonNull
  public static ActivityFollowersFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the four-argument one differ only
    // in where the component comes from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowersFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates, attaches to root only if attachToRoot is true, and casts the resulting binding.
    return ViewDataBinding.<ActivityFollowersFollowingBinding>inflateInternal(inflater, R.layout.activity_followers_following, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowersFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowersFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false leaves the view detached and drops its root layout
    // parameters.
    return ViewDataBinding.<ActivityFollowersFollowingBinding>inflateInternal(inflater, R.layout.activity_followers_following, null, false, component);
  }

  public static ActivityFollowersFollowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowersFollowingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id; the cast assumes the result is of
    // this type.
    return (ActivityFollowersFollowingBinding)bind(component, view, R.layout.activity_followers_following);
  }
}

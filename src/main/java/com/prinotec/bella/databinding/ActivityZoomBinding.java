/*
 * Exposes the single TouchImageView of activity_zoom and offers static ways to get the binding.
 * inflate builds the layout, while bind wraps a view already inflated from it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take
 * one. imgImage is set once, by the constructor that a concrete subclass calls.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.TouchImageView;

/**
 * Binding of activity_zoom, one image shown full screen with pinch zoom.
 */
public abstract class ActivityZoomBinding extends ViewDataBinding {
  @NonNull
  public final TouchImageView imgImage;

  protected ActivityZoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchImageView imgImage) {
    // _localFieldCount is passed unchanged to ViewDataBinding; imgImage arrives already cast by
    // the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgImage = imgImage;
  }

  @NonNull
  public static ActivityZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZoomBinding>inflateInternal(inflater, R.layout.activity_zoom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the result detached, with no parent layout parameters.
    return ViewDataBinding.<ActivityZoomBinding>inflateInternal(inflater, R.layout.activity_zoom, null, false, component);
  }

  public static ActivityZoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_zoom layout for the cast to hold.
    return (ActivityZoomBinding)bind(component, view, R.layout.activity_zoom);
  }
}

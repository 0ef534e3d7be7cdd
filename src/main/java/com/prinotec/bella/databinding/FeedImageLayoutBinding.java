/*
 * Declares the data-binding class for the feed image layout: five image views, a frame, a row
 * container, a count label, an overlay, and a bindable FeedData variable. Unlike the view-binding
 * classes, it extends ViewDataBinding, so inflating and binding go through that base class
 * together with a binding component. setFeedData is left abstract, so a subclass supplies the code
 * that stores the value and reacts to it.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.BoldTextView;
import com.prinotec.bella.model.FeedData;

public abstract class FeedImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frm5;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView img3;

  @NonNull
  public final AppCompatImageView img4;

  @NonNull
  public final AppCompatImageView img5;

  @NonNull
  public final LinearLayout llView345;

  @NonNull
  public final BoldTextView txtMoreCount;

  @NonNull
  public final View viewOverlay5;

  @Bindable
  protected FeedData mFeedData;

  /**
   * The views are passed in already resolved rather than looked up here, and _localFieldCount goes
   * to the base class unchanged.
   */
  protected FeedImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frm5, AppCompatImageView img1, AppCompatImageView img2, AppCompatImageView img3,
      AppCompatImageView img4, AppCompatImageView img5, LinearLayout llView345,
      BoldTextView txtMoreCount, View viewOverlay5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frm5 = frm5;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.llView345 = llView345;
    this.txtMoreCount = txtMoreCount;
    this.viewOverlay5 = viewOverlay5;
  }

  /**
   * Abstract here, so storing the value and any view update happen in a subclass.
   */
  public abstract void setFeedData(@Nullable FeedData feedData);

  @Nullable
  public FeedData getFeedData() {
    // Returns whatever was last stored in mFeedData, or null if nothing was.
    return mFeedData;
  }

  @NonNull
  public static FeedImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass the default component from DataBindingUtil; the deprecated
    // ones take an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedImageLayoutBinding>inflateInternal(inflater, R.layout.feed_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FeedImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, the same as calling the overload above with null
    // and false.
    return ViewDataBinding.<FeedImageLayoutBinding>inflateInternal(inflater, R.layout.feed_image_layout, null, false, component);
  }

  public static FeedImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id. The cast assumes the view was
    // inflated from feed_image_layout.
    return (FeedImageLayoutBinding)bind(component, view, R.layout.feed_image_layout);
  }
}

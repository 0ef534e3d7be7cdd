/*
 * Holds the single image view of the row_stories_treding layout and one bindable FeedData value.
 * The static inflate and bind methods pass the layout id to the data binding runtime and return
 * the concrete binding it creates. That subclass supplies setFeedData.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.model.FeedData;

public abstract class RowStoriesTredingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgStories;

  @Bindable
  protected FeedData mFeedData;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for this binding.
   */
  protected RowStoriesTredingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgStories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStories = imgStories;
  }

  public abstract void setFeedData(@Nullable FeedData feedData);

  @Nullable
  public FeedData getFeedData() {
    return mFeedData;
  }

  @NonNull
  public static RowStoriesTredingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app has set one; root supplies layout
    // params and is the parent when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStoriesTredingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_stories_treding and returns its binding typed to this class.
    return ViewDataBinding.<RowStoriesTredingBinding>inflateInternal(inflater, R.layout.row_stories_treding, root, attachToRoot, component);
  }

  @NonNull
  public static RowStoriesTredingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStoriesTredingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowStoriesTredingBinding>inflateInternal(inflater, R.layout.row_stories_treding, null, false, component);
  }

  public static RowStoriesTredingBinding bind(@NonNull View view) {
    // The view must be the root of an inflated row_stories_treding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowStoriesTredingBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowStoriesTredingBinding)bind(component, view, R.layout.row_stories_treding);
  }
}

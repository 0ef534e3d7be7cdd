/*
 * Declares the binding for the item_grid layout, exposing a square feed image and a play icon,
 * plus a bindable FeedData. Subclasses implement setFeedData to store the value in mFeedData and
 * update the views. The static inflate and bind overloads all funnel into ViewDataBinding's
 * inflateInternal or bind with R.layout.item_grid. The overloads without a component argument
 * supply DataBindingUtil's default component.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.SquareImageView;
import com.prinotec.bella.model.FeedData;

public abstract class ItemGridBinding extends ViewDataBinding {
  public final SquareImageView imgFeed;

  public final ImageView imgPlay;

  /**
   * Written by the subclass's setFeedData; getFeedData returns null until that has been called.
   */
  @Bindable
  protected FeedData mFeedData;

  protected ItemGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView imgFeed, ImageView imgPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFeed = imgFeed;
    this.imgPlay = imgPlay;
  }

  public abstract void setFeedData(@Nullable FeedData feedData);

  @Nullable
  public FeedData getFeedData() {
    return mFeedData;
  }

  @NonNull
  public static ItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, so callers do not need one of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, and the caller must add the
    // returned view itself.
    return ViewDataBinding.<ItemGridBinding>inflateInternal(inflater, R.layout.item_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // unattached.
    return ViewDataBinding.<ItemGridBinding>inflateInternal(inflater, R.layout.item_grid, null, false, component);
  }

  public static ItemGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast holds only if the view came from item_grid.
    return (ItemGridBinding)bind(component, view, R.layout.item_grid);
  }
}

/*
 * Declares the bound views and the StoriesModel variable of the row_home_stories layout, along
 * with static inflate and bind entry points that tie that layout to a binding instance. The
 * concrete subclass supplies setStoriesModel and the actual binding work.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.model.StoriesModel;
import com.rishabhharit.roundedimageview.RoundedImageView;

public abstract class RowHomeStoriesBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgClassicStories;

  @NonNull
  public final AppCompatTextView txtLabel;

  @NonNull
  public final AppCompatTextView txtSeeAll;

  /**
   * Holds the last value passed to setStoriesModel; getStoriesModel returns it and may return
   * null.
   */
  @Bindable
  protected StoriesModel mStoriesModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass will track.
   */
  protected RowHomeStoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgClassicStories, AppCompatTextView txtLabel, AppCompatTextView txtSeeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClassicStories = imgClassicStories;
    this.txtLabel = txtLabel;
    this.txtSeeAll = txtSeeAll;
  }

  public abstract void setStoriesModel(@Nullable StoriesModel storiesModel);

  @Nullable
  public StoriesModel getStoriesModel() {
    return mStoriesModel;
  }

  @NonNull
  public static RowHomeStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component; the deprecated
    // ones take it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowHomeStoriesBinding>inflateInternal(inflater, R.layout.row_home_stories, root, attachToRoot, component);
  }

  @NonNull
  public static RowHomeStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form inflates with no parent and never attaches the view.
    return ViewDataBinding.<RowHomeStoriesBinding>inflateInternal(inflater, R.layout.row_home_stories, null, false, component);
  }

  public static RowHomeStoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomeStoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the row_home_stories layout, since the result is cast to this
    // binding type.
    return (RowHomeStoriesBinding)bind(component, view, R.layout.row_home_stories);
  }
}

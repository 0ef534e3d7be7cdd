/*
 * Gives typed access to the five image views of the row_story_select_image layout and holds a
 * bindable variable named categoryModel of type StoriesImageModel. Instances come only from the
 * static inflate and bind methods, which pass the layout id to the data binding runtime. The
 * concrete subclass supplies setCategoryModel, and getCategoryModel reads the stored field.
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
import com.prinotec.bella.model.StoriesImageModel;

public abstract class RowStorySelectImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgAddStoryCamera;

  @NonNull
  public final AppCompatImageView imgAddStoryClose;

  @NonNull
  public final AppCompatImageView imgAddStoryUpdateImage;

  /**
   * Here imgPlay is an AppCompatImageView, unlike the plain ImageView of the same name in
   * RowStoriesVideoImageBinding.
   */
  @NonNull
  public final AppCompatImageView imgPlay;

  @NonNull
  public final AppCompatImageView imgStoryImageOrVideo;

  /**
   * Holds the last value given to setCategoryModel and is null until one is set.
   */
  @Bindable
  protected StoriesImageModel mCategoryModel;

  /**
   * All five views are AppCompatImageView, so the compiler cannot catch arguments passed in the
   * wrong order.
   */
  protected RowStorySelectImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgAddStoryCamera, AppCompatImageView imgAddStoryClose,
      AppCompatImageView imgAddStoryUpdateImage, AppCompatImageView imgPlay,
      AppCompatImageView imgStoryImageOrVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAddStoryCamera = imgAddStoryCamera;
    this.imgAddStoryClose = imgAddStoryClose;
    this.imgAddStoryUpdateImage = imgAddStoryUpdateImage;
    this.imgPlay = imgPlay;
    this.imgStoryImageOrVideo = imgStoryImageOrVideo;
  }

  /**
   * The subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setCategoryModel(@Nullable StoriesImageModel categoryModel);

  @Nullable
  public StoriesImageModel getCategoryModel() {
    return mCategoryModel;
  }

  @NonNull
  public static RowStorySelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app has set one; root is the parent
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStorySelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_story_select_image and returns its binding typed to this class.
    return ViewDataBinding.<RowStorySelectImageBinding>inflateInternal(inflater, R.layout.row_story_select_image, root, attachToRoot, component);
  }

  @NonNull
  public static RowStorySelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStorySelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowStorySelectImageBinding>inflateInternal(inflater, R.layout.row_story_select_image, null, false, component);
  }

  public static RowStorySelectImageBinding bind(@NonNull View view) {
    // The view must be the root of an inflated row_story_select_image.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowStorySelectImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowStorySelectImageBinding)bind(component, view, R.layout.row_story_select_image);
  }
}

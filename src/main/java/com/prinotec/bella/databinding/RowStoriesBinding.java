/*
 * Holds the views of the row_stories layout and its bindable story model. Static factories inflate
 * or attach that layout through ViewDataBinding.inflateInternal and bind. A subclass supplies
 * setStoryModel, which must store the model in mStoryModel for getStoryModel to return it. The
 * overloads without a component use DataBindingUtil's default component; the deprecated ones take
 * it explicitly.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.model.StoriesModel;

/**
 * Binding of row_stories, a story row: picture, title and the included likes/comments bar.
 */
public abstract class RowStoriesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgStories;

  /**
   * The included row's own binding, so its views and variables are reached through this field
   * rather than by an id lookup on the root.
   */
  @NonNull
  public final RowStoriesCommentBinding includeComment;

  @NonNull
  public final RelativeLayout rlStory;

  @NonNull
  public final AppCompatTextView txtLabel;

  /**
   * Written only by the subclass setter; null until a model is set.
   */
  @Bindable
  protected StoriesModel mStoryModel;

  protected RowStoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgStories,
      RowStoriesCommentBinding includeComment,
      RelativeLayout rlStory,
      AppCompatTextView txtLabel) {
    // _localFieldCount tells the base how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStories = imgStories;
    this.includeComment = includeComment;
    this.rlStory = rlStory;
    this.txtLabel = txtLabel;
  }

  public abstract void setStoryModel(@Nullable StoriesModel storyModel);

  @Nullable
  public StoriesModel getStoryModel() {
    return mStoryModel;
  }

  @NonNull
  public static RowStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowStoriesBinding>inflateInternal(inflater, R.layout.row_stories, root, attachToRoot, component);
  }

  @NonNull
  public static RowStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowStoriesBinding>inflateInternal(inflater, R.layout.row_stories, null, false, component);
  }

  /**
   * Binds an existing view as the root of row_stories, keyed by R.layout.row_stories, using the
   * default component.
   */
  public static RowStoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowStoriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowStoriesBinding)bind(component, view, R.layout.row_stories);
  }
}

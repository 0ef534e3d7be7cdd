/*
 * Gives typed access to the six views of the row_trending_stories_comment layout and holds one
 * bindable StoriesModel. Compared with RowStoriesCommentBinding it adds an imgComment image, has
 * no txtMore, and its rlComments is a LinearLayout rather than a RelativeLayout. Instances come
 * from the static inflate and bind methods, which pass the layout id to the data binding runtime.
 * The concrete subclass supplies setStoryModel.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.model.StoriesModel;

public abstract class RowTrendingStoriesCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final AppCompatImageView imgHeart;

  /**
   * Declared as an AppCompatTextView despite its name, so only TextView methods apply to it.
   */
  @NonNull
  public final AppCompatTextView imgShare;

  /**
   * A LinearLayout here, so code shared with RowStoriesCommentBinding cannot treat both rlComments
   * fields as the same type.
   */
  @NonNull
  public final LinearLayout rlComments;

  @NonNull
  public final AppCompatTextView txtCommentCount;

  @NonNull
  public final AppCompatTextView txtLikesCount;

  /**
   * Holds the last value given to setStoryModel and is null until one is set.
   */
  @Bindable
  protected StoriesModel mStoryModel;

  /**
   * The views are stored in declaration order, and _localFieldCount sets the number of observable
   * slots the base class reserves.
   */
  protected RowTrendingStoriesCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgComment, AppCompatImageView imgHeart,
      AppCompatTextView imgShare, LinearLayout rlComments, AppCompatTextView txtCommentCount,
      AppCompatTextView txtLikesCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgComment = imgComment;
    this.imgHeart = imgHeart;
    this.imgShare = imgShare;
    this.rlComments = rlComments;
    this.txtCommentCount = txtCommentCount;
    this.txtLikesCount = txtLikesCount;
  }

  /**
   * The subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setStoryModel(@Nullable StoriesModel storyModel);

  @Nullable
  public StoriesModel getStoryModel() {
    return mStoryModel;
  }

  @NonNull
  public static RowTrendingStoriesCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app has set one; root becomes the
    // parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTrendingStoriesCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_trending_stories_comment and returns its binding typed to this class.
    return ViewDataBinding.<RowTrendingStoriesCommentBinding>inflateInternal(inflater, R.layout.row_trending_stories_comment, root, attachToRoot, component);
  }

  @NonNull
  public static RowTrendingStoriesCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached and without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTrendingStoriesCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTrendingStoriesCommentBinding>inflateInternal(inflater, R.layout.row_trending_stories_comment, null, false, component);
  }

  public static RowTrendingStoriesCommentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated row_trending_stories_comment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTrendingStoriesCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime's result is cast to this type.
    return (RowTrendingStoriesCommentBinding)bind(component, view, R.layout.row_trending_stories_comment);
  }
}

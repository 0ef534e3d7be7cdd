/*
 * Gives typed access to the six views of the row_stories_comment layout and holds one bindable
 * StoriesModel. Callers get an instance only through the static inflate or bind methods. These
 * pass the layout id to the data binding runtime, which returns a concrete subclass whose
 * constructor hands the located views to the protected constructor here. The model is written
 * through the abstract setStoryModel and read back through getStoryModel.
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

public abstract class RowStoriesCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgHeart;

  /**
   * Declared as an AppCompatTextView despite its name, so only TextView methods apply to it.
   */
  @NonNull
  public final AppCompatTextView imgShare;

  @NonNull
  public final RelativeLayout rlComments;

  @NonNull
  public final AppCompatTextView txtCommentCount;

  @NonNull
  public final AppCompatTextView txtLikesCount;

  @NonNull
  public final AppCompatTextView txtMore;

  /**
   * Holds the last value given to setStoryModel and stays null until one is set; subclasses write
   * it directly.
   */
  @Bindable
  protected StoriesModel mStoryModel;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves in the base class,
   * and the view arguments arrive in declaration order.
   */
  protected RowStoriesCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgHeart, AppCompatTextView imgShare, RelativeLayout rlComments,
      AppCompatTextView txtCommentCount, AppCompatTextView txtLikesCount,
      AppCompatTextView txtMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeart = imgHeart;
    this.imgShare = imgShare;
    this.rlComments = rlComments;
    this.txtCommentCount = txtCommentCount;
    this.txtLikesCount = txtLikesCount;
    this.txtMore = txtMore;
  }

  public abstract void setStoryModel(@Nullable StoriesModel storyModel);

  @Nullable
  public StoriesModel getStoryModel() {
    return mStoryModel;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app has set one. When
   * attachToRoot is true the inflated row is added to root; otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static RowStoriesCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStoriesCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates row_stories_comment and returns the binding the runtime built for
    // it, typed to this class.
    return ViewDataBinding.<RowStoriesCommentBinding>inflateInternal(inflater, R.layout.row_stories_comment, root, attachToRoot, component);
  }

  @NonNull
  public static RowStoriesCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStoriesCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowStoriesCommentBinding>inflateInternal(inflater, R.layout.row_stories_comment, null, false, component);
  }

  /**
   * The view must be the root of an inflated row_stories_comment; the runtime's result is cast to
   * this type.
   */
  public static RowStoriesCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowStoriesCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowStoriesCommentBinding)bind(component, view, R.layout.row_stories_comment);
  }
}

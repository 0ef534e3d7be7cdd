/*
 * Declares the typed holder for row_my_stories in the data-binding library. Public fields expose
 * its views, including includeComment, the binding of an included row_stories_comment layout, and
 * mStoryModel is the one bound variable. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass fills the fields through the
 * protected constructor and implements setStoryModel. Callers inflate or bind, then set a
 * StoriesModel so txtLabel is filled on the next pass.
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
import com.rishabhharit.roundedimageview.RoundedImageView;

public abstract class RowMyStoriesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgRejectInfo;

  @NonNull
  public final RoundedImageView imgStories;

  /**
   * A nested binding rather than a view; its own views are reached through this object, and it is
   * refreshed as part of this binding's passes.
   */
  @NonNull
  public final RowStoriesCommentBinding includeComment;

  @NonNull
  public final RelativeLayout rlStory;

  @NonNull
  public final AppCompatTextView txtLabel;

  @NonNull
  public final AppCompatTextView txtMore;

  @NonNull
  public final AppCompatTextView txtStoryStatus;

  /**
   * Holds the last value given to setStoryModel and is null until one is set.
   */
  @Bindable
  protected StoriesModel mStoryModel;

  /**
   * Parameters arrive in this fixed order from the subclass, which takes them out of its bindings
   * array.
   */
  protected RowMyStoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgRejectInfo, RoundedImageView imgStories,
      RowStoriesCommentBinding includeComment, RelativeLayout rlStory,
      AppCompatTextView txtLabel, AppCompatTextView txtMore, AppCompatTextView txtStoryStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRejectInfo = imgRejectInfo;
    this.imgStories = imgStories;
    this.includeComment = includeComment;
    this.rlStory = rlStory;
    this.txtLabel = txtLabel;
    this.txtMore = txtMore;
    this.txtStoryStatus = txtStoryStatus;
  }

  public abstract void setStoryModel(@Nullable StoriesModel storyModel);

  @Nullable
  public StoriesModel getStoryModel() {
    return mStoryModel;
  }

  @NonNull
  public static RowMyStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMyStoriesBinding>inflateInternal(inflater, R.layout.row_my_stories, root, attachToRoot, component);
  }

  @NonNull
  public static RowMyStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowMyStoriesBinding>inflateInternal(inflater, R.layout.row_my_stories, null, false, component);
  }

  public static RowMyStoriesBinding bind(@NonNull View view) {
    // Wraps a view already inflated from row_my_stories.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMyStoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library call returns the base ViewDataBinding type.
    return (RowMyStoriesBinding)bind(component, view, R.layout.row_my_stories);
  }
}

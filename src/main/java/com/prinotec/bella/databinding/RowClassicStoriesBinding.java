/*
 * Abstract binding for the row_classic_stories layout, holding five views and a bindable
 * StoriesModel. Creation goes through the static inflate and bind overloads, which call
 * ViewDataBinding with R.layout.row_classic_stories; the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). RowClassicStoriesBindingImpl supplies the views and
 * implements setStoriesModel, whose binding writes the story title into txtLabel.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.model.StoriesModel;
import com.rishabhharit.roundedimageview.RoundedImageView;

public abstract class RowClassicStoriesBinding extends ViewDataBinding {
  /**
   * Last model given to setStoriesModel, null until then; getStoriesModel returns it as stored.
   */
  @Bindable
  protected StoriesModel mStoriesModel;

  @NonNull
  public final RoundedImageView imgClassicStories;

  @NonNull
  public final RelativeLayout rlComments;

  @NonNull
  public final AppCompatTextView txtCommentCount;

  @NonNull
  public final AppCompatTextView txtLabel;

  @NonNull
  public final AppCompatTextView txtLikesCount;

  /**
   * Stores the five views handed in by the subclass; no view is read or changed here.
   */
  protected RowClassicStoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgClassicStories, RelativeLayout rlComments,
      AppCompatTextView txtCommentCount, AppCompatTextView txtLabel, AppCompatTextView txtLikesCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClassicStories = imgClassicStories;
    this.rlComments = rlComments;
    this.txtCommentCount = txtCommentCount;
    this.txtLabel = txtLabel;
    this.txtLikesCount = txtLikesCount;
  }

  /**
   * RowClassicStoriesBindingImpl's version stores the model, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setStoriesModel(@Nullable StoriesModel storiesModel);

  @Nullable
  public StoriesModel getStoriesModel() {
    return mStoriesModel;
  }

  @NonNull
  public static RowClassicStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowClassicStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation uses the layout id given here; root and attachToRoot come straight from the
    // caller.
    return ViewDataBinding.<RowClassicStoriesBinding>inflateInternal(inflater, R.layout.row_classic_stories, root, attachToRoot, component);
  }

  @NonNull
  public static RowClassicStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowClassicStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<RowClassicStoriesBinding>inflateInternal(inflater, R.layout.row_classic_stories, null, false, component);
  }

  public static RowClassicStoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowClassicStoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_classic_stories.
    return (RowClassicStoriesBinding)bind(component, view, R.layout.row_classic_stories);
  }
}

/*
 * Typed view holder for the trending-stack row layout: eight final view fields, a bindable
 * StoriesModel slot, and static factories that inflate or bind R.layout.row_item_trending_stack.
 * Every factory ends in ViewDataBinding.inflateInternal or bind, which return the concrete
 * subclass for that layout. The overloads without a component fill in DataBindingUtil's default
 * component. Subclasses implement setStoryModel and decide whether a new model leads to a rebind.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.model.StoriesModel;

public abstract class RowItemTrendingStackBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imgMenuMore;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final RelativeLayout rlComments;

  @NonNull
  public final AppCompatTextView txtCommentCount;

  @NonNull
  public final AppCompatTextView txtLikesCount;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Holds the last model given to setStoryModel; getStoryModel returns it unchanged, and it is
   * null until set.
   */
  @Bindable
  protected StoriesModel mStoryModel;

  /**
   * The views come from the subclass's lookup array; _localFieldCount tells the base class how
   * many observable slots to track.
   */
  protected RowItemTrendingStackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView imageView, AppCompatImageView imgMenuMore,
      AppCompatImageView imgShare, RelativeLayout rlComments, AppCompatTextView txtCommentCount,
      AppCompatTextView txtLikesCount, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.imgMenuMore = imgMenuMore;
    this.imgShare = imgShare;
    this.rlComments = rlComments;
    this.txtCommentCount = txtCommentCount;
    this.txtLikesCount = txtLikesCount;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations store the model in mStoryModel; whether they also schedule a rebind is left to
   * them.
   */
  public abstract void setStoryModel(@Nullable StoriesModel storyModel);

  @Nullable
  public StoriesModel getStoryModel() {
    return mStoryModel;
  }

  @NonNull
  public static RowItemTrendingStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemTrendingStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemTrendingStackBinding>inflateInternal(inflater, R.layout.row_item_trending_stack, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemTrendingStackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemTrendingStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<RowItemTrendingStackBinding>inflateInternal(inflater, R.layout.row_item_trending_stack, null, false, component);
  }

  public static RowItemTrendingStackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemTrendingStackBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that is already inflated; the cast assumes the view came
    // from row_item_trending_stack.
    return (RowItemTrendingStackBinding)bind(component, view, R.layout.row_item_trending_stack);
  }
}

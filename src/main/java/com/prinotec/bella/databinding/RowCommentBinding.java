/*
 * Abstract binding for the row_comment layout, holding a bindable StoryCommentData and five views:
 * a CircleImageView, an AppCompatImageView and three AppCompatTextViews. The static inflate and
 * bind overloads route through ViewDataBinding with R.layout.row_comment; those without a
 * component pass DataBindingUtil.getDefaultComponent(). Setting the model is left to subclasses
 * through the abstract setCommentModel.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.model.StoryCommentData;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowCommentBinding extends ViewDataBinding {
  /**
   * Last model given to setCommentModel as a subclass implements it; getCommentModel returns it as
   * stored, or null if it was never set.
   */
  @Bindable
  protected StoryCommentData mCommentModel;

  @NonNull
  public final CircleImageView imgCategory;

  @NonNull
  public final AppCompatImageView imgHeart;

  @NonNull
  public final AppCompatTextView txtCommentDate;

  @NonNull
  public final AppCompatTextView txtCommentDescription;

  @NonNull
  public final AppCompatTextView txtCommentTitle;

  /**
   * Only stores the five views passed by a subclass; component, root and field count go to
   * ViewDataBinding.
   */
  protected RowCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgCategory, AppCompatImageView imgHeart, AppCompatTextView txtCommentDate,
      AppCompatTextView txtCommentDescription, AppCompatTextView txtCommentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCategory = imgCategory;
    this.imgHeart = imgHeart;
    this.txtCommentDate = txtCommentDate;
    this.txtCommentDescription = txtCommentDescription;
    this.txtCommentTitle = txtCommentTitle;
  }

  public abstract void setCommentModel(@Nullable StoryCommentData commentModel);

  @Nullable
  public StoryCommentData getCommentModel() {
    return mCommentModel;
  }

  @NonNull
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_comment; root and attachToRoot come straight from the caller.
    return ViewDataBinding.<RowCommentBinding>inflateInternal(inflater, R.layout.row_comment, root, attachToRoot, component);
  }

  @NonNull
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the returned root stays detached until the caller adds it.
    return ViewDataBinding.<RowCommentBinding>inflateInternal(inflater, R.layout.row_comment, null, false, component);
  }

  public static RowCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_comment.
    return (RowCommentBinding)bind(component, view, R.layout.row_comment);
  }
}

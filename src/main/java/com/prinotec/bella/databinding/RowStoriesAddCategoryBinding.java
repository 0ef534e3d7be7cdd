/*
 * Gives typed access to the row_stories_add_category layout, exposing its four views and one
 * bindable category model. The concrete subclass implements setCategoryModel and any view updates;
 * getCategoryModel returns the last stored value. The static inflate and bind methods create or
 * attach the binding, using the app-wide default component unless one is passed.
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
import com.prinotec.bella.model.StoriesCategoryModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowStoriesAddCategoryBinding extends ViewDataBinding {
  /**
   * This CircleImageView comes from the de.hdodenhof library, not from the app's customviews
   * package that other rows import.
   */
  @NonNull
  public final CircleImageView imgCategory;

  @NonNull
  public final AppCompatImageView imgSelected;

  @NonNull
  public final RelativeLayout rlRowItem;

  @NonNull
  public final AppCompatTextView txtCategoryLabel;

  /**
   * Null until setCategoryModel is first called.
   */
  @Bindable
  protected StoriesCategoryModel mCategoryModel;

  /**
   * All four views are assigned once here and never reassigned.
   */
  protected RowStoriesAddCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgCategory, AppCompatImageView imgSelected, RelativeLayout rlRowItem,
      AppCompatTextView txtCategoryLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCategory = imgCategory;
    this.imgSelected = imgSelected;
    this.rlRowItem = rlRowItem;
    this.txtCategoryLabel = txtCategoryLabel;
  }

  public abstract void setCategoryModel(@Nullable StoriesCategoryModel categoryModel);

  @Nullable
  public StoriesCategoryModel getCategoryModel() {
    return mCategoryModel;
  }

  @NonNull
  public static RowStoriesAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStoriesAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row is added to root only when attachToRoot is true.
    return ViewDataBinding.<RowStoriesAddCategoryBinding>inflateInternal(inflater, R.layout.row_stories_add_category, root, attachToRoot, component);
  }

  @NonNull
  public static RowStoriesAddCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStoriesAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<RowStoriesAddCategoryBinding>inflateInternal(inflater, R.layout.row_stories_add_category, null, false, component);
  }

  @NonNull
  public static RowStoriesAddCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStoriesAddCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated row_stories_add_category layout; the cast
    // narrows the generic result.
    return (RowStoriesAddCategoryBinding)bind(component, view, R.layout.row_stories_add_category);
  }
}

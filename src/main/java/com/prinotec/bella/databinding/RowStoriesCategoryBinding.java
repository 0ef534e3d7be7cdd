/*
 * Holds the four views of the row_stories_category layout and its bindable category model. Static
 * factories inflate or bind that layout. A subclass implements setCategoryModel and must keep
 * mCategoryModel current so getCategoryModel returns it. Factories without a component use
 * DataBindingUtil's default component; the deprecated overloads take one directly.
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
import com.prinotec.bella.model.StoriesCategoryModel;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of row_stories_category, a story category chip of MyStoryActivity: picture, label, and an "All" chip
 * for the first row.
 */
public abstract class RowStoriesCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgCategory;

  /**
   * The inner RelativeLayout of the chip; the root of the layout is a separate view held by the
   * subclass.
   */
  @NonNull
  public final RelativeLayout rlCategory;

  /**
   * No binding expression writes this view; its text and visibility are left to code that holds
   * this binding.
   */
  @NonNull
  public final AppCompatTextView txtAll;

  @NonNull
  public final AppCompatTextView txtCategoryLabel;

  /**
   * Null until setCategoryModel runs.
   */
  @Bindable
  protected StoriesCategoryModel mCategoryModel;

  protected RowStoriesCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgCategory,
      RelativeLayout rlCategory,
      AppCompatTextView txtAll,
      AppCompatTextView txtCategoryLabel) {
    // The subclass passes 0 for _localFieldCount, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCategory = imgCategory;
    this.rlCategory = rlCategory;
    this.txtAll = txtAll;
    this.txtCategoryLabel = txtCategoryLabel;
  }

  public abstract void setCategoryModel(@Nullable StoriesCategoryModel categoryModel);

  @Nullable
  public StoriesCategoryModel getCategoryModel() {
    return mCategoryModel;
  }

  @NonNull
  public static RowStoriesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStoriesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowStoriesCategoryBinding>inflateInternal(inflater, R.layout.row_stories_category, root, attachToRoot, component);
  }

  @NonNull
  public static RowStoriesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the chip is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStoriesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowStoriesCategoryBinding>inflateInternal(inflater, R.layout.row_stories_category, null, false, component);
  }

  public static RowStoriesCategoryBinding bind(@NonNull View view) {
    // Binds an existing view as the root of row_stories_category using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowStoriesCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowStoriesCategoryBinding)bind(component, view, R.layout.row_stories_category);
  }
}

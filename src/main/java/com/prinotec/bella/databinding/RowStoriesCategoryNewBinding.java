/*
 * Holds the picture and the inner layout of the row_stories_category_new layout, plus its bindable
 * category model. Static factories inflate or bind that layout. The chip's label is not a field
 * here; the subclass fills it only from the model, so changing the text means setting a model. A
 * subclass implements setCategoryModel and stores the model in mCategoryModel for getCategoryModel
 * to return.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.model.StoriesCategoryModel;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of row_stories_category_new, a story category chip of StoriesActivity: picture and label.
 */
public abstract class RowStoriesCategoryNewBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgCategory;

  @NonNull
  public final RelativeLayout rlCategory;

  /**
   * Null until the subclass setter stores a model.
   */
  @Bindable
  protected StoriesCategoryModel mCategoryModel;

  protected RowStoriesCategoryNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgCategory,
      RelativeLayout rlCategory) {
    // The subclass passes 0 observable fields, so the base watches nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCategory = imgCategory;
    this.rlCategory = rlCategory;
  }

  public abstract void setCategoryModel(@Nullable StoriesCategoryModel categoryModel);

  @Nullable
  public StoriesCategoryModel getCategoryModel() {
    return mCategoryModel;
  }

  @NonNull
  public static RowStoriesCategoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStoriesCategoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowStoriesCategoryNewBinding>inflateInternal(inflater, R.layout.row_stories_category_new, root, attachToRoot, component);
  }

  @NonNull
  public static RowStoriesCategoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStoriesCategoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowStoriesCategoryNewBinding>inflateInternal(inflater, R.layout.row_stories_category_new, null, false, component);
  }

  public static RowStoriesCategoryNewBinding bind(@NonNull View view) {
    // Binds an existing root view of row_stories_category_new using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowStoriesCategoryNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowStoriesCategoryNewBinding)bind(component, view, R.layout.row_stories_category_new);
  }
}

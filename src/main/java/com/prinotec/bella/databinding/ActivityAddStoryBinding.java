/*
 * Declares the typed view holder for the activity_add_story layout. It exposes a category list,
 * title and content inputs, a text input layout, two labels, a LinearLayout and a plain View as
 * public final fields. The inflate overloads build the tree from the layout, and the bind
 * overloads wrap an existing tree. Each short form passes DataBindingUtil's default component into
 * the deprecated form that takes a component. The constructor only records the views it is given.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularTextInputEditText;
import com.prinotec.bella.customviews.RegularTextInputLayout;

public abstract class ActivityAddStoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final RegularTextInputEditText edtStoryContent;

  @NonNull
  public final RegularTextInputEditText edtStoryTitle;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RegularTextInputLayout regularTextInputLayoutEmail;

  @NonNull
  public final AppCompatTextView txtCategory;

  @NonNull
  public final AppCompatTextView txtNext;

  /**
   * Typed as a plain View, so callers get only the base View methods without a cast.
   */
  @NonNull
  public final View viewName;

  /**
   * Fields are assigned by name from the arguments, so the caller must pass each view in the
   * matching position.
   */
  protected ActivityAddStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryRecyclerView, RegularTextInputEditText edtStoryContent,
      RegularTextInputEditText edtStoryTitle, LinearLayout ll,
      RegularTextInputLayout regularTextInputLayoutEmail, AppCompatTextView txtCategory,
      AppCompatTextView txtNext, View viewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRecyclerView = categoryRecyclerView;
    this.edtStoryContent = edtStoryContent;
    this.edtStoryTitle = edtStoryTitle;
    this.ll = ll;
    this.regularTextInputLayoutEmail = regularTextInputLayoutEmail;
    this.txtCategory = txtCategory;
    this.txtNext = txtNext;
    this.viewName = viewName;
  }

  @NonNull
  public static ActivityAddStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater, ViewGroup, boolean, java.lang.Object)
   */
  @NonNull
  @Deprecated
  public static ActivityAddStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_add_story and returns the binding created for it,
    // typed by inference to this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_story, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater, java.lang.Object)
   */
  @NonNull
  @Deprecated
  public static ActivityAddStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the tree gets no parent layout parameters and
    // stays detached.
    return ViewDataBinding.<ActivityAddStoryBinding>inflateInternal(inflater, R.layout.activity_add_story, null, false, component);
  }

  public static ActivityAddStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #bind(View, java.lang.Object)
   */
  @Deprecated
  public static ActivityAddStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from activity_add_story; the binding found for it is cast to this
    // type.
    return (ActivityAddStoryBinding)bind(component, view, R.layout.activity_add_story);
  }
}

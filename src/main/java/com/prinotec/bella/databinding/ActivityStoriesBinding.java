/*
 * Declares handles for the activity_stories views and two binding variables, imagelist and
 * currentPos. The views are four RecyclerViews, a NestedScrollView, a LinearLayout and three text
 * views. The setters are abstract and implemented by ActivityStoriesBindingImpl, and the getters
 * read the protected fields those setters write. inflate and bind all route through
 * ViewDataBinding with R.layout.activity_stories, which is how the concrete class gets created.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotec.bella.R;

import java.util.ArrayList;

public abstract class ActivityStoriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final RecyclerView classicRecyclerView;

  @NonNull
  public final LinearLayout lnrNoData;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recyclerViewImageVideo;

  @NonNull
  public final RecyclerView trendingRecyclerView;

  @NonNull
  public final AppCompatTextView txtCategory;

  @NonNull
  public final AppCompatTextView txtSelectAllCategory;

  @NonNull
  public final AppCompatTextView txtTrending;

  /**
   * Raw ArrayList, so the element type is unchecked; null is allowed and is what getImagelist
   * returns until a value is set.
   */
  @Bindable
  protected ArrayList mImagelist;

  /**
   * Boxed Integer, so it can be null; it stays null until setCurrentPos or setVariable assigns it.
   */
  @Bindable
  protected Integer mCurrentPos;

  /**
   * Only stores the views; the two variables are not constructor parameters and start out null.
   */
  protected ActivityStoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryRecyclerView, RecyclerView classicRecyclerView,
      LinearLayout lnrNoData, NestedScrollView nestedScroll, RecyclerView recyclerViewImageVideo,
      RecyclerView trendingRecyclerView, AppCompatTextView txtCategory,
      AppCompatTextView txtSelectAllCategory, AppCompatTextView txtTrending) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRecyclerView = categoryRecyclerView;
    this.classicRecyclerView = classicRecyclerView;
    this.lnrNoData = lnrNoData;
    this.nestedScroll = nestedScroll;
    this.recyclerViewImageVideo = recyclerViewImageVideo;
    this.trendingRecyclerView = trendingRecyclerView;
    this.txtCategory = txtCategory;
    this.txtSelectAllCategory = txtSelectAllCategory;
    this.txtTrending = txtTrending;
  }

  /**
   * Implemented by the subclass, which stores the value in mImagelist.
   */
  public abstract void setImagelist(@Nullable ArrayList Imagelist);

  @Nullable
  public ArrayList getImagelist() {
    return mImagelist;
  }

  public abstract void setCurrentPos(@Nullable Integer CurrentPos);

  @Nullable
  public Integer getCurrentPos() {
    return mCurrentPos;
  }

  /**
   * Uses the default DataBindingComponent and attaches to root when attachToRoot is true.
   */
  @NonNull
  public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoriesBinding>inflateInternal(inflater, R.layout.activity_stories, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: ends in inflateInternal with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoriesBinding>inflateInternal(inflater, R.layout.activity_stories, null, false, component);
  }

  /**
   * Wraps an existing activity_stories view; the cast in the next overload relies on the library
   * returning a binding for that layout.
   */
  public static ActivityStoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStoriesBinding)bind(component, view, R.layout.activity_stories);
  }
}

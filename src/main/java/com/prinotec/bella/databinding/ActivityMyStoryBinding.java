/*
 * Gives typed access to three views of the activity_my_story layout and stores two bindable
 * values: an untyped image list and a current position. Each static factory ends in
 * ViewDataBinding. The inflate overloads call inflateInternal with R.layout.activity_my_story, and
 * the bind overloads call ViewDataBinding.bind on a view that is already inflated. Overloads that
 * take no component pass in DataBindingUtil.getDefaultComponent(). ActivityMyStoryBindingImpl
 * implements the abstract setters, and the getters read back the protected fields those setters
 * write.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotec.bella.R;

import java.util.ArrayList;

public abstract class ActivityMyStoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final LinearLayout lnrNoData;

  @NonNull
  public final RecyclerView storyRecyclerView;

  /**
   * Raw ArrayList, so element types are not checked at compile time; it stays null until
   * setImagelist stores a value.
   */
  @Bindable
  protected ArrayList mImagelist;

  @Bindable
  protected Integer mCurrentPos;

  /**
   * Stores the views in the order given. The subclass must match this parameter order, because
   * swapping the two RecyclerView arguments would still compile.
   */
  protected ActivityMyStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryRecyclerView, LinearLayout lnrNoData, RecyclerView storyRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRecyclerView = categoryRecyclerView;
    this.lnrNoData = lnrNoData;
    this.storyRecyclerView = storyRecyclerView;
  }

  /**
   * Implemented by the subclass; getImagelist returns whatever it last stored, including null.
   */
  public abstract void setImagelist(@Nullable ArrayList imagelist);

  public ArrayList getImagelist() {
    return mImagelist;
  }

  public abstract void setCurrentPos(@Nullable Integer currentPos);

  public Integer getCurrentPos() {
    return mCurrentPos;
  }

  @NonNull
  public static ActivityMyStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and hands off to the four-argument overload, so both paths
    // reach inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyStoryBinding>inflateInternal(inflater, R.layout.activity_my_story, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that is not attached to any
    // parent.
    return ViewDataBinding.<ActivityMyStoryBinding>inflateInternal(inflater, R.layout.activity_my_story, null, false, component);
  }

  public static ActivityMyStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the view; the cast
    // assumes that class is this type.
    return (ActivityMyStoryBinding)bind(component, view, R.layout.activity_my_story);
  }
}

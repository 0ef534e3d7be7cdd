/*
 * Declares the search screen's data-bound layout. It has fields for three result lists, their
 * three container rows and a progress bar, plus the selectedView value that picks which list is
 * shown. The static inflate and bind methods pass R.layout.activity_main_search to
 * ViewDataBinding, which builds the concrete subclass. The non-deprecated overloads supply
 * DataBindingUtil's default component. Callers set selectedView through the abstract setter, whose
 * subclass stores it in mSelectedView and schedules a rebind, and they read it back with
 * getSelectedView.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotec.bella.R;

public abstract class ActivityMainSearchBinding extends ViewDataBinding {
  public final LinearLayout llFeeds;

  public final LinearLayout llPets;

  public final LinearLayout llUsers;

  public final ProgressBar pBar;

  public final RecyclerView rvFeeds;

  public final RecyclerView rvPets;

  public final RecyclerView rvUser;

  /**
   * Bindable so that the setter can announce changes to this property; it stays null until first
   * set, and the subclass reads null as 0 when binding.
   */
  @Bindable
  protected Integer mSelectedView;

  protected ActivityMainSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFeeds, LinearLayout llPets, LinearLayout llUsers, ProgressBar pBar,
      RecyclerView rvFeeds, RecyclerView rvPets, RecyclerView rvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFeeds = llFeeds;
    this.llPets = llPets;
    this.llUsers = llUsers;
    this.pBar = pBar;
    this.rvFeeds = rvFeeds;
    this.rvPets = rvPets;
    this.rvUser = rvUser;
  }

  /**
   * Implementations store the value and schedule a rebind, so the views change only when the
   * pending bindings run, not during this call.
   */
  public abstract void setSelectedView(@Nullable Integer SelectedView);

  @Nullable
  public Integer getSelectedView() {
    return mSelectedView;
  }

  @NonNull
  public static ActivityMainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainSearchBinding>inflateInternal(inflater, R.layout.activity_main_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainSearchBinding>inflateInternal(inflater, R.layout.activity_main_search, null, false, component);
  }

  public static ActivityMainSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMainSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against this layout id instead of inflating a new tree.
    return (ActivityMainSearchBinding)bind(component, view, R.layout.activity_main_search);
  }
}

/*
 * Declares the my-feed screen's data-bound layout: a radio group choosing between feeds and
 * adoption, a list for each, and a text view, with no bound variables. The static inflate and bind
 * methods pass R.layout.activity_my_feed to ViewDataBinding, which returns the concrete subclass
 * with these fields filled. The overloads without a component use DataBindingUtil's default.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularTextView;

public abstract class ActivityMyFeedBinding extends ViewDataBinding {
  /**
   * Typed as RegularTextView in this layout, unlike the LinearLayout of the same name in
   * ActivityMemoriamBinding.
   */
  public final RegularTextView lnrNoData;

  public final RadioButton radioAdoption;

  public final RadioButton radioFeeds;

  public final RadioGroup rgType;

  public final RecyclerView rvMyAdoptionList;

  public final RecyclerView rvMyFeedList;

  /**
   * The views arrive already found and cast by the subclass, and this constructor only stores
   * them.
   */
  protected ActivityMyFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RegularTextView lnrNoData, RadioButton radioAdoption, RadioButton radioFeeds, RadioGroup rgType,
      RecyclerView rvMyAdoptionList, RecyclerView rvMyFeedList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnrNoData = lnrNoData;
    this.radioAdoption = radioAdoption;
    this.radioFeeds = radioFeeds;
    this.rgType = rgType;
    this.rvMyAdoptionList = rvMyAdoptionList;
    this.rvMyFeedList = rvMyFeedList;
  }

  @NonNull
  public static ActivityMyFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMyFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFeedBinding>inflateInternal(inflater, R.layout.activity_my_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMyFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches the result.
    return ViewDataBinding.<ActivityMyFeedBinding>inflateInternal(inflater, R.layout.activity_my_feed, null, false, component);
  }

  public static ActivityMyFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMyFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses an existing view instead of inflating, and the layout id tells the binding lookup which
    // class to build.
    return (ActivityMyFeedBinding)bind(component, view, R.layout.activity_my_feed);
  }
}

/*
 * Declares the typed view fields of the pet feed list layout, a LinearLayout and a RecyclerView,
 * on top of ViewDataBinding. Each inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout's resource id, and that call creates the concrete
 * binding. The overloads without a component argument fill in DataBindingUtil's default component
 * and delegate to the deprecated ones.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotec.bella.R;

public abstract class ActivityPetFeedListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnrNoData;

  @NonNull
  public final RecyclerView rvFeedList;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field tracking
   * from it. The two views are set once and are final.
   */
  protected ActivityPetFeedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnrNoData, RecyclerView rvFeedList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnrNoData = lnrNoData;
    this.rvFeedList = rvFeedList;
  }

  @NonNull
  public static ActivityPetFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPetFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot lets the parent supply layout params, and attaches the view
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityPetFeedListBinding>inflateInternal(inflater, R.layout.activity_pet_feed_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPetFeedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPetFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and without layout params from a parent, so
    // the caller places it.
    return ViewDataBinding.<ActivityPetFeedListBinding>inflateInternal(inflater, R.layout.activity_pet_feed_list, null, false, component);
  }

  public static ActivityPetFeedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPetFeedListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_pet_feed_list, because that
    // layout id decides which binding class is built.
    return (ActivityPetFeedListBinding)bind(component, view, R.layout.activity_pet_feed_list);
  }
}

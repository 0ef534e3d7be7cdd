/*
 * Holds typed references to the views of the activity_feed_list layout, plus static factories that
 * either inflate that layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding: the inflate overloads call inflateInternal with R.layout.activity_feed_list,
 * and bind passes that same layout id, so the object returned is the concrete subclass the data
 * binding library pairs with the id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). All fields are final and are set once by the protected
 * constructor.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.swipeToRefresh.SwipyRefreshLayout;

public abstract class ActivityFeedListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final AppCompatImageView imgLoginProfile;

  /**
   * Not a view but a nested binding for an included layout; reach the included views through its
   * own fields.
   */
  @NonNull
  public final HomeScreenTopViewBinding inlTopFirst;

  @NonNull
  public final HomeScreenTopSecondViewBinding inlTopSecond;

  @NonNull
  public final LinearLayout lnrNoData;

  @NonNull
  public final LinearLayout lnrShareAbout;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBottom;

  @NonNull
  public final RecyclerView recyclerFeed;

  @NonNull
  public final RelativeLayout relList;

  @NonNull
  public final SwipyRefreshLayout swipeRefreshFeed;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the view arguments must arrive in this
   * exact order, because a subclass passes them positionally after picking each out of its mapped
   * bindings array.
   */
  protected ActivityFeedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFilter, AppCompatImageView imgLoginProfile, HomeScreenTopViewBinding inlTopFirst,
      HomeScreenTopSecondViewBinding inlTopSecond, LinearLayout lnrNoData,
      LinearLayout lnrShareAbout, NestedScrollView nestedScroll, ProgressBar progressBottom,
      RecyclerView recyclerFeed, RelativeLayout relList, SwipyRefreshLayout swipeRefreshFeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFilter = imgFilter;
    this.imgLoginProfile = imgLoginProfile;
    this.inlTopFirst = inlTopFirst;
    this.inlTopSecond = inlTopSecond;
    this.lnrNoData = lnrNoData;
    this.lnrShareAbout = lnrShareAbout;
    this.nestedScroll = nestedScroll;
    this.progressBottom = progressBottom;
    this.recyclerFeed = recyclerFeed;
    this.relList = relList;
    this.swipeRefreshFeed = swipeRefreshFeed;
  }

  @NonNull
  public static ActivityFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // casts the resulting binding to this type.
    return ViewDataBinding.<ActivityFeedListBinding>inflateInternal(inflater, R.layout.activity_feed_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is never attached, and LayoutInflater ignores the root element's
    // layout parameters because it has no parent to build them for.
    return ViewDataBinding.<ActivityFeedListBinding>inflateInternal(inflater, R.layout.activity_feed_list, null, false, component);
  }

  public static ActivityFeedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, which checks the view against this layout id and returns
    // the matching binding.
    return (ActivityFeedListBinding)bind(component, view, R.layout.activity_feed_list);
  }
}

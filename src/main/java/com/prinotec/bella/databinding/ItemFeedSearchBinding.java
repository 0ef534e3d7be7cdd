/*
 * Declares the typed view fields and the observable FeedData variable of the item_feed_search
 * layout, with static factories that inflate or bind that layout. Each inflate and bind overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart, which hands the layout id to ViewDataBinding. A concrete subclass fills the fields
 * through the constructor and implements setFeed.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularTextView;
import com.prinotec.bella.model.FeedData;

public abstract class ItemFeedSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final LinearLayout lnrComment;

  @NonNull
  public final LinearLayout lnrLike;

  @NonNull
  public final RegularTextView txtComment;

  @NonNull
  public final RegularTextView txtDate;

  @NonNull
  public final RegularTextView txtLike;

  @NonNull
  public final RegularTextView txtMessage;

  @NonNull
  public final RegularTextView userFullName;

  @NonNull
  public final AppCompatImageView userPicture;

  /**
   * Last value given to setFeed; getFeed returns this same reference, or null when none was set.
   */
  @Bindable
  protected FeedData mFeed;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register
   * for change events.
   */
  protected ItemFeedSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLike, LinearLayout lnrComment, LinearLayout lnrLike,
      RegularTextView txtComment, RegularTextView txtDate, RegularTextView txtLike,
      RegularTextView txtMessage, RegularTextView userFullName,
      AppCompatImageView userPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLike = imgLike;
    this.lnrComment = lnrComment;
    this.lnrLike = lnrLike;
    this.txtComment = txtComment;
    this.txtDate = txtDate;
    this.txtLike = txtLike;
    this.txtMessage = txtMessage;
    this.userFullName = userFullName;
    this.userPicture = userPicture;
  }

  /**
   * Implementations store the value in mFeed and schedule a rebind of the views that depend on it.
   */
  public abstract void setFeed(@Nullable FeedData feed);

  @Nullable
  public FeedData getFeed() {
    return mFeed;
  }

  @NonNull
  public static ItemFeedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedSearchBinding>inflateInternal(inflater, R.layout.item_feed_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<ItemFeedSearchBinding>inflateInternal(inflater, R.layout.item_feed_search, null, false, component);
  }

  public static ItemFeedSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view; the cast expects a view
    // inflated from item_feed_search.
    return (ItemFeedSearchBinding)bind(component, view, R.layout.item_feed_search);
  }
}

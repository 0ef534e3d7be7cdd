/*
 * Defines the abstract binding for the item_user_profile layout. It holds a play icon, a square
 * thumbnail and one bindable feed record, whose setter a subclass supplies. The static inflate and
 * bind methods hand R.layout.item_user_profile to ViewDataBinding, with the shorter overloads
 * adding DataBindingUtil's default component. getFeedData returns whatever the setter last stored.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.SquareImageView;
import com.prinotec.bella.model.FeedData;

public abstract class ItemUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final SquareImageView imgThumbnail;

  /**
   * May be null, so code reading it through getFeedData must handle null.
   */
  @Bindable
  protected FeedData mFeedData;

  protected ItemUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPlay, SquareImageView imgThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPlay = imgPlay;
    this.imgThumbnail = imgThumbnail;
  }

  /**
   * Left to a subclass, which decides which views the record updates.
   */
  public abstract void setFeedData(@Nullable FeedData feedData);

  @Nullable
  public FeedData getFeedData() {
    return mFeedData;
  }

  @NonNull
  public static ItemUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated profile tile is added to root.
    return ViewDataBinding.<ItemUserProfileBinding>inflateInternal(inflater, R.layout.item_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to place the view.
    return ViewDataBinding.<ItemUserProfileBinding>inflateInternal(inflater, R.layout.item_user_profile, null, false, component);
  }

  public static ItemUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_user_profile instead of inflating a new one.
    return (ItemUserProfileBinding)bind(component, view, R.layout.item_user_profile);
  }
}

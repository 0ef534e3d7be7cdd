/*
 * Defines the abstract binding for the item_story_like_list layout. It holds the profile image,
 * the follow text and the user-name text, plus two bindable inputs: a liked-story record and the
 * viewer's user id. A subclass supplies the setters, and the getters return whatever those setters
 * last stored. Every static inflate and bind call passes R.layout.item_story_like_list to
 * ViewDataBinding, and the shorter overloads just fill in DataBindingUtil's default component.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularTextView;
import com.prinotec.bella.model.StoryLikeData;

public abstract class ItemStoryLikeListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final RegularTextView txtFollow;

  @NonNull
  public final RegularTextView txtUserName;

  /**
   * Boxed so it can be null; the implementing class unboxes it with safeUnbox, so a null id
   * compares as 0.
   */
  @Bindable
  protected Integer mUserId;

  /**
   * Drives the image, the name and the follow label; a null record leaves those views with default
   * values.
   */
  @Bindable
  protected StoryLikeData mLikeData;

  protected ItemStoryLikeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgProfile, RegularTextView txtFollow, RegularTextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.txtFollow = txtFollow;
    this.txtUserName = txtUserName;
  }

  /**
   * The implementation stores the value, sets a dirty bit and requests a rebind, so the views
   * update on the next binding pass rather than at once.
   */
  public abstract void setUserId(@Nullable Integer userId);

  @Nullable
  public Integer getUserId() {
    return mUserId;
  }

  public abstract void setLikeData(@Nullable StoryLikeData likeData);

  @Nullable
  public StoryLikeData getLikeData() {
    return mLikeData;
  }

  @NonNull
  public static ItemStoryLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoryLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item_story_like_list layout and returns its binding;
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ItemStoryLikeListBinding>inflateInternal(inflater, R.layout.item_story_like_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoryLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoryLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag leave the inflated row unattached, so the caller must
    // add it to a parent.
    return ViewDataBinding.<ItemStoryLikeListBinding>inflateInternal(inflater, R.layout.item_story_like_list, null, false, component);
  }

  public static ItemStoryLikeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoryLikeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_story_like_list instead of inflating a new one.
    return (ItemStoryLikeListBinding)bind(component, view, R.layout.item_story_like_list);
  }
}

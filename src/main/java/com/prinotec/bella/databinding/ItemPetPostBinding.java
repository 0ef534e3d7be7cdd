/*
 * Declares the data-binding class for the item_pet_post layout, exposing the play image and a
 * bindable FeedData variable. A concrete subclass implements setFeedData to store mFeedData and
 * schedule the view update, and getFeedData returns whatever was last stored. Every static factory
 * that takes no component passes DataBindingUtil's default component to its deprecated
 * counterpart. All creation therefore ends in ViewDataBinding's inflateInternal or bind, keyed by
 * R.layout.item_pet_post.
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
import com.prinotec.bella.model.FeedData;

public abstract class ItemPetPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPlay;

  @Bindable
  protected FeedData mFeedData;

  protected ItemPetPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPlay = imgPlay;
  }

  public abstract void setFeedData(@Nullable FeedData feedData);

  @Nullable
  public FeedData getFeedData() {
    return mFeedData;
  }

  @NonNull
  public static ItemPetPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one; behaviour otherwise matches
    // the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemPetPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data-binding library creates the binding registered for this layout id; the generic type
    // argument fixes the return type.
    return ViewDataBinding.<ItemPetPostBinding>inflateInternal(inflater, R.layout.item_pet_post, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPetPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemPetPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false for attach yields a detached view with no parent layout params.
    return ViewDataBinding.<ItemPetPostBinding>inflateInternal(inflater, R.layout.item_pet_post, null, false, component);
  }

  @NonNull
  public static ItemPetPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemPetPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_pet_post; a view from another
    // layout does not yield this binding type.
    return (ItemPetPostBinding)bind(component, view, R.layout.item_pet_post);
  }
}

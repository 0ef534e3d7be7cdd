/*
 * Declares the two view references for the adopt-pet pager image layout, a close icon and a square
 * image, and the one bindable PostData variable, with the setter left to a concrete subclass. The
 * inflate overloads route to ViewDataBinding.inflateInternal with this layout's resource id, and
 * the bind overloads look up the binding by the same id. Overloads without a component use
 * DataBindingUtil's default component.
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
import com.prinotec.bella.model.PostData;

public abstract class ItemAdoptPetPagerImagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final SquareImageView imgImage;

  /**
   * Last value given to setPostData, returned by getPostData. It is null until set.
   */
  @Bindable
  protected PostData mPostData;

  /**
   * The two views arrive already resolved from the layout and are kept as final public fields.
   */
  protected ItemAdoptPetPagerImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, SquareImageView imgImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgImage = imgImage;
  }

  public abstract void setPostData(@Nullable PostData postData);

  @Nullable
  public PostData getPostData() {
    return mPostData;
  }

  @NonNull
  public static ItemAdoptPetPagerImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAdoptPetPagerImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdoptPetPagerImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it when attachToRoot is true, and returns the
    // binding made for it.
    return ViewDataBinding.<ItemAdoptPetPagerImagesBinding>inflateInternal(inflater, R.layout.item_adopt_pet_pager_images, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAdoptPetPagerImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAdoptPetPagerImagesBinding>inflateInternal(inflater, R.layout.item_adopt_pet_pager_images, null, false, component);
  }

  public static ItemAdoptPetPagerImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdoptPetPagerImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding found for this layout id. view is expected to be the
    // layout's root.
    return (ItemAdoptPetPagerImagesBinding)bind(component, view, R.layout.item_adopt_pet_pager_images);
  }
}

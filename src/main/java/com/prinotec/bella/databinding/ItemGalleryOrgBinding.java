/*
 * Declares the typed handle for the item_gallery_org layout: a delete icon, a square pet image and
 * one bindable input, an OrgGalleryPicDetail. The setter is abstract, so a concrete subclass
 * decides how the picture data reaches the views. Each static inflate and bind call passes
 * R.layout.item_gallery_org to ViewDataBinding, and the overloads without a component fill in
 * DataBindingUtil's default component.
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
import com.prinotec.bella.customviews.SquareImageView;
import com.prinotec.bella.model.OrgGalleryPicDetail;

public abstract class ItemGalleryOrgBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDeleteGallery;

  @NonNull
  public final SquareImageView imgPet;

  /**
   * Picture data for one gallery cell; read back through getProfileData after the abstract setter
   * has stored it.
   */
  @Bindable
  protected OrgGalleryPicDetail mProfileData;

  protected ItemGalleryOrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatImageView imgDeleteGallery, @NonNull SquareImageView imgPet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDeleteGallery = imgDeleteGallery;
    this.imgPet = imgPet;
  }

  /**
   * Left to the concrete subclass, which stores the value and schedules the views to be refreshed
   * from it.
   */
  public abstract void setProfileData(@Nullable OrgGalleryPicDetail profileData);

  @Nullable
  public OrgGalleryPicDetail getProfileData() {
    return mProfileData;
  }

  @NonNull
  public static ItemGalleryOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Supplies the item_gallery_org layout id; true for attachToRoot adds the inflated layout to
    // root.
    return ViewDataBinding.<ItemGalleryOrgBinding>inflateInternal(inflater, R.layout.item_gallery_org, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root to a parent itself.
    return ViewDataBinding.<ItemGalleryOrgBinding>inflateInternal(inflater, R.layout.item_gallery_org, null, false, component);
  }

  public static ItemGalleryOrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryOrgBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_gallery_org, using the given component instead of
    // the default.
    return (ItemGalleryOrgBinding)bind(component, view, R.layout.item_gallery_org);
  }
}

/*
 * Declares the typed view holder for the activity_add_post layout. It exposes sixteen of the
 * layout's views as public final fields: a text input, a cover flow, an image pager, icons, rows
 * and labels. The static inflate overloads create the view tree from the layout and return its
 * binding, and bind wraps a tree that is already inflated. The short overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones that take it explicitly.
 * The constructor only stores the views it receives, so the pairing of fields to views is fixed by
 * the caller's argument order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.BoldTextView;
import com.prinotec.bella.customviews.RegularTextInputEditText;
import com.prinotec.bella.customviews.RegularTextView;
import com.prinotec.bella.customviews.coverflow.FancyCoverFlow;

public abstract class ActivityAddPostBinding extends ViewDataBinding {
  @NonNull
  public final RegularTextInputEditText edtDesc;

  @NonNull
  public final FancyCoverFlow fancyCoverFlow;

  @NonNull
  public final ImageView imgAddCamera;

  @NonNull
  public final ImageView imgLocationSwitch;

  @NonNull
  public final ImageView imgPostType;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final ImageView imgSound;

  @NonNull
  public final ImageView imgSound2;

  @NonNull
  public final LinearLayout lnrPostType;

  @NonNull
  public final LinearLayout lnrUploadPetSound;

  @NonNull
  public final RegularTextView txtChoosePet;

  @NonNull
  public final RegularTextView txtPost;

  @NonNull
  public final RegularTextView txtPostType;

  @NonNull
  public final RegularTextView txtSound;

  @NonNull
  public final BoldTextView txtUserName;

  @NonNull
  public final ViewPager viewPagerImages;

  /**
   * Each parameter is assigned to the field of the same name. Many parameters share a type
   * (ImageView, LinearLayout, RegularTextView), so swapped arguments would compile and silently
   * put the wrong view behind a field.
   */
  protected ActivityAddPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RegularTextInputEditText edtDesc, FancyCoverFlow fancyCoverFlow, ImageView imgAddCamera,
      ImageView imgLocationSwitch, ImageView imgPostType, AppCompatImageView imgProfile,
      ImageView imgSound, ImageView imgSound2, LinearLayout lnrPostType,
      LinearLayout lnrUploadPetSound, RegularTextView txtChoosePet, RegularTextView txtPost,
      RegularTextView txtPostType, RegularTextView txtSound, BoldTextView txtUserName,
      ViewPager viewPagerImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtDesc = edtDesc;
    this.fancyCoverFlow = fancyCoverFlow;
    this.imgAddCamera = imgAddCamera;
    this.imgLocationSwitch = imgLocationSwitch;
    this.imgPostType = imgPostType;
    this.imgProfile = imgProfile;
    this.imgSound = imgSound;
    this.imgSound2 = imgSound2;
    this.lnrPostType = lnrPostType;
    this.lnrUploadPetSound = lnrUploadPetSound;
    this.txtChoosePet = txtChoosePet;
    this.txtPost = txtPost;
    this.txtPostType = txtPostType;
    this.txtSound = txtSound;
    this.txtUserName = txtUserName;
    this.viewPagerImages = viewPagerImages;
  }

  @NonNull
  public static ActivityAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies layout parameters for the inflated tree. When attachToRoot is true, the tree
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater, ViewGroup, boolean, java.lang.Object)
   */
  @NonNull
  @Deprecated
  public static ActivityAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_add_post and returns the binding created for it,
    // typed by inference to this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater, java.lang.Object)
   */
  @NonNull
  @Deprecated
  public static ActivityAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the tree gets no parent layout parameters and
    // stays detached.
    return ViewDataBinding.<ActivityAddPostBinding>inflateInternal(inflater, R.layout.activity_add_post, null, false, component);
  }

  public static ActivityAddPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #bind(View, java.lang.Object)
   */
  @Deprecated
  public static ActivityAddPostBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from activity_add_post; the binding found for it is cast to this
    // type.
    return (ActivityAddPostBinding)bind(component, view, R.layout.activity_add_post);
  }
}

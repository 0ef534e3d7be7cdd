/*
 * Declares the typed view holder for the activity_add_story_image_video layout. Public final
 * fields expose a URL input, cover and update image views, an image list, a scroll view and
 * labels. Unlike the other bindings in this package, it also carries two @Bindable properties, an
 * image list and a current position, with concrete getters and abstract setters. The static
 * inflate overloads build the tree from the layout and bind wraps an existing tree, each short
 * form passing DataBindingUtil's default component to the deprecated form.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotec.bella.R;
import com.tobiasschuerg.prefixsuffix.PrefixSuffixEditText;

import java.util.ArrayList;

public abstract class ActivityAddStoryImageVideoBinding extends ViewDataBinding {
  @NonNull
  public final PrefixSuffixEditText edtYoutubeUrl;

  @NonNull
  public final AppCompatImageView imgAddStoryUpdateImage;

  @NonNull
  public final AppCompatImageView imgCover;

  @NonNull
  public final AppCompatImageView imgCoverCamera;

  @NonNull
  public final AppCompatImageView imgCoverClose;

  @NonNull
  public final AppCompatImageView imgCoverUpdateImage;

  @NonNull
  public final RecyclerView recyclerViewImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView txtCoverImage;

  @NonNull
  public final AppCompatTextView txtImageCount;

  @NonNull
  public final AppCompatTextView txtNext;

  @NonNull
  public final AppCompatTextView txtUploadVideo;

  @Bindable
  protected ArrayList mImagelist;

  /**
   * Boxed Integer, so a null value is allowed and is the default until a setter assigns one.
   */
  @Bindable
  protected Integer mCurrentPos;

  /**
   * Only view fields are assigned here; both bindable properties stay null until their setters
   * run.
   */
  protected ActivityAddStoryImageVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PrefixSuffixEditText edtYoutubeUrl,
      AppCompatImageView imgAddStoryUpdateImage, AppCompatImageView imgCover,
      AppCompatImageView imgCoverCamera, AppCompatImageView imgCoverClose,
      AppCompatImageView imgCoverUpdateImage, RecyclerView recyclerViewImage,
      NestedScrollView scrollView, AppCompatTextView txtCoverImage, AppCompatTextView txtImageCount,
      AppCompatTextView txtNext, AppCompatTextView txtUploadVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtYoutubeUrl = edtYoutubeUrl;
    this.imgAddStoryUpdateImage = imgAddStoryUpdateImage;
    this.imgCover = imgCover;
    this.imgCoverCamera = imgCoverCamera;
    this.imgCoverClose = imgCoverClose;
    this.imgCoverUpdateImage = imgCoverUpdateImage;
    this.recyclerViewImage = recyclerViewImage;
    this.scrollView = scrollView;
    this.txtCoverImage = txtCoverImage;
    this.txtImageCount = txtImageCount;
    this.txtNext = txtNext;
    this.txtUploadVideo = txtUploadVideo;
  }

  /**
   * Abstract, so the concrete subclass decides how a new list is stored and whether it triggers a
   * rebind.
   */
  public abstract void setImagelist(@Nullable ArrayList imagelist);

  @Nullable
  public ArrayList getImagelist() {
    // Reads the protected field directly and returns whatever was last stored there, or null if
    // nothing was.
    return mImagelist;
  }

  /**
   * Abstract setter for the position property; a null argument is permitted by the annotation.
   */
  public abstract void setCurrentPos(@Nullable Integer currentPos);

  @Nullable
  public Integer getCurrentPos() {
    // Returns the stored boxed value, which may be null, so unboxing it without a check can throw.
    return mCurrentPos;
  }

  @NonNull
  public static ActivityAddStoryImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters to the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater, ViewGroup, boolean, java.lang.Object)
   */
  @NonNull
  @Deprecated
  public static ActivityAddStoryImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_add_story_image_video and returns the binding
    // created for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_story_image_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddStoryImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater, java.lang.Object)
   */
  @NonNull
  @Deprecated
  public static ActivityAddStoryImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no parent layout parameters are applied and the tree stays
    // detached.
    return ViewDataBinding.<ActivityAddStoryImageVideoBinding>inflateInternal(inflater, R.layout.activity_add_story_image_video, null, false, component);
  }

  public static ActivityAddStoryImageVideoBinding bind(@NonNull View view) {
    // Uses the default component to look up the binding for an already-inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #bind(View, java.lang.Object)
   */
  @Deprecated
  public static ActivityAddStoryImageVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_add_story_image_video; the binding found for it is cast to
    // this type.
    return (ActivityAddStoryImageVideoBinding)bind(component, view, R.layout.activity_add_story_image_video);
  }
}

/*
 * Holds typed references to the views of the feed media detail layout and offers static ways to
 * inflate it or bind an existing view. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.activity_feed_detail_media. Every bind overload
 * reaches ViewDataBinding.bind with the same id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and forward to the variant that accepts one. All eighteen
 * view fields are final and assigned once in the constructor, in the order the subclass supplies
 * them.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularTextView;

public abstract class ActivityFeedDetailMediaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frmPet;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCrown;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final AppCompatImageView imgMore;

  @NonNull
  public final AppCompatImageView imgPet;

  @NonNull
  public final ImageView imgSound;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout lnrComment;

  @NonNull
  public final LinearLayout lnrLike;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTopbar;

  @NonNull
  public final RegularTextView txtComment;

  @NonNull
  public final RegularTextView txtDesc;

  @NonNull
  public final RegularTextView txtLike;

  @NonNull
  public final RegularTextView txtTagged;

  /**
   * This field is filled from the first id-mapped slot of the subclass's lookup array, not from
   * the root.
   */
  @NonNull
  public final ViewPager viewPagerMedia;

  /**
   * The eighteen views arrive already cast and strictly positional. Five are ImageView, four
   * RegularTextView, three LinearLayout, two RelativeLayout and two AppCompatImageView, so
   * same-typed arguments passed in the wrong order would compile and silently misassign fields.
   */
  protected ActivityFeedDetailMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frmPet, ImageView imgBack, ImageView imgCrown, ImageView imgLike,
      AppCompatImageView imgMore, AppCompatImageView imgPet, ImageView imgSound, ImageView imgTag,
      LinearLayout llBottom, LinearLayout lnrComment, LinearLayout lnrLike, RelativeLayout rlBottom,
      RelativeLayout rlTopbar, RegularTextView txtComment, RegularTextView txtDesc,
      RegularTextView txtLike, RegularTextView txtTagged, ViewPager viewPagerMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frmPet = frmPet;
    this.imgBack = imgBack;
    this.imgCrown = imgCrown;
    this.imgLike = imgLike;
    this.imgMore = imgMore;
    this.imgPet = imgPet;
    this.imgSound = imgSound;
    this.imgTag = imgTag;
    this.llBottom = llBottom;
    this.lnrComment = lnrComment;
    this.lnrLike = lnrLike;
    this.rlBottom = rlBottom;
    this.rlTopbar = rlTopbar;
    this.txtComment = txtComment;
    this.txtDesc = txtDesc;
    this.txtLike = txtLike;
    this.txtTagged = txtTagged;
    this.viewPagerMedia = viewPagerMedia;
  }

  @NonNull
  public static ActivityFeedDetailMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the result is added to root. With false, root only supplies layout
    // parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityFeedDetailMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedDetailMediaBinding>inflateInternal(inflater, R.layout.activity_feed_detail_media, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedDetailMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the returned view has no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityFeedDetailMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout id as the other overloads, so they all yield the binding registered for
    // activity_feed_detail_media.
    return ViewDataBinding.<ActivityFeedDetailMediaBinding>inflateInternal(inflater, R.layout.activity_feed_detail_media, null, false, component);
  }

  public static ActivityFeedDetailMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityFeedDetailMediaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only succeeds when the view was inflated from activity_feed_detail_media, since
    // ViewDataBinding.bind picks the binding class from that id.
    return (ActivityFeedDetailMediaBinding)bind(component, view, R.layout.activity_feed_detail_media);
  }
}

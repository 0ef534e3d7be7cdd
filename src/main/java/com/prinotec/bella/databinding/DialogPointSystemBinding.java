/*
 * Wraps the inflated point-system dialog layout, whose root is a LinearLayout, and exposes its ten
 * views as final fields. The inflate overloads create the layout and hand the root to bind. bind
 * looks up each child by id in a fixed order and builds the binding only when every lookup
 * succeeds; otherwise it throws, naming the first id it could not find. A binding only holds
 * references: it keeps no other state and changes nothing in the views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.prinotec.bella.R;
import com.prinotec.bella.customviews.BoldTextView;
import com.prinotec.bella.customviews.RegularTextView;

public final class DialogPointSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final BoldTextView boldTextView2;

  @NonNull
  public final BoldTextView boldTextView3;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  /**
   * Not looked up by id: bind casts the root itself into this field, so llMain and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RegularTextView regularTextView18;

  @NonNull
  public final RegularTextView regularTextView19;

  @NonNull
  public final RegularTextView tvDialogTitle;

  @NonNull
  public final RegularTextView txtOk;

  private DialogPointSystemBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull BoldTextView boldTextView2,
      @NonNull BoldTextView boldTextView3, @NonNull AppCompatImageView imageView2,
      @NonNull ImageView imageView3, @NonNull LinearLayout llMain,
      @NonNull RegularTextView regularTextView18, @NonNull RegularTextView regularTextView19,
      @NonNull RegularTextView tvDialogTitle, @NonNull RegularTextView txtOk) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.boldTextView2 = boldTextView2;
    this.boldTextView3 = boldTextView3;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.llMain = llMain;
    this.regularTextView18 = regularTextView18;
    this.regularTextView19 = regularTextView19;
    this.tvDialogTitle = tvDialogTitle;
    this.txtOk = txtOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPointSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attaching in this method's hands, while a
    // given parent still supplies layout params for the root. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_point_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPointSystemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the code after the block knows which view was missing. The lookup order decides
    // which id is reported when several views are absent. For example, with both animationView and
    // txtOk gone, the message names animationView.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.boldTextView2;
      BoldTextView boldTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (boldTextView2 == null) {
        break missingId;
      }

      id = R.id.boldTextView3;
      BoldTextView boldTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (boldTextView3 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // The root needs no lookup. The cast throws ClassCastException if bind is given a view that
      // is not a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.regularTextView18;
      RegularTextView regularTextView18 = ViewBindings.findChildViewById(rootView, id);
      if (regularTextView18 == null) {
        break missingId;
      }

      id = R.id.regularTextView19;
      RegularTextView regularTextView19 = ViewBindings.findChildViewById(rootView, id);
      if (regularTextView19 == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      RegularTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.txtOk;
      RegularTextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views.
      return new DialogPointSystemBinding((LinearLayout) rootView, animationView, boldTextView2,
          boldTextView3, imageView2, imageView3, llMain, regularTextView18, regularTextView19,
          tvDialogTitle, txtOk);
    }
    // getResourceName returns the full qualified name, so a missing txtOk gives a message ending
    // in ":id/txtOk". The method throws rather than return a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

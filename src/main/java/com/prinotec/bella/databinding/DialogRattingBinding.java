/*
 * Binds the rating dialog layout, whose root is a ConstraintLayout, exposing an image, two texts
 * and three text actions. inflate creates the layout and passes the root to bind. bind resolves
 * the six children by id in a fixed order, and reuses the root itself as llMain. If any child is
 * missing, bind throws naming the first one; otherwise it returns a binding that only holds the
 * view references.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.BoldTextView;
import com.prinotec.bella.customviews.RegularTextView;

public final class DialogRattingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * Filled from the root cast rather than from a lookup, so it is the same ConstraintLayout that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llMain;

  /**
   * Declared and looked up as a BoldTextView. The lookup's cast fails with ClassCastException if
   * the view under this id is of another type.
   */
  @NonNull
  public final BoldTextView regularTextView16;

  @NonNull
  public final RegularTextView regularTextView17;

  @NonNull
  public final RegularTextView txtNever;

  @NonNull
  public final RegularTextView txtRateNow;

  @NonNull
  public final RegularTextView txtRemindMeLater;

  private DialogRattingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull ConstraintLayout llMain,
      @NonNull BoldTextView regularTextView16, @NonNull RegularTextView regularTextView17,
      @NonNull RegularTextView txtNever, @NonNull RegularTextView txtRateNow,
      @NonNull RegularTextView txtRemindMeLater) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.llMain = llMain;
    this.regularTextView16 = regularTextView16;
    this.regularTextView17 = regularTextView17;
    this.txtNever = txtNever;
    this.txtRateNow = txtRateNow;
    this.txtRemindMeLater = txtRemindMeLater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRattingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below with addView, not by the inflater. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ratting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRattingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // After a break, id still holds the id whose lookup returned null. That is how the code after
    // the block reports the right view. For example, with txtNever and txtRateNow both missing,
    // txtNever is checked first and is the one named.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      // The root is taken as llMain without a lookup. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      id = R.id.regularTextView16;
      BoldTextView regularTextView16 = ViewBindings.findChildViewById(rootView, id);
      if (regularTextView16 == null) {
        break missingId;
      }

      id = R.id.regularTextView17;
      RegularTextView regularTextView17 = ViewBindings.findChildViewById(rootView, id);
      if (regularTextView17 == null) {
        break missingId;
      }

      id = R.id.txtNever;
      RegularTextView txtNever = ViewBindings.findChildViewById(rootView, id);
      if (txtNever == null) {
        break missingId;
      }

      id = R.id.txtRateNow;
      RegularTextView txtRateNow = ViewBindings.findChildViewById(rootView, id);
      if (txtRateNow == null) {
        break missingId;
      }

      id = R.id.txtRemindMeLater;
      RegularTextView txtRemindMeLater = ViewBindings.findChildViewById(rootView, id);
      if (txtRemindMeLater == null) {
        break missingId;
      }

      // Reached only after all six lookups found their views.
      return new DialogRattingBinding((ConstraintLayout) rootView, appCompatImageView, llMain,
          regularTextView16, regularTextView17, txtNever, txtRateNow, txtRemindMeLater);
    }
    // getResourceName gives the qualified name, so a missing txtRemindMeLater yields a message
    // ending in ":id/txtRemindMeLater".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

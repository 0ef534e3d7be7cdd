/*
 * Holds the views of the add-phone dialog layout: a FrameLayout root with a phone-number
 * RegularEditText, a ProgressBar and two RegularTextViews. The inflate overloads create the layout
 * and pass it to bind. bind looks up each required child by id and constructs the object only when
 * all four are found, so every public field is non-null once an instance exists.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularEditText;
import com.prinotec.bella.customviews.RegularTextView;

public final class AddPhoneDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RegularEditText edtPhoneNumber;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final RegularTextView txtDialogTitle;

  @NonNull
  public final RegularTextView txtSubmit;

  private AddPhoneDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RegularEditText edtPhoneNumber, @NonNull ProgressBar pBar,
      @NonNull RegularTextView txtDialogTitle, @NonNull RegularTextView txtSubmit) {
    this.rootView = rootView;
    this.edtPhoneNumber = edtPhoneNumber;
    this.pBar = pBar;
    this.txtDialogTitle = txtDialogTitle;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent, which leaves the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching, so the parent, if any, only shapes layout
    // params. The explicit addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.add_phone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPhoneDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.edtPhoneNumber;
      RegularEditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.txtDialogTitle;
      RegularTextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      RegularTextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new AddPhoneDialogBinding((FrameLayout) rootView, edtPhoneNumber, pBar,
          txtDialogTitle, txtSubmit);
    }
    // Checks run edtPhoneNumber, pBar, txtDialogTitle, txtSubmit, so a layout missing both pBar
    // and txtSubmit reports pBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

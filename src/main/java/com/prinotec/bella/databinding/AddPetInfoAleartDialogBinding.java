/*
 * Holds the views of the add-pet-info alert dialog layout: a LinearLayout root with four
 * RegularTextViews for title, description, cancel and submit. Either inflate overload creates the
 * layout and calls bind. bind resolves every text view by id and only then builds the object, so
 * callers get either a complete binding or an exception.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularTextView;

public final class AddPetInfoAleartDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextView txtCancel;

  @NonNull
  public final RegularTextView txtDialogDesc;

  @NonNull
  public final RegularTextView txtDialogTitle;

  @NonNull
  public final RegularTextView txtSubmit;

  private AddPetInfoAleartDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RegularTextView txtCancel, @NonNull RegularTextView txtDialogDesc,
      @NonNull RegularTextView txtDialogTitle, @NonNull RegularTextView txtSubmit) {
    this.rootView = rootView;
    this.txtCancel = txtCancel;
    this.txtDialogDesc = txtDialogDesc;
    this.txtDialogTitle = txtDialogTitle;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPetInfoAleartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPetInfoAleartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here, and addView below does the
    // attaching. attachToParent true with a null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.add_pet_info_aleart_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPetInfoAleartDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.txtCancel;
      RegularTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtDialogDesc;
      RegularTextView txtDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogDesc == null) {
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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AddPetInfoAleartDialogBinding((LinearLayout) rootView, txtCancel, txtDialogDesc,
          txtDialogTitle, txtSubmit);
    }
    // Because checks run in field order, a layout lacking both txtDialogTitle and txtSubmit yields
    // a message naming txtDialogTitle. The id appears as its resource name rather than the raw
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

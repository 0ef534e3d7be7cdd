/*
 * Inflates the login alert dialog layout and holds its title, description, cancel and submit text
 * views beside the LinearLayout root, so a dialog can set texts and click handlers. All four views
 * are of the custom regular text view type. Entry is through either inflate overload or bind
 * directly, and every path ends in bind. bind checks each required id and either builds the
 * binding or throws.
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

public final class LoginAleartDialogBinding implements ViewBinding {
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

  private LoginAleartDialogBinding(@NonNull LinearLayout rootView,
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
  public static LoginAleartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginAleartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater returns the layout
    // itself for bind; the manual addView then attaches it.
    View root = inflater.inflate(R.layout.login_aleart_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginAleartDialogBinding bind(@NonNull View rootView) {
    // Lookups run in the order cancel, description, title, submit, and id keeps the current one;
    // if title and submit are both absent, the error names txtDialogTitle.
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

      return new LoginAleartDialogBinding((LinearLayout) rootView, txtCancel, txtDialogDesc,
          txtDialogTitle, txtSubmit);
    }
    // Only reached via break; turns the failed numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

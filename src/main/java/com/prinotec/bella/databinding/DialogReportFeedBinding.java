/*
 * Binds the report dialog layout, a LinearLayout root holding an edit field for a reason plus
 * title, description, cancel and submit texts. inflate creates the layout and passes the root to
 * bind. bind finds the five children by id in order and builds the binding only when all are
 * present; otherwise it throws, naming the first missing id.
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
import com.prinotec.bella.customviews.RegularEditText;
import com.prinotec.bella.customviews.RegularTextView;

public final class DialogReportFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RegularEditText rather than a text view, so it is the one field in this binding that can
   * take typed input.
   */
  @NonNull
  public final RegularEditText edtReason;

  @NonNull
  public final RegularTextView txtCancel;

  @NonNull
  public final RegularTextView txtDialogDesc;

  @NonNull
  public final RegularTextView txtDialogTitle;

  @NonNull
  public final RegularTextView txtSubmit;

  private DialogReportFeedBinding(@NonNull LinearLayout rootView,
      @NonNull RegularEditText edtReason, @NonNull RegularTextView txtCancel,
      @NonNull RegularTextView txtDialogDesc, @NonNull RegularTextView txtDialogTitle,
      @NonNull RegularTextView txtSubmit) {
    this.rootView = rootView;
    this.edtReason = edtReason;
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
  public static DialogReportFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does when asked, and that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_report_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportFeedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id always names the lookup in progress, so a break leaves it on the missing view. For
    // example, if txtDialogTitle is absent, edtReason, txtCancel and txtDialogDesc are found first
    // and txtDialogTitle is reported.
    missingId: {
      id = R.id.edtReason;
      RegularEditText edtReason = ViewBindings.findChildViewById(rootView, id);
      if (edtReason == null) {
        break missingId;
      }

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

      // Every child was found. The root cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new DialogReportFeedBinding((LinearLayout) rootView, edtReason, txtCancel,
          txtDialogDesc, txtDialogTitle, txtSubmit);
    }
    // The message holds the full resource name of the missing id, for example one ending in
    // ":id/txtSubmit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the dialog_edit_comment layout: a LinearLayout root, one RegularEditText and
 * three RegularTextView fields. Both inflate overloads end in bind, which looks up each required
 * view in a fixed order. bind throws on the first view it cannot find, so a binding is never built
 * with a missing field. The root stays private and is exposed through getRoot, as the ViewBinding
 * interface requires.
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

public final class DialogEditCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularEditText edtEditComment;

  @NonNull
  public final RegularTextView txtCancel;

  @NonNull
  public final RegularTextView txtDialogTitle;

  @NonNull
  public final RegularTextView txtSubmit;

  /**
   * Private, so every instance comes from bind, and every field holds a view that bind actually
   * found.
   */
  private DialogEditCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RegularEditText edtEditComment, @NonNull RegularTextView txtCancel,
      @NonNull RegularTextView txtDialogTitle, @NonNull RegularTextView txtSubmit) {
    this.rootView = rootView;
    this.edtEditComment = edtEditComment;
    this.txtCancel = txtCancel;
    this.txtDialogTitle = txtDialogTitle;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, using parent only for layout params,
   * and is then added by hand. attachToParent true therefore needs a non-null parent, or addView
   * throws NullPointerException.
   */
  @NonNull
  public static DialogEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so the returned binding wraps the same root that was attached.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the success path casts it to one.
   */
  @NonNull
  public static DialogEditCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edtEditComment;
      RegularEditText edtEditComment = ViewBindings.findChildViewById(rootView, id);
      if (edtEditComment == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      RegularTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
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

      // This cast throws ClassCastException if the root is some other view type, even when all
      // four children are present.
      return new DialogEditCommentBinding((LinearLayout) rootView, edtEditComment, txtCancel,
          txtDialogTitle, txtSubmit);
    }
    // Turns the numeric id into its full resource name for the message, for example
    // "com.prinotec.bella:id/txtSubmit".
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this class, instead of returning a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

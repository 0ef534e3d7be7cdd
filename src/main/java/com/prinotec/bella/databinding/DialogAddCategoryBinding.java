/*
 * Binds the views of the dialog_add_category layout: a ProgressBar, an AutoCompleteTextView, a
 * RegularEditText, a LinearLayout container and three RegularTextViews. inflate builds the layout
 * and passes its root to bind. bind looks up seven children by id in order, takes llMain from the
 * root itself, and constructs the binding only when every lookup succeeds. The first missing id
 * becomes a NullPointerException.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularEditText;
import com.prinotec.bella.customviews.RegularTextView;

/**
 * Every public field is non-null after a successful bind, and llMain and getRoot refer to the same
 * view.
 */
public final class DialogAddCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar categoryProgressBar;

  @NonNull
  public final AutoCompleteTextView edtCategory;

  @NonNull
  public final RegularEditText edtSubCategory;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RegularTextView tvDialogTitle;

  @NonNull
  public final RegularTextView txtCancel;

  @NonNull
  public final RegularTextView txtDone;

  /**
   * Reached only from bind, after all lookups are done.
   */
  private DialogAddCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar categoryProgressBar, @NonNull AutoCompleteTextView edtCategory,
      @NonNull RegularEditText edtSubCategory, @NonNull LinearLayout llCategory,
      @NonNull LinearLayout llMain, @NonNull RegularTextView tvDialogTitle,
      @NonNull RegularTextView txtCancel, @NonNull RegularTextView txtDone) {
    this.rootView = rootView;
    this.categoryProgressBar = categoryProgressBar;
    this.edtCategory = edtCategory;
    this.edtSubCategory = edtSubCategory;
    this.llCategory = llCategory;
    this.llMain = llMain;
    this.tvDialogTitle = tvDialogTitle;
    this.txtCancel = txtCancel;
    this.txtDone = txtDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done below, and in that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.dialog_add_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id makes bind throw, even though the root may already be attached to parent.
    return bind(root);
  }

  @NonNull
  public static DialogAddCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.category_progress_bar;
      ProgressBar categoryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (categoryProgressBar == null) {
        break missingId;
      }

      id = R.id.edtCategory;
      AutoCompleteTextView edtCategory = ViewBindings.findChildViewById(rootView, id);
      if (edtCategory == null) {
        break missingId;
      }

      id = R.id.edtSubCategory;
      RegularEditText edtSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (edtSubCategory == null) {
        break missingId;
      }

      id = R.id.llCategory;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      // llMain is the root itself, so it needs no lookup and no null check; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tvDialogTitle;
      RegularTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      RegularTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtDone;
      RegularTextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as llMain, so both fields hold the same view.
      return new DialogAddCategoryBinding((LinearLayout) rootView, categoryProgressBar, edtCategory,
          edtSubCategory, llCategory, llMain, tvDialogTitle, txtCancel, txtDone);
    }
    // id names the first failed lookup, e.g. "com.prinotec.bella:id/txtDone". llMain never reaches
    // this, since it is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View-binding holder for the item_list_organization layout, keeping a radio button and a name
 * text under a LinearLayout root. The inflate methods build the view tree without attaching it and
 * add it to the parent only on request. Both then call bind, the single place where views are
 * looked up by id. A required view that is absent makes bind throw instead of returning a partial
 * holder.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularTextView;

public final class ItemListOrganizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton imgCheck;

  @NonNull
  public final RegularTextView txtName;

  private ItemListOrganizationBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton imgCheck, @NonNull RegularTextView txtName) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, but attaching is done separately, so the view
    // returned is the item root and not the parent.
    View root = inflater.inflate(R.layout.item_list_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListOrganizationBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the lookup, so a break leaves id holding the first missing
    // view for the error below.
    missingId: {
      id = R.id.imgCheck;
      RadioButton imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.txtName;
      RegularTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemListOrganizationBinding((LinearLayout) rootView, imgCheck, txtName);
    }
    // getResourceName returns the full package:type/entry name, which makes the message show which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

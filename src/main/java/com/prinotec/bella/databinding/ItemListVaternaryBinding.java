/*
 * View-binding holder for the item_list_vaternary layout: a LinearLayout root with a radio button
 * and a name text. The inflate methods create the tree unattached, add it to the parent themselves
 * when attachToParent is true, and finish in bind. bind looks up both views in order and stops at
 * the first one that is absent. The fields are final, so a holder keeps the views it was built
 * with.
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

public final class ItemListVaternaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton imgCheck;

  @NonNull
  public final RegularTextView txtName;

  private ItemListVaternaryBinding(@NonNull LinearLayout rootView, @NonNull RadioButton imgCheck,
      @NonNull RegularTextView txtName) {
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
  public static ItemListVaternaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListVaternaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still applies the parent's layout params, and the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.item_list_vaternary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListVaternaryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id set to
    // the view that was not found.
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

      // The root is cast to LinearLayout, so a layout with a different root type fails here with
      // ClassCastException.
      return new ItemListVaternaryBinding((LinearLayout) rootView, imgCheck, txtName);
    }
    // The resource name of the last assigned id identifies the missing view in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

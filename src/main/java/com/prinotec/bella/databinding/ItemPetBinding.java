/*
 * Holds direct references to the views of the item_pet layout: a LinearLayout root, a crown image,
 * an edit image, a circular pet image and a bold name text. You get an instance either by
 * inflating the layout through an inflate overload or by wrapping an already inflated view with
 * bind. Both paths end in bind, which looks up each child by id and throws as soon as one is
 * absent. The instance keeps no state beyond these final references.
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

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.BoldTextView;
import com.prinotec.bella.customviews.CircleImageView;

public final class ItemPetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCrown;

  @NonNull
  public final AppCompatImageView imgEdit;

  @NonNull
  public final CircleImageView imgPet;

  @NonNull
  public final BoldTextView tvCatName;

  private ItemPetBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCrown,
      @NonNull AppCompatImageView imgEdit, @NonNull CircleImageView imgPet,
      @NonNull BoldTextView tvCatName) {
    this.rootView = rootView;
    this.imgCrown = imgCrown;
    this.imgEdit = imgEdit;
    this.imgPet = imgPet;
    this.tvCatName = tvCatName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so attaching happens only in the branch below;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared error path while id still
    // holds the id that was not found. The message therefore names the first missing view in
    // lookup order, for example imgEdit when both imgEdit and imgPet are absent.
    missingId: {
      id = R.id.imgCrown;
      ImageView imgCrown = ViewBindings.findChildViewById(rootView, id);
      if (imgCrown == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      AppCompatImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imgPet;
      CircleImageView imgPet = ViewBindings.findChildViewById(rootView, id);
      if (imgPet == null) {
        break missingId;
      }

      id = R.id.tvCatName;
      BoldTextView tvCatName = ViewBindings.findChildViewById(rootView, id);
      if (tvCatName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so passing a view whose type is not LinearLayout throws
      // ClassCastException.
      return new ItemPetBinding((LinearLayout) rootView, imgCrown, imgEdit, imgPet, tvCatName);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

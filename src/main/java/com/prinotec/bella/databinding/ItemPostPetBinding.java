/*
 * Holds direct references to the views of the item_post_pet layout: a LinearLayout root, a check
 * image, two circular images, a RelativeLayout container and a pet name text. The inflate
 * overloads create the view and pass it to bind, and bind also accepts a view inflated elsewhere.
 * bind looks up the five children by id in a fixed order and either returns a fully populated
 * instance or throws naming the first missing one. The instance holds nothing but these final
 * references.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.CircleImageView;
import com.prinotec.bella.customviews.RegularTextView;

public final class ItemPostPetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final CircleImageView imgPet;

  @NonNull
  public final CircleImageView imgTransparent;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final RegularTextView txtPetName;

  private ItemPostPetBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCheck,
      @NonNull CircleImageView imgPet, @NonNull CircleImageView imgTransparent,
      @NonNull RelativeLayout relMain, @NonNull RegularTextView txtPetName) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.imgPet = imgPet;
    this.imgTransparent = imgTransparent;
    this.relMain = relMain;
    this.txtPetName = txtPetName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostPetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; when attachToParent is true the view is added here, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_post_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostPetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the constructor with id still set to the absent view. For
    // example, a layout lacking relMain and txtPetName reports relMain, because it is checked
    // first.
    missingId: {
      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.imgPet;
      CircleImageView imgPet = ViewBindings.findChildViewById(rootView, id);
      if (imgPet == null) {
        break missingId;
      }

      id = R.id.imgTransparent;
      CircleImageView imgTransparent = ViewBindings.findChildViewById(rootView, id);
      if (imgTransparent == null) {
        break missingId;
      }

      id = R.id.relMain;
      RelativeLayout relMain = ViewBindings.findChildViewById(rootView, id);
      if (relMain == null) {
        break missingId;
      }

      id = R.id.txtPetName;
      RegularTextView txtPetName = ViewBindings.findChildViewById(rootView, id);
      if (txtPetName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException.
      return new ItemPostPetBinding((LinearLayout) rootView, imgCheck, imgPet, imgTransparent,
          relMain, txtPetName);
    }
    // Resolves the id to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

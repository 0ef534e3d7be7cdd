/*
 * Plain view binding for an image pager item, holding typed references to its root RelativeLayout,
 * a close icon, a frame icon and a square image. Both inflate methods end in bind, which looks up
 * the three children by id and builds the object only when all three are found.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.SquareImageView;

public final class ItemBelovedPetPagerImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgFrame;

  @NonNull
  public final SquareImageView imgImage;

  private ItemBelovedPetPagerImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgFrame,
      @NonNull SquareImageView imgImage) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgFrame = imgFrame;
    this.imgImage = imgImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBelovedPetPagerImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBelovedPetPagerImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_beloved_pet_pager_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBelovedPetPagerImagesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first child not found, leaving id set to that child so the
    // error message names it.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgFrame;
      ImageView imgFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgFrame == null) {
        break missingId;
      }

      id = R.id.imgImage;
      SquareImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root throws
      // ClassCastException.
      return new ItemBelovedPetPagerImagesBinding((RelativeLayout) rootView, imgClose, imgFrame,
          imgImage);
    }
    // Turns the missing id into its resource name, so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the item_post_pager_images layout: a RelativeLayout root
 * with close, image and play ImageViews. Inflating through either overload and wrapping an
 * existing view both end in bind. bind resolves each child by id and throws on the first one
 * missing, so a returned instance always has every reference set.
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

public final class ItemPostPagerImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final ImageView imgPlay;

  private ItemPostPagerImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgImage, @NonNull ImageView imgPlay) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgImage = imgImage;
    this.imgPlay = imgPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostPagerImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostPagerImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the branch below; when attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_post_pager_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostPagerImagesBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block keeps id at the failed lookup, so the error names the
    // first absent view in the order close, image, play.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgImage;
      ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ItemPostPagerImagesBinding((RelativeLayout) rootView, imgClose, imgImage, imgPlay);
    }
    // Converts the numeric id into a resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

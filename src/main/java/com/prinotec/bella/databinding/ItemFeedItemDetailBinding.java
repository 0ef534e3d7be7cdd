/*
 * Holds the root RelativeLayout of the item_feed_item_detail layout and four typed child views
 * found in it: a TouchImageView, a play ImageView, a ProgressBar and a VideoView. Both inflate
 * methods end in bind, and a caller that already has the inflated view can call bind directly.
 * bind either returns an instance with every field set or throws, so no field ever holds null.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.TouchImageView;

public final class ItemFeedItemDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TouchImageView imgPet;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ProgressBar progressCircle;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after all
   * four children were found.
   */
  private ItemFeedItemDetailBinding(@NonNull RelativeLayout rootView, @NonNull TouchImageView imgPet,
      @NonNull ImageView imgPlay, @NonNull ProgressBar progressCircle,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.imgPet = imgPet;
    this.imgPlay = imgPlay;
    this.progressCircle = progressCircle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root, and
    // attaching is done separately below; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_feed_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedItemDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each step writes its ID into id before the lookup, so breaking out leaves id naming the view
    // that was not found; if imgPet is found but imgPlay is not, id is R.id.imgPlay and the
    // message ends with its resource name.
    missingId: {
      id = R.id.imgPet;
      TouchImageView imgPet = ViewBindings.findChildViewById(rootView, id);
      if (imgPet == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.progressCircle;
      ProgressBar progressCircle = ViewBindings.findChildViewById(rootView, id);
      if (progressCircle == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of another type throws
      // ClassCastException instead of the missing-view error.
      return new ItemFeedItemDetailBinding((RelativeLayout) rootView, imgPet, imgPlay,
          progressCircle, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

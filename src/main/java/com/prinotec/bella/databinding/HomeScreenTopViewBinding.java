/*
 * Holds typed references to the views of the home-screen top header, whose root is a LinearLayout.
 * Callers either use one of the two inflate overloads, both of which end in bind, or call bind on
 * a view they have already inflated. bind looks up each required child by resource id and builds
 * an instance only once every lookup succeeds, so a constructed instance holds no null view. Every
 * field is final and is assigned once, in the private constructor.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;

public final class HomeScreenTopViewBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as homeScreenHeaderFirst, because bind passes the
   * root, cast to LinearLayout, for both arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frmUser;

  @NonNull
  public final LinearLayout homeScreenHeaderFirst;

  @NonNull
  public final AppCompatImageView imgCrown;

  @NonNull
  public final AppCompatImageView topHeaderAdoption;

  @NonNull
  public final AppCompatImageView topHeaderChat;

  @NonNull
  public final AppCompatImageView topHeaderLeader;

  @NonNull
  public final AppCompatImageView topHeaderMyFeed;

  @NonNull
  public final AppCompatImageView topHeaderMyPet;

  @NonNull
  public final AppCompatImageView topHeaderProfile;

  private HomeScreenTopViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frmUser,
      @NonNull LinearLayout homeScreenHeaderFirst, @NonNull AppCompatImageView imgCrown,
      @NonNull AppCompatImageView topHeaderAdoption, @NonNull AppCompatImageView topHeaderChat,
      @NonNull AppCompatImageView topHeaderLeader, @NonNull AppCompatImageView topHeaderMyFeed,
      @NonNull AppCompatImageView topHeaderMyPet, @NonNull AppCompatImageView topHeaderProfile) {
    this.rootView = rootView;
    this.frmUser = frmUser;
    this.homeScreenHeaderFirst = homeScreenHeaderFirst;
    this.imgCrown = imgCrown;
    this.topHeaderAdoption = topHeaderAdoption;
    this.topHeaderChat = topHeaderChat;
    this.topHeaderLeader = topHeaderLeader;
    this.topHeaderMyFeed = topHeaderMyFeed;
    this.topHeaderMyPet = topHeaderMyPet;
    this.topHeaderProfile = topHeaderProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view is left detached and no container layout params apply to
    // its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the inflated root comes back instead of the
    // parent, and then adds it by hand. When attachToParent is true, parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.home_screen_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenTopViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, and control falls through to the exception below.
    missingId: {
      // id is set before each lookup so that a failure can report which view was missing.
      id = R.id.frmUser;
      FrameLayout frmUser = ViewBindings.findChildViewById(rootView, R.id.frmUser);
      if (frmUser == null) {
        break missingId;
      }

      // The root view is the header LinearLayout itself and is not searched by id. The cast throws
      // ClassCastException if the root is some other view type.
      LinearLayout homeScreenHeaderFirst = (LinearLayout) rootView;

      id = R.id.imgCrown;
      AppCompatImageView imgCrown = ViewBindings.findChildViewById(rootView, R.id.imgCrown);
      if (imgCrown == null) {
        break missingId;
      }

      id = R.id.topHeaderAdoption;
      AppCompatImageView topHeaderAdoption = ViewBindings.findChildViewById(rootView, R.id.topHeaderAdoption);
      if (topHeaderAdoption == null) {
        break missingId;
      }

      id = R.id.topHeaderChat;
      AppCompatImageView topHeaderChat = ViewBindings.findChildViewById(rootView, R.id.topHeaderChat);
      if (topHeaderChat == null) {
        break missingId;
      }

      id = R.id.topHeaderLeader;
      AppCompatImageView topHeaderLeader = ViewBindings.findChildViewById(rootView, R.id.topHeaderLeader);
      if (topHeaderLeader == null) {
        break missingId;
      }

      id = R.id.topHeaderMyFeed;
      AppCompatImageView topHeaderMyFeed = ViewBindings.findChildViewById(rootView, R.id.topHeaderMyFeed);
      if (topHeaderMyFeed == null) {
        break missingId;
      }

      id = R.id.topHeaderMyPet;
      AppCompatImageView topHeaderMyPet = ViewBindings.findChildViewById(rootView, R.id.topHeaderMyPet);
      if (topHeaderMyPet == null) {
        break missingId;
      }

      id = R.id.topHeaderProfile;
      AppCompatImageView topHeaderProfile = ViewBindings.findChildViewById(rootView, R.id.topHeaderProfile);
      if (topHeaderProfile == null) {
        break missingId;
      }

      // This point is reached only when all eight lookups found a view.
      return new HomeScreenTopViewBinding((LinearLayout) rootView, frmUser, homeScreenHeaderFirst,
          imgCrown, topHeaderAdoption, topHeaderChat, topHeaderLeader, topHeaderMyFeed,
          topHeaderMyPet, topHeaderProfile);
    }
    // For example, if imgCrown is absent, id holds R.id.imgCrown and the message ends with that
    // id's full resource name as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_group_detail layout through plain view binding,
 * with no data binding machinery involved. inflate inflates the layout without attaching it, adds
 * it to the parent by hand if requested, and then calls bind, which looks up eleven child views by
 * id in a fixed order. If every lookup succeeds, the private constructor stores them together with
 * the root CoordinatorLayout; the first lookup that returns null stops the search and ends in a
 * NullPointerException naming that id. The fields never change after construction.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prinotec.bella.R;
import com.prinotec.bella.customviews.CircleImageView;
import com.prinotec.bella.customviews.RegularTextView;

public final class ActivityGroupDetailBinding implements ViewBinding {
  /**
   * Private because callers reach it through getRoot, which returns it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgGroupImage;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout lnrAddMembers;

  @NonNull
  public final LinearLayout lnrLeaveGroup;

  @NonNull
  public final RecyclerView recyclerGroupMember;

  @NonNull
  public final Toolbar toolbarGroupDetail;

  @NonNull
  public final RegularTextView txtCreatedBy;

  @NonNull
  public final RegularTextView txtMemberCount;

  private ActivityGroupDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView imgBack, @NonNull ImageView imgGroupImage, @NonNull CircleImageView imgProfile,
      @NonNull LinearLayout lnrAddMembers, @NonNull LinearLayout lnrLeaveGroup,
      @NonNull RecyclerView recyclerGroupMember, @NonNull Toolbar toolbarGroupDetail,
      @NonNull RegularTextView txtCreatedBy, @NonNull RegularTextView txtMemberCount) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.imgBack = imgBack;
    this.imgGroupImage = imgGroupImage;
    this.imgProfile = imgProfile;
    this.lnrAddMembers = lnrAddMembers;
    this.lnrLeaveGroup = lnrLeaveGroup;
    this.recyclerGroupMember = recyclerGroupMember;
    this.toolbarGroupDetail = toolbarGroupDetail;
    this.txtCreatedBy = txtCreatedBy;
    this.txtMemberCount = txtMemberCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the view is returned detached, and its root layout parameters are not
    // built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false so that the root returned is the inflated view
    // itself; attaching directly would make LayoutInflater return the parent instead, which bind
    // could not cast.
    View root = inflater.inflate(R.layout.activity_group_detail, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A labeled block: any missing view breaks out to the error path below, while full success
    // returns from inside the block and never reaches it.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the descendants of rootView; the lookup order decides which id
      // is reported when several views are missing.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgGroupImage;
      ImageView imgGroupImage = ViewBindings.findChildViewById(rootView, id);
      if (imgGroupImage == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.lnrAddMembers;
      LinearLayout lnrAddMembers = ViewBindings.findChildViewById(rootView, id);
      if (lnrAddMembers == null) {
        break missingId;
      }

      id = R.id.lnrLeaveGroup;
      LinearLayout lnrLeaveGroup = ViewBindings.findChildViewById(rootView, id);
      if (lnrLeaveGroup == null) {
        break missingId;
      }

      id = R.id.recyclerGroupMember;
      RecyclerView recyclerGroupMember = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGroupMember == null) {
        break missingId;
      }

      id = R.id.toolbarGroupDetail;
      Toolbar toolbarGroupDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGroupDetail == null) {
        break missingId;
      }

      id = R.id.txtCreatedBy;
      RegularTextView txtCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (txtCreatedBy == null) {
        break missingId;
      }

      id = R.id.txtMemberCount;
      RegularTextView txtMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberCount == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a view that is not a CoordinatorLayout fails here with
      // a ClassCastException rather than the missing-view error.
      return new ActivityGroupDetailBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
          imgBack, imgGroupImage, imgProfile, lnrAddMembers, lnrLeaveGroup, recyclerGroupMember,
          toolbarGroupDetail, txtCreatedBy, txtMemberCount);
    }
    // Turns the numeric id into its resource name for the message, for example
    // "com.prinotec.bella:id/imgBack".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, when id still holds the resource id of the first view that was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

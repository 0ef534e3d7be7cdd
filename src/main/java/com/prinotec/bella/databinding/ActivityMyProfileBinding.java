/*
 * Wraps the inflated activity_my_profile layout, whose root is a LinearLayout, and exposes 35 of
 * its descendant views as final fields. The two inflate overloads both route through bind, and
 * bind can also be called on a root that was inflated elsewhere. bind finds every view by resource
 * id in the same order the fields are declared, and it builds the object only after all of them
 * are present. The first id that cannot be found stops construction with a NullPointerException
 * naming that resource. Each call creates an independent binding, and no state is kept between
 * calls.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotec.bella.R;
import com.prinotec.bella.customviews.CircleImageView;
import com.prinotec.bella.customviews.RegularTextView;

public final class ActivityMyProfileBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts the supplied view to LinearLayout, so a layout
   * with a different top-level type fails with ClassCastException at construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A material AppBarLayout; the lookup result is cast to this type where it is assigned, so the
   * element with this id in the layout must be an AppBarLayout or a subclass.
   */
  @NonNull
  public final AppBarLayout appBarMyProfile;

  @NonNull
  public final FrameLayout frMyName;

  @NonNull
  public final ImageView imgAppBar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgEditProfile;

  @NonNull
  public final ImageView imgMyGrid;

  @NonNull
  public final ImageView imgMyList;

  /**
   * Declared as the app's own CircleImageView rather than ImageView, so the layout element with
   * this id must be that class for the assignment cast in bind to succeed.
   */
  @NonNull
  public final CircleImageView imgMyProfileImage;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final ImageView imgToolBarBack;

  @NonNull
  public final ImageView imgToolBarOption;

  @NonNull
  public final LinearLayout llEditProfile;

  /**
   * Looked up by resource id ll_followers, so if it is missing the failure message names
   * ll_followers, not this field.
   */
  @NonNull
  public final LinearLayout llFollowers;

  /**
   * Looked up by resource id ll_following; the camel-case field name comes from that id, but error
   * messages use the resource name.
   */
  @NonNull
  public final LinearLayout llFollowing;

  @NonNull
  public final LinearLayout llMyGrid;

  @NonNull
  public final LinearLayout llMyList;

  @NonNull
  public final LinearLayout lnrEditProfile;

  @NonNull
  public final LinearLayout lnrMyGrid;

  @NonNull
  public final LinearLayout lnrMyList;

  @NonNull
  public final LinearLayout lnrUserInfo;

  /**
   * The androidx.appcompat Toolbar, not android.widget.Toolbar; a layout that uses the platform
   * Toolbar under this id would fail with ClassCastException when bind assigns it.
   */
  @NonNull
  public final Toolbar myProfileToolbar;

  @NonNull
  public final NestedScrollView nsMyProfile;

  @NonNull
  public final ProgressBar progressBottom;

  @NonNull
  public final RecyclerView recyclerMyGrid;

  @NonNull
  public final RecyclerView recyclerMyList;

  @NonNull
  public final RegularTextView txtEditProfile;

  @NonNull
  public final RegularTextView txtFollowers;

  @NonNull
  public final RegularTextView txtFollowing;

  @NonNull
  public final RegularTextView txtLocation;

  @NonNull
  public final RegularTextView txtNoDataMyGrid;

  @NonNull
  public final RegularTextView txtNoDataMyList;

  @NonNull
  public final RegularTextView txtPostCount;

  @NonNull
  public final RegularTextView txtTitle;

  @NonNull
  public final RegularTextView txtTopUserName;

  @NonNull
  public final RegularTextView txtUserName;

  /**
   * Private so that bind is the only path to an instance; it copies the references without checks
   * because bind has already proven each one non-null.
   */
  private ActivityMyProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarMyProfile, @NonNull FrameLayout frMyName,
      @NonNull ImageView imgAppBar, @NonNull ImageView imgBack, @NonNull ImageView imgEditProfile,
      @NonNull ImageView imgMyGrid, @NonNull ImageView imgMyList,
      @NonNull CircleImageView imgMyProfileImage, @NonNull ImageView imgOption,
      @NonNull ImageView imgToolBarBack, @NonNull ImageView imgToolBarOption,
      @NonNull LinearLayout llEditProfile, @NonNull LinearLayout llFollowers,
      @NonNull LinearLayout llFollowing, @NonNull LinearLayout llMyGrid,
      @NonNull LinearLayout llMyList, @NonNull LinearLayout lnrEditProfile,
      @NonNull LinearLayout lnrMyGrid, @NonNull LinearLayout lnrMyList,
      @NonNull LinearLayout lnrUserInfo, @NonNull Toolbar myProfileToolbar,
      @NonNull NestedScrollView nsMyProfile, @NonNull ProgressBar progressBottom,
      @NonNull RecyclerView recyclerMyGrid, @NonNull RecyclerView recyclerMyList,
      @NonNull RegularTextView txtEditProfile, @NonNull RegularTextView txtFollowers,
      @NonNull RegularTextView txtFollowing, @NonNull RegularTextView txtLocation,
      @NonNull RegularTextView txtNoDataMyGrid, @NonNull RegularTextView txtNoDataMyList,
      @NonNull RegularTextView txtPostCount, @NonNull RegularTextView txtTitle,
      @NonNull RegularTextView txtTopUserName, @NonNull RegularTextView txtUserName) {
    this.rootView = rootView;
    this.appBarMyProfile = appBarMyProfile;
    this.frMyName = frMyName;
    this.imgAppBar = imgAppBar;
    this.imgBack = imgBack;
    this.imgEditProfile = imgEditProfile;
    this.imgMyGrid = imgMyGrid;
    this.imgMyList = imgMyList;
    this.imgMyProfileImage = imgMyProfileImage;
    this.imgOption = imgOption;
    this.imgToolBarBack = imgToolBarBack;
    this.imgToolBarOption = imgToolBarOption;
    this.llEditProfile = llEditProfile;
    this.llFollowers = llFollowers;
    this.llFollowing = llFollowing;
    this.llMyGrid = llMyGrid;
    this.llMyList = llMyList;
    this.lnrEditProfile = lnrEditProfile;
    this.lnrMyGrid = lnrMyGrid;
    this.lnrMyList = lnrMyList;
    this.lnrUserInfo = lnrUserInfo;
    this.myProfileToolbar = myProfileToolbar;
    this.nsMyProfile = nsMyProfile;
    this.progressBottom = progressBottom;
    this.recyclerMyGrid = recyclerMyGrid;
    this.recyclerMyList = recyclerMyList;
    this.txtEditProfile = txtEditProfile;
    this.txtFollowers = txtFollowers;
    this.txtFollowing = txtFollowing;
    this.txtLocation = txtLocation;
    this.txtNoDataMyGrid = txtNoDataMyGrid;
    this.txtNoDataMyList = txtNoDataMyList;
    this.txtPostCount = txtPostCount;
    this.txtTitle = txtTitle;
    this.txtTopUserName = txtTopUserName;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent leaves the root's layout_* attributes without a parent to
   * interpret them, so they have no effect until the view is placed in a container.
   */
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true LayoutInflater would return the parent
    // instead of the inflated root, and bind must receive the layout's own root view.
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    // Attachment happens manually after inflation; requesting it with a null parent throws
    // NullPointerException at addView, so callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs 35 lookups in field-declaration order, assigning each target id to id first so that a
   * failure can report exactly which resource was absent. A view is also rejected if it exists but
   * has the wrong class, in which case ClassCastException is thrown at the assignment instead of
   * the NullPointerException below.
   */
  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed check breaks out of this labeled block past the return, leaving id set to the
    // first missing resource; if txtLocation and txtTitle were both missing, only txtLocation is
    // reported because it is checked earlier.
    missingId: {
      id = R.id.appBarMyProfile;
      AppBarLayout appBarMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (appBarMyProfile == null) {
        break missingId;
      }

      id = R.id.frMyName;
      FrameLayout frMyName = ViewBindings.findChildViewById(rootView, id);
      if (frMyName == null) {
        break missingId;
      }

      id = R.id.imgAppBar;
      ImageView imgAppBar = ViewBindings.findChildViewById(rootView, id);
      if (imgAppBar == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgEditProfile;
      ImageView imgEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgEditProfile == null) {
        break missingId;
      }

      id = R.id.imgMyGrid;
      ImageView imgMyGrid = ViewBindings.findChildViewById(rootView, id);
      if (imgMyGrid == null) {
        break missingId;
      }

      id = R.id.imgMyList;
      ImageView imgMyList = ViewBindings.findChildViewById(rootView, id);
      if (imgMyList == null) {
        break missingId;
      }

      id = R.id.imgMyProfileImage;
      CircleImageView imgMyProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (imgMyProfileImage == null) {
        break missingId;
      }

      id = R.id.imgOption;
      ImageView imgOption = ViewBindings.findChildViewById(rootView, id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.imgToolBarBack;
      ImageView imgToolBarBack = ViewBindings.findChildViewById(rootView, id);
      if (imgToolBarBack == null) {
        break missingId;
      }

      id = R.id.imgToolBarOption;
      ImageView imgToolBarOption = ViewBindings.findChildViewById(rootView, id);
      if (imgToolBarOption == null) {
        break missingId;
      }

      id = R.id.llEditProfile;
      LinearLayout llEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (llEditProfile == null) {
        break missingId;
      }

      // The resource name uses underscores while neighbouring ids such as llEditProfile and
      // llMyGrid do not, so a rename in the layout must keep ll_followers or this lookup will
      // throw.
      id = R.id.ll_followers;
      LinearLayout llFollowers = ViewBindings.findChildViewById(rootView, id);
      if (llFollowers == null) {
        break missingId;
      }

      id = R.id.ll_following;
      LinearLayout llFollowing = ViewBindings.findChildViewById(rootView, id);
      if (llFollowing == null) {
        break missingId;
      }

      id = R.id.llMyGrid;
      LinearLayout llMyGrid = ViewBindings.findChildViewById(rootView, id);
      if (llMyGrid == null) {
        break missingId;
      }

      id = R.id.llMyList;
      LinearLayout llMyList = ViewBindings.findChildViewById(rootView, id);
      if (llMyList == null) {
        break missingId;
      }

      id = R.id.lnrEditProfile;
      LinearLayout lnrEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (lnrEditProfile == null) {
        break missingId;
      }

      id = R.id.lnrMyGrid;
      LinearLayout lnrMyGrid = ViewBindings.findChildViewById(rootView, id);
      if (lnrMyGrid == null) {
        break missingId;
      }

      id = R.id.lnrMyList;
      LinearLayout lnrMyList = ViewBindings.findChildViewById(rootView, id);
      if (lnrMyList == null) {
        break missingId;
      }

      id = R.id.lnrUserInfo;
      LinearLayout lnrUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnrUserInfo == null) {
        break missingId;
      }

      // The result is cast to the androidx Toolbar at this assignment, so a missing id and a wrong
      // element type fail in different ways: NullPointerException after the block versus
      // ClassCastException here.
      id = R.id.myProfileToolbar;
      Toolbar myProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myProfileToolbar == null) {
        break missingId;
      }

      id = R.id.nsMyProfile;
      NestedScrollView nsMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (nsMyProfile == null) {
        break missingId;
      }

      id = R.id.progressBottom;
      ProgressBar progressBottom = ViewBindings.findChildViewById(rootView, id);
      if (progressBottom == null) {
        break missingId;
      }

      id = R.id.recyclerMyGrid;
      RecyclerView recyclerMyGrid = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMyGrid == null) {
        break missingId;
      }

      id = R.id.recyclerMyList;
      RecyclerView recyclerMyList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMyList == null) {
        break missingId;
      }

      id = R.id.txtEditProfile;
      RegularTextView txtEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtEditProfile == null) {
        break missingId;
      }

      id = R.id.txtFollowers;
      RegularTextView txtFollowers = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowers == null) {
        break missingId;
      }

      id = R.id.txtFollowing;
      RegularTextView txtFollowing = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowing == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      RegularTextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtNoDataMyGrid;
      RegularTextView txtNoDataMyGrid = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataMyGrid == null) {
        break missingId;
      }

      id = R.id.txtNoDataMyList;
      RegularTextView txtNoDataMyList = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataMyList == null) {
        break missingId;
      }

      id = R.id.txtPostCount;
      RegularTextView txtPostCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPostCount == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      RegularTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTopUserName;
      RegularTextView txtTopUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtTopUserName == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      RegularTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The root cast is checked only after all 35 children are found, so a root of the wrong type
      // is reported only when every child id has resolved.
      return new ActivityMyProfileBinding((LinearLayout) rootView, appBarMyProfile, frMyName,
          imgAppBar, imgBack, imgEditProfile, imgMyGrid, imgMyList, imgMyProfileImage, imgOption,
          imgToolBarBack, imgToolBarOption, llEditProfile, llFollowers, llFollowing, llMyGrid,
          llMyList, lnrEditProfile, lnrMyGrid, lnrMyList, lnrUserInfo, myProfileToolbar,
          nsMyProfile, progressBottom, recyclerMyGrid, recyclerMyList, txtEditProfile, txtFollowers,
          txtFollowing, txtLocation, txtNoDataMyGrid, txtNoDataMyList, txtPostCount, txtTitle,
          txtTopUserName, txtUserName);
    }
    // getResourceName returns the package:type/entry form, so a missing txtUserName produces a
    // message ending in id/txtUserName.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException, not a resource exception, so callers that catch
    // Resources.NotFoundException will not intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

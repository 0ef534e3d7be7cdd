/*
 * Exposes the views of the activity_profile layout as typed, non-null final fields, along with
 * three data-binding variables: the selected tab, the login user and the profile response. Callers
 * get an instance from an inflate overload, which inflates R.layout.activity_profile, or from bind
 * on a view already inflated from that layout. Both paths go through ViewDataBinding and return
 * this abstract type. The setters are abstract, so storing a value and refreshing the views falls
 * to a concrete subclass, while the getters only read the protected fields.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.prinotec.bella.R;
import com.prinotec.bella.customviews.BoldTextView;
import com.prinotec.bella.customviews.RegularTextView;
import com.prinotec.bella.requestResponse.GetProfileRequestResponse;

/**
 * Abstract, so instances come only from the static factories below, which leave ViewDataBinding to
 * pick the concrete class registered for the layout.
 */
public abstract class ActivityProfileBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frmLogo;

  @NonNull
  public final FrameLayout frmProfile;

  @NonNull
  public final ImageView imgAddBanner;

  @NonNull
  public final AppCompatImageView imgAddGallery;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgCameraOwnerProfile;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final LinearLayout linearGallery;

  @NonNull
  public final LinearLayout llEditProfile;

  @NonNull
  public final LinearLayout llFollowers;

  @NonNull
  public final LinearLayout llFollowing;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMyPets;

  @NonNull
  public final LinearLayout llPost;

  @NonNull
  public final LinearLayout llStory;

  @NonNull
  public final RegularTextView lnrNoData;

  @NonNull
  public final RegularTextView lnrNoDataOtherUser;

  @NonNull
  public final NestedScrollView nsMyProfile;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final RelativeLayout rlOrg;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RecyclerView rvGalleryPics;

  @NonNull
  public final RecyclerView rvPets;

  @NonNull
  public final RegularTextView txtEditProfile;

  @NonNull
  public final RegularTextView txtEditProfileOrg;

  @NonNull
  public final RegularTextView txtFollowers;

  @NonNull
  public final RegularTextView txtFollowing;

  @NonNull
  public final RegularTextView txtGallery;

  @NonNull
  public final RegularTextView txtLocation;

  @NonNull
  public final RegularTextView txtLocationTitle;

  @NonNull
  public final RegularTextView txtMailAddress;

  @NonNull
  public final RegularTextView txtMission;

  @NonNull
  public final RegularTextView txtMissionTitle;

  @NonNull
  public final RegularTextView txtName;

  @NonNull
  public final BoldTextView txtNameOrg;

  @NonNull
  public final RegularTextView txtNoData;

  @NonNull
  public final RegularTextView txtOtherInfo;

  @NonNull
  public final RegularTextView txtPets;

  @NonNull
  public final RegularTextView txtPhoneEmail;

  @NonNull
  public final RegularTextView txtPhoneEmailOrg;

  @NonNull
  public final RegularTextView txtPostCount;

  @NonNull
  public final RegularTextView txtServices;

  @NonNull
  public final RegularTextView txtServicesTitle;

  @NonNull
  public final RegularTextView txtStoryCount;

  @NonNull
  public final RegularTextView txtWebSite;

  @NonNull
  public final RegularTextView txtWebSiteTitle;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLinePet;

  @Bindable
  protected Integer mSelectedTab;

  /**
   * Boxed Integer, so it can hold null as well as a number; callers that unbox getLoginUser must
   * handle the null case.
   */
  @Bindable
  protected Integer mLoginUser;

  /**
   * The whole profile response is kept as one variable; layout expressions read parts of it rather
   * than each value being set separately.
   */
  @Bindable
  protected GetProfileRequestResponse mProfileData;

  /**
   * A subclass calls this with views it has already found in the inflated hierarchy. The binding
   * component, root view and count of observed local fields go to ViewDataBinding, and each view
   * argument is stored unchanged in the field of the same name. Arguments are positional, so
   * swapping two of the same type, such as the many RegularTextView ones, would compile but attach
   * the wrong view to a field.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, FrameLayout frameLayout, FrameLayout frmLogo,
      FrameLayout frmProfile, ImageView imgAddBanner, AppCompatImageView imgAddGallery,
      ImageView imgBanner, ImageView imgCameraOwnerProfile, AppCompatImageView imgLogo,
      AppCompatImageView imgProfile, LinearLayout linearGallery, LinearLayout llEditProfile,
      LinearLayout llFollowers, LinearLayout llFollowing, LinearLayout llInfo,
      LinearLayout llMyPets, LinearLayout llPost, LinearLayout llStory,
      RegularTextView lnrNoData, RegularTextView lnrNoDataOtherUser, NestedScrollView nsMyProfile,
      RelativeLayout relativeTop, RelativeLayout rlOrg, RelativeLayout rlUser,
      RecyclerView rvGalleryPics, RecyclerView rvPets, RegularTextView txtEditProfile,
      RegularTextView txtEditProfileOrg, RegularTextView txtFollowers,
      RegularTextView txtFollowing, RegularTextView txtGallery, RegularTextView txtLocation,
      RegularTextView txtLocationTitle, RegularTextView txtMailAddress,
      RegularTextView txtMission, RegularTextView txtMissionTitle, RegularTextView txtName,
      BoldTextView txtNameOrg, RegularTextView txtNoData, RegularTextView txtOtherInfo,
      RegularTextView txtPets, RegularTextView txtPhoneEmail, RegularTextView txtPhoneEmailOrg,
      RegularTextView txtPostCount, RegularTextView txtServices, RegularTextView txtServicesTitle,
      RegularTextView txtStoryCount, RegularTextView txtWebSite, RegularTextView txtWebSiteTitle,
      View viewLine1, View viewLine2, View viewLinePet) {
    // The super call must come first in Java; it sets up the root and local-field tracking before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.frameLayout = frameLayout;
    this.frmLogo = frmLogo;
    this.frmProfile = frmProfile;
    this.imgAddBanner = imgAddBanner;
    this.imgAddGallery = imgAddGallery;
    this.imgBanner = imgBanner;
    this.imgCameraOwnerProfile = imgCameraOwnerProfile;
    this.imgLogo = imgLogo;
    this.imgProfile = imgProfile;
    this.linearGallery = linearGallery;
    this.llEditProfile = llEditProfile;
    this.llFollowers = llFollowers;
    this.llFollowing = llFollowing;
    this.llInfo = llInfo;
    this.llMyPets = llMyPets;
    this.llPost = llPost;
    this.llStory = llStory;
    this.lnrNoData = lnrNoData;
    this.lnrNoDataOtherUser = lnrNoDataOtherUser;
    this.nsMyProfile = nsMyProfile;
    this.relativeTop = relativeTop;
    this.rlOrg = rlOrg;
    this.rlUser = rlUser;
    this.rvGalleryPics = rvGalleryPics;
    this.rvPets = rvPets;
    this.txtEditProfile = txtEditProfile;
    this.txtEditProfileOrg = txtEditProfileOrg;
    this.txtFollowers = txtFollowers;
    this.txtFollowing = txtFollowing;
    this.txtGallery = txtGallery;
    this.txtLocation = txtLocation;
    this.txtLocationTitle = txtLocationTitle;
    this.txtMailAddress = txtMailAddress;
    this.txtMission = txtMission;
    this.txtMissionTitle = txtMissionTitle;
    this.txtName = txtName;
    this.txtNameOrg = txtNameOrg;
    this.txtNoData = txtNoData;
    this.txtOtherInfo = txtOtherInfo;
    this.txtPets = txtPets;
    this.txtPhoneEmail = txtPhoneEmail;
    this.txtPhoneEmailOrg = txtPhoneEmailOrg;
    this.txtPostCount = txtPostCount;
    this.txtServices = txtServices;
    this.txtServicesTitle = txtServicesTitle;
    this.txtStoryCount = txtStoryCount;
    this.txtWebSite = txtWebSite;
    this.txtWebSiteTitle = txtWebSiteTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLinePet = viewLinePet;
  }

  /**
   * Abstract: the subclass decides how the value is stored and rebound. getSelectedTab reads
   * mSelectedTab directly, so it reflects whatever was last stored there.
   */
  public abstract void setSelectedTab(@Nullable Integer selectedTab);

  @Nullable
  public Integer getSelectedTab() {
    return mSelectedTab;
  }

  /**
   * Same contract as setSelectedTab: the getter below returns mLoginUser as stored, null included.
   */
  public abstract void setLoginUser(@Nullable Integer loginUser);

  @Nullable
  public Integer getLoginUser() {
    return mLoginUser;
  }

  /**
   * Null is accepted, so views bound to the profile must cope with an absent response.
   */
  public abstract void setProfileData(@Nullable GetProfileRequestResponse profileData);

  @Nullable
  public GetProfileRequestResponse getProfileData() {
    return mProfileData;
  }

  /**
   * Supplies DataBindingUtil's default component so callers need not pass one; the overload below
   * does the inflation.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_profile through ViewDataBinding.inflateInternal. When attachToRoot
   * is true the new hierarchy is added to root; when false, root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() itself, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  /**
   * For a view already inflated from activity_profile; it delegates with the default component.
   */
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding, and the cast to this type holds only when
    // the view came from R.layout.activity_profile.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}

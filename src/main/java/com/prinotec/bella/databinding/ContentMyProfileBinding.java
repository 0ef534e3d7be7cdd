/*
 * Binds the views of the content_my_profile layout into typed fields so callers need no lookups of
 * their own. Both inflate overloads end in bind, which looks up twelve child views by id in a
 * fixed order and only then calls the private constructor, so every public field of a returned
 * instance is non-null. The first view that cannot be found stops the lookups and becomes a
 * NullPointerException naming its id. The root must be a LinearLayout, because bind casts it to
 * one.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularTextView;

/**
 * Instances never change: each view reference is final, set once at construction, and there are no
 * setters.
 */
public final class ContentMyProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEmailVerify;

  @NonNull
  public final ImageView imgPhoneVerify;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final RegularTextView txtAddressTitle;

  @NonNull
  public final RegularTextView txtEmailTitle;

  @NonNull
  public final RegularTextView txtMyAddress;

  @NonNull
  public final RegularTextView txtMyEmail;

  @NonNull
  public final RegularTextView txtMyPhone;

  @NonNull
  public final RegularTextView txtMyWebsite;

  @NonNull
  public final RegularTextView txtPhoneTitle;

  @NonNull
  public final RegularTextView txtWebsiteTitle;

  /**
   * Only bind calls this, after all twelve lookups have succeeded, so the non-null annotations
   * hold for every field.
   */
  private ContentMyProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEmailVerify,
      @NonNull ImageView imgPhoneVerify, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llPhone, @NonNull RegularTextView txtAddressTitle,
      @NonNull RegularTextView txtEmailTitle, @NonNull RegularTextView txtMyAddress,
      @NonNull RegularTextView txtMyEmail, @NonNull RegularTextView txtMyPhone,
      @NonNull RegularTextView txtMyWebsite, @NonNull RegularTextView txtPhoneTitle,
      @NonNull RegularTextView txtWebsiteTitle) {
    this.rootView = rootView;
    this.imgEmailVerify = imgEmailVerify;
    this.imgPhoneVerify = imgPhoneVerify;
    this.llEmail = llEmail;
    this.llPhone = llPhone;
    this.txtAddressTitle = txtAddressTitle;
    this.txtEmailTitle = txtEmailTitle;
    this.txtMyAddress = txtMyAddress;
    this.txtMyEmail = txtMyEmail;
    this.txtMyPhone = txtMyPhone;
    this.txtMyWebsite = txtMyWebsite;
    this.txtPhoneTitle = txtPhoneTitle;
    this.txtWebsiteTitle = txtWebsiteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, which is the inflated layout root when the binding
    // came from inflate.
    return rootView;
  }

  @NonNull
  public static ContentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is passed only so the inflater can build matching layout parameters
    // for the root; attachToRoot stays false so that attachment happens separately below.
    View root = inflater.inflate(R.layout.content_my_profile, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException, so callers
      // must pass a parent whenever they ask for attachment.
      parent.addView(root);
    }
    // On a layout that lacks one of the expected ids, bind throws before anything is returned,
    // even though the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only one from inflate, as long as it is a LinearLayout
   * containing all twelve ids.
   */
  @NonNull
  public static ContentMyProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.imgEmailVerify;
      ImageView imgEmailVerify = ViewBindings.findChildViewById(rootView, id);
      if (imgEmailVerify == null) {
        break missingId;
      }

      id = R.id.imgPhoneVerify;
      ImageView imgPhoneVerify = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoneVerify == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.txtAddressTitle;
      RegularTextView txtAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressTitle == null) {
        break missingId;
      }

      id = R.id.txtEmailTitle;
      RegularTextView txtEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailTitle == null) {
        break missingId;
      }

      id = R.id.txtMyAddress;
      RegularTextView txtMyAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtMyAddress == null) {
        break missingId;
      }

      id = R.id.txtMyEmail;
      RegularTextView txtMyEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtMyEmail == null) {
        break missingId;
      }

      id = R.id.txtMyPhone;
      RegularTextView txtMyPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtMyPhone == null) {
        break missingId;
      }

      id = R.id.txtMyWebsite;
      RegularTextView txtMyWebsite = ViewBindings.findChildViewById(rootView, id);
      if (txtMyWebsite == null) {
        break missingId;
      }

      id = R.id.txtPhoneTitle;
      RegularTextView txtPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneTitle == null) {
        break missingId;
      }

      id = R.id.txtWebsiteTitle;
      RegularTextView txtWebsiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWebsiteTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new ContentMyProfileBinding((LinearLayout) rootView, imgEmailVerify, imgPhoneVerify,
          llEmail, llPhone, txtAddressTitle, txtEmailTitle, txtMyAddress, txtMyEmail, txtMyPhone,
          txtMyWebsite, txtPhoneTitle, txtWebsiteTitle);
    }
    // id still holds the failed lookup, so only the first missing view is named, e.g.
    // "com.prinotec.bella:id/txtMyEmail", even if later ones are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

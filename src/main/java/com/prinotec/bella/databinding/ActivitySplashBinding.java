/*
 * Binds the activity_splash layout with plain view binding. inflate builds the view tree, bind
 * finds each required child by id, and the constructor stores them as fields beside the
 * RelativeLayout root that getRoot returns. bind checks nine views in turn and stops at the first
 * one missing, turning it into a NullPointerException that names the resource.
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
import com.prinotec.bella.customviews.BoldButton;
import com.prinotec.bella.customviews.BoldTextView;
import com.prinotec.bella.customviews.RegularTextView;

/**
 * Final and not abstract; with a private constructor, bind is the only place an instance is
 * created, and no observable state or rebinding is involved.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldButton btnSignIn;

  @NonNull
  public final RegularTextView companyName;

  @NonNull
  public final ImageView imgSplash;

  @NonNull
  public final ImageView imglogo;

  @NonNull
  public final LinearLayout llCompanyInfo;

  @NonNull
  public final LinearLayout lnrBottom;

  @NonNull
  public final LinearLayout lnrSignUp;

  @NonNull
  public final BoldTextView txtSignUp;

  @NonNull
  public final RegularTextView txtSkip;

  /**
   * Only bind calls this, and bind reaches it only after all nine lookups returned a view.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull BoldButton btnSignIn,
      @NonNull RegularTextView companyName, @NonNull ImageView imgSplash, @NonNull ImageView imglogo,
      @NonNull LinearLayout llCompanyInfo, @NonNull LinearLayout lnrBottom,
      @NonNull LinearLayout lnrSignUp, @NonNull BoldTextView txtSignUp,
      @NonNull RegularTextView txtSkip) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.companyName = companyName;
    this.imgSplash = imgSplash;
    this.imglogo = imglogo;
    this.llCompanyInfo = llCompanyInfo;
    this.lnrBottom = lnrBottom;
    this.lnrSignUp = lnrSignUp;
    this.txtSignUp = txtSignUp;
    this.txtSkip = txtSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached, and no parent is given to build its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but always false for attach, so the root is added by hand
    // below and bind works on it either way.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labelled block: a missing view jumps past the return to the code after the block, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.btnSignIn;
      BoldButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      // The resource id is company_name while the field is companyName.
      id = R.id.company_name;
      RegularTextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.imgSplash;
      ImageView imgSplash = ViewBindings.findChildViewById(rootView, id);
      if (imgSplash == null) {
        break missingId;
      }

      id = R.id.imglogo;
      ImageView imglogo = ViewBindings.findChildViewById(rootView, id);
      if (imglogo == null) {
        break missingId;
      }

      id = R.id.llCompanyInfo;
      LinearLayout llCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyInfo == null) {
        break missingId;
      }

      id = R.id.lnrBottom;
      LinearLayout lnrBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnrBottom == null) {
        break missingId;
      }

      id = R.id.lnrSignUp;
      LinearLayout lnrSignUp = ViewBindings.findChildViewById(rootView, id);
      if (lnrSignUp == null) {
        break missingId;
      }

      id = R.id.txtSignUp;
      BoldTextView txtSignUp = ViewBindings.findChildViewById(rootView, id);
      if (txtSignUp == null) {
        break missingId;
      }

      id = R.id.txtSkip;
      RegularTextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException if bind is handed a view of
      // another type.
      return new ActivitySplashBinding((RelativeLayout) rootView, btnSignIn, companyName, imgSplash,
          imglogo, llCompanyInfo, lnrBottom, lnrSignUp, txtSignUp, txtSkip);
    }
    // getResourceName returns the full resource name, for example
    // "com.prinotec.bella:id/company_name". A failure therefore names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

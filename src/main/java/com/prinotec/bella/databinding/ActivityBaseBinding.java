/*
 * Binds the activity_base layout, whose root is a RelativeLayout, to six typed views: two
 * ImageView instances, two LinearLayout containers, a ProgressBar and a TextView. inflate always
 * inflates unattached and passes the result to bind, which looks up each id in turn and throws
 * NullPointerException naming the first id it cannot find. A binding that is returned therefore
 * holds non-null references to all six views, next to the root reached through getRoot.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgClickShield;

  @NonNull
  public final LinearLayout llMediaProgress;

  @NonNull
  public final LinearLayout lnrContainer;

  @NonNull
  public final ProgressBar pbMediaProgress;

  @NonNull
  public final TextView tvMediaProgress;

  /**
   * Private, so every instance comes from bind, after each of the six views has been found.
   */
  private ActivityBaseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCancel,
      @NonNull ImageView imgClickShield, @NonNull LinearLayout llMediaProgress,
      @NonNull LinearLayout lnrContainer, @NonNull ProgressBar pbMediaProgress,
      @NonNull TextView tvMediaProgress) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.imgClickShield = imgClickShield;
    this.llMediaProgress = llMediaProgress;
    this.lnrContainer = lnrContainer;
    this.pbMediaProgress = pbMediaProgress;
    this.tvMediaProgress = tvMediaProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below so that bind receives
    // the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    // A true attachToParent with a null parent throws NullPointerException on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgClickShield;
      ImageView imgClickShield = ViewBindings.findChildViewById(rootView, id);
      if (imgClickShield == null) {
        break missingId;
      }

      id = R.id.llMediaProgress;
      LinearLayout llMediaProgress = ViewBindings.findChildViewById(rootView, id);
      if (llMediaProgress == null) {
        break missingId;
      }

      id = R.id.lnrContainer;
      LinearLayout lnrContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnrContainer == null) {
        break missingId;
      }

      id = R.id.pbMediaProgress;
      ProgressBar pbMediaProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbMediaProgress == null) {
        break missingId;
      }

      id = R.id.tvMediaProgress;
      TextView tvMediaProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaProgress == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed, even when all six ids were
      // found.
      return new ActivityBaseBinding((RelativeLayout) rootView, imgCancel, imgClickShield,
          llMediaProgress, lnrContainer, pbMediaProgress, tvMediaProgress);
    }
    // getResourceName gives the full package:type/entry name of the id, which is what the message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

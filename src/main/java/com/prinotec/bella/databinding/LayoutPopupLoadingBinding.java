/*
 * Inflates the loading popup layout and binds its image and progress text view under a
 * LinearLayout root, so callers can animate or change them without repeated lookups.
 * inflate(inflater) delegates with a null parent and no attachment to the three-argument form.
 * That form inflates detached, adds the view to parent when asked and passes it to bind. bind
 * looks up the image first, then the text, and throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;

public final class LayoutPopupLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgLoading;

  @NonNull
  public final TextView txtProgressText;

  private LayoutPopupLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgLoading, @NonNull TextView txtProgressText) {
    this.rootView = rootView;
    this.imgLoading = imgLoading;
    this.txtProgressText = txtProgressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_popup_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupLoadingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the failure path can name it; when both views are missing,
    // only imgLoading is reported because it is checked first.
    int id;
    missingId: {
      id = R.id.imgLoading;
      AppCompatImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.txtProgressText;
      TextView txtProgressText = ViewBindings.findChildViewById(rootView, id);
      if (txtProgressText == null) {
        break missingId;
      }

      return new LayoutPopupLoadingBinding((LinearLayout) rootView, imgLoading, txtProgressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

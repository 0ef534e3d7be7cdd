/*
 * Holds typed references to the item_intro layout: a LinearLayout root with an image, a title text
 * and a description text. The inflate overloads create the view and hand it to bind, which looks
 * up the three children by id and throws, naming the first one missing. An instance therefore
 * exists only when all three views were found. getRoot returns the LinearLayout root.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularTextView;

public final class ItemIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIntro;

  @NonNull
  public final RegularTextView tvIntroDescription;

  @NonNull
  public final RegularTextView tvIntroTitle;

  private ItemIntroBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivIntro,
      @NonNull RegularTextView tvIntroDescription, @NonNull RegularTextView tvIntroTitle) {
    this.rootView = rootView;
    this.ivIntro = ivIntro;
    this.tvIntroDescription = tvIntroDescription;
    this.tvIntroTitle = tvIntroTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps root as the layout's own top view for bind. With
    // attachToParent true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntroBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // Each lookup that fails breaks out with id still set to the missing view's id. Example: if
    // ivIntro is found but tvIntroDescription is not, the title is never looked up, and the
    // description's id is reported.
    missingId: {
      id = R.id.ivIntro;
      AppCompatImageView ivIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivIntro == null) {
        break missingId;
      }

      id = R.id.tvIntroDescription;
      RegularTextView tvIntroDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroDescription == null) {
        break missingId;
      }

      id = R.id.tvIntroTitle;
      RegularTextView tvIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root is a LinearLayout.
      return new ItemIntroBinding((LinearLayout) rootView, ivIntro, tvIntroDescription,
          tvIntroTitle);
    }
    // The exception message carries the full resource name, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

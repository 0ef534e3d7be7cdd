/*
 * Binds item_pet_activity: a LinearLayout root with one required TextView, txtActivity, checked
 * once in bind so callers can set its text without further lookups.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;

public final class ItemPetActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtActivity;

  private ItemPetActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView txtActivity) {
    this.rootView = rootView;
    this.txtActivity = txtActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added manually, so bind receives the row itself;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pet_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetActivityBinding bind(@NonNull View rootView) {
    int id;
    // When txtActivity is absent, id still holds R.id.txtActivity, and the exception message names
    // it.
    missingId: {
      id = R.id.txtActivity;
      TextView txtActivity = ViewBindings.findChildViewById(rootView, id);
      if (txtActivity == null) {
        break missingId;
      }

      return new ItemPetActivityBinding((LinearLayout) rootView, txtActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the action button and the message text of the tsnackbar_layout_include layout, which
 * inflate adds straight into a given parent. bind looks up both children under the root and throws
 * a NullPointerException naming the first id it cannot find.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;

import java.util.Objects;

public final class TsnackbarLayoutIncludeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button snackbarAction;

  @NonNull
  public final TextView snackbarText;

  private TsnackbarLayoutIncludeBinding(@NonNull View rootView, @NonNull Button snackbarAction,
      @NonNull TextView snackbarText) {
    this.rootView = rootView;
    this.snackbarAction = snackbarAction;
    this.snackbarText = snackbarText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TsnackbarLayoutIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this call attaches the inflated views to parent, so parent becomes the
    // binding's root.
    inflater.inflate(R.layout.tsnackbar_layout_include, parent);
    return bind(parent);
  }

  @NonNull
  public static TsnackbarLayoutIncludeBinding bind(@NonNull View rootView) {
    // Tracks the id being sought. snackbar_action is tried before snackbar_text, so if both are
    // missing the error names snackbar_action.
    int id;
    missingId: {
      id = R.id.snackbar_action;
      Button snackbarAction = ViewBindings.findChildViewById(rootView, id);
      if (snackbarAction == null) {
        break missingId;
      }

      id = R.id.snackbar_text;
      TextView snackbarText = ViewBindings.findChildViewById(rootView, id);
      if (snackbarText == null) {
        break missingId;
      }

      return new TsnackbarLayoutIncludeBinding(rootView, snackbarAction, snackbarText);
    }
    // Builds the error message from the resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the users_list layout: a LinearLayout root holding the mentionsList RecyclerView and the
 * mentionsEmptyView text view. inflate creates the root either detached or attached to a parent,
 * as requested. bind finds the two children by id and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;

public final class UsersListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView mentionsEmptyView;

  @NonNull
  public final RecyclerView mentionsList;

  @NonNull
  public final LinearLayout mentionsListLayout;

  private UsersListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView mentionsEmptyView, @NonNull RecyclerView mentionsList,
      @NonNull LinearLayout mentionsListLayout) {
    this.rootView = rootView;
    this.mentionsEmptyView = mentionsEmptyView;
    this.mentionsList = mentionsList;
    this.mentionsListLayout = mentionsListLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so parent only supplies layout parameters; the root is added to parent
    // afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.users_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsersListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The empty view is looked up first, so it is the one reported when both children are
      // missing.
      id = R.id.mentions_empty_view;
      AppCompatTextView mentionsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mentionsEmptyView == null) {
        break missingId;
      }

      id = R.id.mentions_list;
      RecyclerView mentionsList = ViewBindings.findChildViewById(rootView, id);
      if (mentionsList == null) {
        break missingId;
      }

      // mentionsListLayout needs no lookup because it is the root itself. This cast and the one on
      // the next line throw ClassCastException if rootView is not a LinearLayout.
      LinearLayout mentionsListLayout = (LinearLayout) rootView;

      return new UsersListBinding((LinearLayout) rootView, mentionsEmptyView, mentionsList,
          mentionsListLayout);
    }
    // id still holds the lookup that returned null, which supplies the resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

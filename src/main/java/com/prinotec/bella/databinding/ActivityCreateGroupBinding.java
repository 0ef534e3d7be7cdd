/*
 * Holds typed references to the views of the create-group layout, whose root is a LinearLayout.
 * The inflate overloads turn the layout into a view tree and pass its root to bind. bind looks up
 * eight child views by id in a fixed order and builds the immutable holder only when all of them
 * are found. If one is absent, it stops at the first gap and throws an exception naming that
 * resource id.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.CircleImageView;
import com.prinotec.bella.customviews.RegularEditText;
import com.prinotec.bella.customviews.RegularTextView;

public final class ActivityCreateGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularEditText edtFriendSearch;

  @NonNull
  public final RegularEditText edtGroupTitle;

  @NonNull
  public final CircleImageView imgGroupIcon;

  @NonNull
  public final LinearLayout lnrNoData;

  @NonNull
  public final LinearLayout lnrTopGroupData;

  @NonNull
  public final RecyclerView recyclerFriend;

  @NonNull
  public final RecyclerView recyclerSelected;

  @NonNull
  public final RegularTextView txtNoData;

  /**
   * Private, so instances come only from bind after every lookup succeeded, which keeps each field
   * non-null.
   */
  private ActivityCreateGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RegularEditText edtFriendSearch, @NonNull RegularEditText edtGroupTitle,
      @NonNull CircleImageView imgGroupIcon, @NonNull LinearLayout lnrNoData,
      @NonNull LinearLayout lnrTopGroupData, @NonNull RecyclerView recyclerFriend,
      @NonNull RecyclerView recyclerSelected, @NonNull RegularTextView txtNoData) {
    this.rootView = rootView;
    this.edtFriendSearch = edtFriendSearch;
    this.edtGroupTitle = edtGroupTitle;
    this.imgGroupIcon = imgGroupIcon;
    this.lnrNoData = lnrNoData;
    this.lnrTopGroupData = lnrTopGroupData;
    this.recyclerFriend = recyclerFriend;
    this.recyclerSelected = recyclerSelected;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is inflated standalone and not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is false: a non-null parent only supplies layout
    // parameters, and the returned view stays the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_create_group, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a non-null parent must be supplied in that
      // case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id; the block
    // otherwise ends in a return, so the code after it runs only on a failure.
    missingId: {
      id = R.id.edtFriendSearch;
      RegularEditText edtFriendSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtFriendSearch == null) {
        break missingId;
      }

      id = R.id.edtGroupTitle;
      RegularEditText edtGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtGroupTitle == null) {
        break missingId;
      }

      id = R.id.imgGroupIcon;
      CircleImageView imgGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgGroupIcon == null) {
        break missingId;
      }

      id = R.id.lnrNoData;
      LinearLayout lnrNoData = ViewBindings.findChildViewById(rootView, id);
      if (lnrNoData == null) {
        break missingId;
      }

      id = R.id.lnrTopGroupData;
      LinearLayout lnrTopGroupData = ViewBindings.findChildViewById(rootView, id);
      if (lnrTopGroupData == null) {
        break missingId;
      }

      id = R.id.recyclerFriend;
      RecyclerView recyclerFriend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFriend == null) {
        break missingId;
      }

      id = R.id.recyclerSelected;
      RecyclerView recyclerSelected = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelected == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      RegularTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed; a root of another type throws
      // ClassCastException here instead of the missing-view exception.
      return new ActivityCreateGroupBinding((LinearLayout) rootView, edtFriendSearch,
          edtGroupTitle, imgGroupIcon, lnrNoData, lnrTopGroupData, recyclerFriend,
          recyclerSelected, txtNoData);
    }
    // id names the first missing view in lookup order. For example, if both imgGroupIcon and
    // txtNoData are absent, only imgGroupIcon is reported, because the search stops at the third
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the home screen's second header section: a LinearLayout root with add-story and add-post
 * areas, a RecyclerView for stories and a TypeWriteTextView header. inflate produces the tree and
 * hands it to bind. bind resolves each child by ID and reports the first absent one with a
 * NullPointerException. homeScreenHeaderSecond is the root itself, not a child that is looked up.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.TypeWriteTextView;

public final class HomeScreenTopSecondViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout flAddStory;

  /**
   * Same object as rootView and getRoot(); both names refer to one view.
   */
  public final LinearLayout homeScreenHeaderSecond;

  public final LinearLayout llAddPost;

  public final LinearLayout llAddStory;

  public final RecyclerView storyRecyclerView;

  public final TypeWriteTextView txtHeaderNewPost;

  /**
   * Reached only through bind, after every lookup has returned non-null. It only stores the
   * references.
   */
  private HomeScreenTopSecondViewBinding(LinearLayout rootView, FrameLayout flAddStory,
      LinearLayout homeScreenHeaderSecond, LinearLayout llAddPost, LinearLayout llAddStory,
      RecyclerView storyRecyclerView, TypeWriteTextView txtHeaderNewPost) {
    this.rootView = rootView;
    this.flAddStory = flAddStory;
    this.homeScreenHeaderSecond = homeScreenHeaderSecond;
    this.llAddPost = llAddPost;
    this.llAddStory = llAddStory;
    this.storyRecyclerView = storyRecyclerView;
    this.txtHeaderNewPost = txtHeaderNewPost;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HomeScreenTopSecondViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeScreenTopSecondViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false is passed because attaching during inflation would return parent instead of the new
    // root. Attachment happens by hand below, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.home_screen_top_second_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeScreenTopSecondViewBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.flAddStory;
      FrameLayout flAddStory = ViewBindings.findChildViewById(rootView, id);
      if (flAddStory == null) {
        break missingId;
      }

      // This cast runs after the flAddStory lookup. As a result, a missing flAddStory is reported
      // before a root that is not a LinearLayout raises ClassCastException.
      LinearLayout homeScreenHeaderSecond = (LinearLayout) rootView;

      id = R.id.llAddPost;
      LinearLayout llAddPost = ViewBindings.findChildViewById(rootView, id);
      if (llAddPost == null) {
        break missingId;
      }

      id = R.id.llAddStory;
      LinearLayout llAddStory = ViewBindings.findChildViewById(rootView, id);
      if (llAddStory == null) {
        break missingId;
      }

      id = R.id.storyRecyclerView;
      RecyclerView storyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storyRecyclerView == null) {
        break missingId;
      }

      id = R.id.txtHeaderNewPost;
      TypeWriteTextView txtHeaderNewPost = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderNewPost == null) {
        break missingId;
      }

      return new HomeScreenTopSecondViewBinding((LinearLayout) rootView, flAddStory,
          homeScreenHeaderSecond, llAddPost, llAddStory, storyRecyclerView, txtHeaderNewPost);
    }
    // id holds the ID of the lookup that failed, so the message names that view in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

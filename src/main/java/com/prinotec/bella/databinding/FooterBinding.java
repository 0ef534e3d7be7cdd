/*
 * Holds typed references to the footer layout's views so callers can reach them without repeated
 * lookups. inflate builds the tree from R.layout.footer and hands the root to bind. bind finds
 * each required child by ID and throws a NullPointerException naming the first absent one;
 * otherwise it passes every view to the private constructor. lnrFooter and getRoot both refer to
 * the root LinearLayout itself. All fields are final and set once, so a binding keeps pointing at
 * the views it was built from even if the tree is later changed.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;

public final class FooterBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the inflated root to LinearLayout, so
   * the layout's top element must be one.
   */
  private final LinearLayout rootView;

  public final AppCompatImageView imgAdoption;

  public final ImageView imgChat;

  public final ImageView imgFeed;

  public final ImageView imgMemorial;

  public final ImageView imgSetting;

  public final AppCompatImageView imgStories;

  public final LinearLayout lnStories;

  public final LinearLayout lnrAdoption;

  public final LinearLayout lnrChat;

  public final LinearLayout lnrFeed;

  public final LinearLayout lnrFooter;

  public final LinearLayout lnrMemorial;

  public final LinearLayout lnrSetting;

  public final View viewAdoption;

  public final View viewChat;

  public final View viewFeed;

  public final View viewMemorial;

  public final View viewSetting;

  public final View viewStories;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor itself only stores references and checks nothing.
   */
  private FooterBinding(LinearLayout rootView, AppCompatImageView imgAdoption,
      ImageView imgChat, ImageView imgFeed, ImageView imgMemorial, ImageView imgSetting,
      AppCompatImageView imgStories, LinearLayout lnStories, LinearLayout lnrAdoption,
      LinearLayout lnrChat, LinearLayout lnrFeed, LinearLayout lnrFooter,
      LinearLayout lnrMemorial, LinearLayout lnrSetting, View viewAdoption, View viewChat,
      View viewFeed, View viewMemorial, View viewSetting, View viewStories) {
    this.rootView = rootView;
    this.imgAdoption = imgAdoption;
    this.imgChat = imgChat;
    this.imgFeed = imgFeed;
    this.imgMemorial = imgMemorial;
    this.imgSetting = imgSetting;
    this.imgStories = imgStories;
    this.lnStories = lnStories;
    this.lnrAdoption = lnrAdoption;
    this.lnrChat = lnrChat;
    this.lnrFeed = lnrFeed;
    this.lnrFooter = lnrFooter;
    this.lnrMemorial = lnrMemorial;
    this.lnrSetting = lnrSetting;
    this.viewAdoption = viewAdoption;
    this.viewChat = viewChat;
    this.viewFeed = viewFeed;
    this.viewMemorial = viewMemorial;
    this.viewSetting = viewSetting;
    this.viewStories = viewStories;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is left detached and nothing from a container shapes its
   * layout parameters. The caller must add getRoot() to a view hierarchy itself.
   */
  public static FooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FooterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false is always passed because inflating with attachToRoot true returns the parent rather
    // than the new root, and bind needs the root. parent is still given so the inflater can build
    // matching layout parameters; attaching is done by hand below.
    View root = inflater.inflate(R.layout.footer, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. A null parent throws
      // NullPointerException here, before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FooterBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the ID that failed. Reaching the return inside means every lookup succeeded.
    missingId: {
      id = R.id.imgAdoption;
      AppCompatImageView imgAdoption = ViewBindings.findChildViewById(rootView, id);
      if (imgAdoption == null) {
        break missingId;
      }

      id = R.id.imgChat;
      ImageView imgChat = ViewBindings.findChildViewById(rootView, id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.imgFeed;
      ImageView imgFeed = ViewBindings.findChildViewById(rootView, id);
      if (imgFeed == null) {
        break missingId;
      }

      id = R.id.imgMemorial;
      ImageView imgMemorial = ViewBindings.findChildViewById(rootView, id);
      if (imgMemorial == null) {
        break missingId;
      }

      id = R.id.imgSetting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.imgStories;
      AppCompatImageView imgStories = ViewBindings.findChildViewById(rootView, id);
      if (imgStories == null) {
        break missingId;
      }

      id = R.id.lnStories;
      LinearLayout lnStories = ViewBindings.findChildViewById(rootView, id);
      if (lnStories == null) {
        break missingId;
      }

      id = R.id.lnrAdoption;
      LinearLayout lnrAdoption = ViewBindings.findChildViewById(rootView, id);
      if (lnrAdoption == null) {
        break missingId;
      }

      id = R.id.lnrChat;
      LinearLayout lnrChat = ViewBindings.findChildViewById(rootView, id);
      if (lnrChat == null) {
        break missingId;
      }

      id = R.id.lnrFeed;
      LinearLayout lnrFeed = ViewBindings.findChildViewById(rootView, id);
      if (lnrFeed == null) {
        break missingId;
      }

      // lnrFooter is the root itself, so it is cast rather than searched for among the children. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout lnrFooter = (LinearLayout) rootView;

      id = R.id.lnrMemorial;
      LinearLayout lnrMemorial = ViewBindings.findChildViewById(rootView, id);
      if (lnrMemorial == null) {
        break missingId;
      }

      id = R.id.lnrSetting;
      LinearLayout lnrSetting = ViewBindings.findChildViewById(rootView, id);
      if (lnrSetting == null) {
        break missingId;
      }

      id = R.id.viewAdoption;
      View viewAdoption = ViewBindings.findChildViewById(rootView, id);
      if (viewAdoption == null) {
        break missingId;
      }

      id = R.id.viewChat;
      View viewChat = ViewBindings.findChildViewById(rootView, id);
      if (viewChat == null) {
        break missingId;
      }

      id = R.id.viewFeed;
      View viewFeed = ViewBindings.findChildViewById(rootView, id);
      if (viewFeed == null) {
        break missingId;
      }

      id = R.id.viewMemorial;
      View viewMemorial = ViewBindings.findChildViewById(rootView, id);
      if (viewMemorial == null) {
        break missingId;
      }

      id = R.id.viewSetting;
      View viewSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewSetting == null) {
        break missingId;
      }

      id = R.id.viewStories;
      View viewStories = ViewBindings.findChildViewById(rootView, id);
      if (viewStories == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the stored root and lnrFooter are the same
      // object.
      return new FooterBinding((LinearLayout) rootView, imgAdoption, imgChat, imgFeed, imgMemorial,
          imgSetting, imgStories, lnStories, lnrAdoption, lnrChat, lnrFeed, lnrFooter,
          lnrMemorial, lnrSetting, viewAdoption, viewChat, viewFeed, viewMemorial, viewSetting,
          viewStories);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, if the
    // chat icon is absent, the message ends in id/imgChat rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

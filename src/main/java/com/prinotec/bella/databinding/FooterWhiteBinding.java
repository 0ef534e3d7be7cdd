/*
 * Keeps typed references to the views of the white footer layout, whose root is a
 * RoundLinerLayoutNormal holding four bubble entries, each an icon, a label and a container.
 * inflate builds the tree from R.layout.footer_white and passes the root to bind. bind resolves
 * every child by ID and fails with a NullPointerException naming the first absent one. When all
 * are found, bind hands them to the private constructor, which stores them unchanged. lnrFooter is
 * not looked up; it is the root itself.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;
import com.dorrilia.shadowlib.RoundLinerLayoutNormal;

public final class FooterWhiteBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to RoundLinerLayoutNormal, so the layout's
   * top element must be that type.
   */
  private final RoundLinerLayoutNormal rootView;

  public final AppCompatImageView imgBubbleHome;

  public final AppCompatImageView imgBubbleMemoriam;

  public final AppCompatImageView imgBubbleSetting;

  public final AppCompatImageView imgBubbleStory;

  public final LinearLayout lnrBubbleHome;

  public final LinearLayout lnrBubbleMemorial;

  public final LinearLayout lnrBubbleSetting;

  public final LinearLayout lnrBubbleStories;

  /**
   * Same object as rootView and getRoot(); the two names refer to one view.
   */
  public final RoundLinerLayoutNormal lnrFooter;

  public final LinearLayout lnrNewFooter;

  public final AppCompatTextView txtBubbleHome;

  public final AppCompatTextView txtBubbleMemoriam;

  public final AppCompatTextView txtBubbleSetting;

  public final AppCompatTextView txtBubbleStory;

  /**
   * Only bind calls this, after confirming each view exists, so no argument is null. The
   * constructor just stores them.
   */
  private FooterWhiteBinding(RoundLinerLayoutNormal rootView, AppCompatImageView imgBubbleHome,
      AppCompatImageView imgBubbleMemoriam, AppCompatImageView imgBubbleSetting,
      AppCompatImageView imgBubbleStory, LinearLayout lnrBubbleHome,
      LinearLayout lnrBubbleMemorial, LinearLayout lnrBubbleSetting,
      LinearLayout lnrBubbleStories, RoundLinerLayoutNormal lnrFooter,
      LinearLayout lnrNewFooter, AppCompatTextView txtBubbleHome,
      AppCompatTextView txtBubbleMemoriam, AppCompatTextView txtBubbleSetting,
      AppCompatTextView txtBubbleStory) {
    this.rootView = rootView;
    this.imgBubbleHome = imgBubbleHome;
    this.imgBubbleMemoriam = imgBubbleMemoriam;
    this.imgBubbleSetting = imgBubbleSetting;
    this.imgBubbleStory = imgBubbleStory;
    this.lnrBubbleHome = lnrBubbleHome;
    this.lnrBubbleMemorial = lnrBubbleMemorial;
    this.lnrBubbleSetting = lnrBubbleSetting;
    this.lnrBubbleStories = lnrBubbleStories;
    this.lnrFooter = lnrFooter;
    this.lnrNewFooter = lnrNewFooter;
    this.txtBubbleHome = txtBubbleHome;
    this.txtBubbleMemoriam = txtBubbleMemoriam;
    this.txtBubbleSetting = txtBubbleSetting;
    this.txtBubbleStory = txtBubbleStory;
  }

  @Override
  public RoundLinerLayoutNormal getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached; the caller must place getRoot() into a
   * hierarchy.
   */
  public static FooterWhiteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FooterWhiteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false because true would make inflate return parent instead of the new
    // root, which bind requires. The optional attach is done by addView below.
    View root = inflater.inflate(R.layout.footer_white, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, so callers that
      // ask to attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FooterWhiteBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in a fixed order: icons, then containers, then labels. When several views are
    // absent, the message names the earliest in that order. For example, if both txtBubbleHome and
    // imgBubbleStory are missing, imgBubbleStory is reported.
    missingId: {
      id = R.id.imgBubbleHome;
      AppCompatImageView imgBubbleHome = ViewBindings.findChildViewById(rootView, id);
      if (imgBubbleHome == null) {
        break missingId;
      }

      id = R.id.imgBubbleMemoriam;
      AppCompatImageView imgBubbleMemoriam = ViewBindings.findChildViewById(rootView, id);
      if (imgBubbleMemoriam == null) {
        break missingId;
      }

      id = R.id.imgBubbleSetting;
      AppCompatImageView imgBubbleSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgBubbleSetting == null) {
        break missingId;
      }

      id = R.id.imgBubbleStory;
      AppCompatImageView imgBubbleStory = ViewBindings.findChildViewById(rootView, id);
      if (imgBubbleStory == null) {
        break missingId;
      }

      id = R.id.lnrBubbleHome;
      LinearLayout lnrBubbleHome = ViewBindings.findChildViewById(rootView, id);
      if (lnrBubbleHome == null) {
        break missingId;
      }

      id = R.id.lnrBubbleMemorial;
      LinearLayout lnrBubbleMemorial = ViewBindings.findChildViewById(rootView, id);
      if (lnrBubbleMemorial == null) {
        break missingId;
      }

      id = R.id.lnrBubbleSetting;
      LinearLayout lnrBubbleSetting = ViewBindings.findChildViewById(rootView, id);
      if (lnrBubbleSetting == null) {
        break missingId;
      }

      id = R.id.lnrBubbleStories;
      LinearLayout lnrBubbleStories = ViewBindings.findChildViewById(rootView, id);
      if (lnrBubbleStories == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since it is not one of its own children. A root
      // of another type throws ClassCastException at this point.
      RoundLinerLayoutNormal lnrFooter = (RoundLinerLayoutNormal) rootView;

      id = R.id.lnrNewFooter;
      LinearLayout lnrNewFooter = ViewBindings.findChildViewById(rootView, id);
      if (lnrNewFooter == null) {
        break missingId;
      }

      id = R.id.txtBubbleHome;
      AppCompatTextView txtBubbleHome = ViewBindings.findChildViewById(rootView, id);
      if (txtBubbleHome == null) {
        break missingId;
      }

      id = R.id.txtBubbleMemoriam;
      AppCompatTextView txtBubbleMemoriam = ViewBindings.findChildViewById(rootView, id);
      if (txtBubbleMemoriam == null) {
        break missingId;
      }

      id = R.id.txtBubbleSetting;
      AppCompatTextView txtBubbleSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtBubbleSetting == null) {
        break missingId;
      }

      id = R.id.txtBubbleStory;
      AppCompatTextView txtBubbleStory = ViewBindings.findChildViewById(rootView, id);
      if (txtBubbleStory == null) {
        break missingId;
      }

      return new FooterWhiteBinding((RoundLinerLayoutNormal) rootView, imgBubbleHome,
          imgBubbleMemoriam, imgBubbleSetting, imgBubbleStory, lnrBubbleHome, lnrBubbleMemorial,
          lnrBubbleSetting, lnrBubbleStories, lnrFooter, lnrNewFooter, txtBubbleHome,
          txtBubbleMemoriam, txtBubbleSetting, txtBubbleStory);
    }
    // id still holds the last ID tried, so the message names exactly the view whose lookup
    // returned null, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

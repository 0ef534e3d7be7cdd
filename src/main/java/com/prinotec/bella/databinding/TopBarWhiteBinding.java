/*
 * Holds typed references to the views of the top_bar_white layout, so callers can reach the
 * toolbar, the title, the search field and the icon buttons without looking them up again. inflate
 * adds the layout straight into a parent the caller supplies. bind then finds each required child
 * by resource id in a fixed order. The first id that cannot be found stops the lookup and raises a
 * NullPointerException naming that resource, so a binding is only built when every field is
 * non-null.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularEditText;
import com.prinotec.bella.customviews.RegularTextView;

import java.util.Objects;

/**
 * Instances come only from bind, since the constructor is private and inflate also ends in bind.
 */
public final class TopBarWhiteBinding implements ViewBinding {
  /**
   * The view the lookups ran against; after inflate this is the caller's parent, not a view from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View dividerSearch;

  @NonNull
  public final RegularEditText edtLocationSearch;

  @NonNull
  public final AppCompatImageView imgPetInfo;

  @NonNull
  public final AppCompatImageView imgTopAddStory;

  @NonNull
  public final AppCompatImageView imgTopCamera;

  @NonNull
  public final ImageView imgTopClose;

  @NonNull
  public final AppCompatImageView imgTopCurrentLocation;

  @NonNull
  public final AppCompatImageView imgTopDelete;

  @NonNull
  public final AppCompatImageView imgTopEditStory;

  @NonNull
  public final AppCompatImageView imgTopLogo;

  @NonNull
  public final AppCompatImageView imgTopMap;

  @NonNull
  public final AppCompatImageView imgTopMore;

  @NonNull
  public final AppCompatImageView imgTopSearch;

  @NonNull
  public final LinearLayout lnrLocationSearch;

  @NonNull
  public final LinearLayout lnrTopLeft;

  @NonNull
  public final LinearLayout lnrTopRight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RegularTextView txtTopTitle;

  /**
   * Only stores views that are already resolved and checks nothing itself, so it relies on bind
   * having rejected every null.
   */
  private TopBarWhiteBinding(@NonNull View rootView, @NonNull View dividerSearch,
      @NonNull RegularEditText edtLocationSearch, @NonNull AppCompatImageView imgPetInfo,
      @NonNull AppCompatImageView imgTopAddStory, @NonNull AppCompatImageView imgTopCamera,
      @NonNull ImageView imgTopClose, @NonNull AppCompatImageView imgTopCurrentLocation,
      @NonNull AppCompatImageView imgTopDelete, @NonNull AppCompatImageView imgTopEditStory,
      @NonNull AppCompatImageView imgTopLogo, @NonNull AppCompatImageView imgTopMap,
      @NonNull AppCompatImageView imgTopMore, @NonNull AppCompatImageView imgTopSearch,
      @NonNull LinearLayout lnrLocationSearch, @NonNull LinearLayout lnrTopLeft,
      @NonNull LinearLayout lnrTopRight, @NonNull Toolbar toolbar,
      @NonNull RegularTextView txtTopTitle) {
    this.rootView = rootView;
    this.dividerSearch = dividerSearch;
    this.edtLocationSearch = edtLocationSearch;
    this.imgPetInfo = imgPetInfo;
    this.imgTopAddStory = imgTopAddStory;
    this.imgTopCamera = imgTopCamera;
    this.imgTopClose = imgTopClose;
    this.imgTopCurrentLocation = imgTopCurrentLocation;
    this.imgTopDelete = imgTopDelete;
    this.imgTopEditStory = imgTopEditStory;
    this.imgTopLogo = imgTopLogo;
    this.imgTopMap = imgTopMap;
    this.imgTopMore = imgTopMore;
    this.imgTopSearch = imgTopSearch;
    this.lnrLocationSearch = lnrLocationSearch;
    this.lnrTopLeft = lnrTopLeft;
    this.lnrTopRight = lnrTopRight;
    this.toolbar = toolbar;
    this.txtTopTitle = txtTopTitle;
  }

  /**
   * Returns the view passed to bind, which after inflate is the parent group.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Has no attachToParent flag because the layout's views are always added to parent, and the
   * returned binding wraps parent itself.
   */
  @NonNull
  public static TopBarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails before any inflation, with the message "parent", when parent is null.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the two-argument inflate adds the inflated views as children of
    // parent, which is what lets bind find them under parent next.
    inflater.inflate(R.layout.top_bar_white, parent);
    // Binds against parent rather than the result of inflate, so the lookups search all of
    // parent's children, including any that were already there.
    return bind(parent);
  }

  /**
   * Looks up each view below rootView in declaration order and returns a binding only if all are
   * present. A view of the wrong type at an id fails with a ClassCastException at its assignment,
   * not with the missing-id error.
   */
  @NonNull
  public static TopBarWhiteBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below with a
    // single break.
    missingId: {
      id = R.id.dividerSearch;
      // findChildViewById searches the children of rootView and their descendants, but not
      // rootView itself, and returns null when nothing matches.
      View dividerSearch = ViewBindings.findChildViewById(rootView, id);
      if (dividerSearch == null) {
        break missingId;
      }

      id = R.id.edtLocationSearch;
      RegularEditText edtLocationSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtLocationSearch == null) {
        break missingId;
      }

      id = R.id.imgPetInfo;
      AppCompatImageView imgPetInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgPetInfo == null) {
        break missingId;
      }

      id = R.id.imgTopAddStory;
      AppCompatImageView imgTopAddStory = ViewBindings.findChildViewById(rootView, id);
      if (imgTopAddStory == null) {
        break missingId;
      }

      id = R.id.imgTopCamera;
      AppCompatImageView imgTopCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgTopCamera == null) {
        break missingId;
      }

      id = R.id.imgTopClose;
      // Declared as a plain ImageView, unlike the other icons, so any ImageView subclass at this
      // id is accepted.
      ImageView imgTopClose = ViewBindings.findChildViewById(rootView, id);
      if (imgTopClose == null) {
        break missingId;
      }

      id = R.id.imgTopCurrentLocation;
      AppCompatImageView imgTopCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgTopCurrentLocation == null) {
        break missingId;
      }

      id = R.id.imgTopDelete;
      AppCompatImageView imgTopDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgTopDelete == null) {
        break missingId;
      }

      id = R.id.imgTopEditStory;
      AppCompatImageView imgTopEditStory = ViewBindings.findChildViewById(rootView, id);
      if (imgTopEditStory == null) {
        break missingId;
      }

      id = R.id.imgTopLogo;
      AppCompatImageView imgTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgTopLogo == null) {
        break missingId;
      }

      id = R.id.imgTopMap;
      AppCompatImageView imgTopMap = ViewBindings.findChildViewById(rootView, id);
      if (imgTopMap == null) {
        break missingId;
      }

      id = R.id.imgTopMore;
      AppCompatImageView imgTopMore = ViewBindings.findChildViewById(rootView, id);
      if (imgTopMore == null) {
        break missingId;
      }

      id = R.id.imgTopSearch;
      AppCompatImageView imgTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgTopSearch == null) {
        break missingId;
      }

      id = R.id.lnrLocationSearch;
      LinearLayout lnrLocationSearch = ViewBindings.findChildViewById(rootView, id);
      if (lnrLocationSearch == null) {
        break missingId;
      }

      id = R.id.lnrTopLeft;
      LinearLayout lnrTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (lnrTopLeft == null) {
        break missingId;
      }

      id = R.id.lnrTopRight;
      LinearLayout lnrTopRight = ViewBindings.findChildViewById(rootView, id);
      if (lnrTopRight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtTopTitle;
      RegularTextView txtTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTopTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view.
      return new TopBarWhiteBinding(rootView, dividerSearch, edtLocationSearch, imgPetInfo,
          imgTopAddStory, imgTopCamera, imgTopClose, imgTopCurrentLocation, imgTopDelete,
          imgTopEditStory, imgTopLogo, imgTopMap, imgTopMore, imgTopSearch, lnrLocationSearch,
          lnrTopLeft, lnrTopRight, toolbar, txtTopTitle);
    }
    // Turns the numeric id into its full resource name. For example, if every lookup before
    // toolbar succeeds but toolbar is absent, id is R.id.toolbar and the message ends with the
    // package name followed by :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

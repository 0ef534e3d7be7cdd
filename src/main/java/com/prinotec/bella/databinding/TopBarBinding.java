/*
 * Holds direct references to the seventeen views of the top_bar layout, with no data binding
 * involved. bind looks up each view in a fixed order with ViewBindings.findChildViewById and
 * builds the binding only when all of them are found; otherwise it throws, naming the first view
 * that is missing. inflate adds the layout's views into the given parent and then binds that
 * parent, so rootView is the parent itself rather than a view owned by the layout.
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

public final class TopBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RegularEditText edtLocationSearch;

  @NonNull
  public final ImageView imgMemorial;

  @NonNull
  public final ImageView imgPetInfo;

  @NonNull
  public final AppCompatImageView imgTopAddStory;

  @NonNull
  public final AppCompatImageView imgTopCamera;

  @NonNull
  public final ImageView imgTopClose;

  @NonNull
  public final ImageView imgTopCurrentLocation;

  @NonNull
  public final ImageView imgTopDelete;

  @NonNull
  public final AppCompatImageView imgTopEditStory;

  @NonNull
  public final AppCompatImageView imgTopMap;

  @NonNull
  public final AppCompatImageView imgTopMore;

  @NonNull
  public final ImageView imgTopSearch;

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
   * The constructor is private, so instances come only from bind, which has already checked that
   * every view is non-null.
   */
  private TopBarBinding(@NonNull View rootView, @NonNull RegularEditText edtLocationSearch,
      @NonNull ImageView imgMemorial, @NonNull ImageView imgPetInfo,
      @NonNull AppCompatImageView imgTopAddStory, @NonNull AppCompatImageView imgTopCamera,
      @NonNull ImageView imgTopClose, @NonNull ImageView imgTopCurrentLocation,
      @NonNull ImageView imgTopDelete, @NonNull AppCompatImageView imgTopEditStory,
      @NonNull AppCompatImageView imgTopMap, @NonNull AppCompatImageView imgTopMore,
      @NonNull ImageView imgTopSearch, @NonNull LinearLayout lnrLocationSearch,
      @NonNull LinearLayout lnrTopLeft, @NonNull LinearLayout lnrTopRight,
      @NonNull Toolbar toolbar, @NonNull RegularTextView txtTopTitle) {
    this.rootView = rootView;
    this.edtLocationSearch = edtLocationSearch;
    this.imgMemorial = imgMemorial;
    this.imgPetInfo = imgPetInfo;
    this.imgTopAddStory = imgTopAddStory;
    this.imgTopCamera = imgTopCamera;
    this.imgTopClose = imgTopClose;
    this.imgTopCurrentLocation = imgTopCurrentLocation;
    this.imgTopDelete = imgTopDelete;
    this.imgTopEditStory = imgTopEditStory;
    this.imgTopMap = imgTopMap;
    this.imgTopMore = imgTopMore;
    this.imgTopSearch = imgTopSearch;
    this.lnrLocationSearch = lnrLocationSearch;
    this.lnrTopLeft = lnrTopLeft;
    this.lnrTopRight = lnrTopRight;
    this.toolbar = toolbar;
    this.txtTopTitle = txtTopTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked first because the layout is inflated into parent and parent is then searched;
    // without a parent there is nothing to attach to or bind.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so parent now contains every
    // view that bind looks for.
    inflater.inflate(R.layout.top_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static TopBarBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // id is updated before each lookup, so on a break it names the view that failed. For example,
    // if imgTopMap is missing, every earlier lookup succeeded and id holds R.id.imgTopMap.
    missingId: {
      id = R.id.edtLocationSearch;
      RegularEditText edtLocationSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtLocationSearch == null) {
        break missingId;
      }

      id = R.id.imgMemorial;
      ImageView imgMemorial = ViewBindings.findChildViewById(rootView, id);
      if (imgMemorial == null) {
        break missingId;
      }

      id = R.id.imgPetInfo;
      ImageView imgPetInfo = ViewBindings.findChildViewById(rootView, id);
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
      ImageView imgTopClose = ViewBindings.findChildViewById(rootView, id);
      if (imgTopClose == null) {
        break missingId;
      }

      id = R.id.imgTopCurrentLocation;
      ImageView imgTopCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgTopCurrentLocation == null) {
        break missingId;
      }

      id = R.id.imgTopDelete;
      ImageView imgTopDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgTopDelete == null) {
        break missingId;
      }

      id = R.id.imgTopEditStory;
      AppCompatImageView imgTopEditStory = ViewBindings.findChildViewById(rootView, id);
      if (imgTopEditStory == null) {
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
      ImageView imgTopSearch = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all seventeen lookups returned a view.
      return new TopBarBinding(rootView, edtLocationSearch, imgMemorial, imgPetInfo,
          imgTopAddStory, imgTopCamera, imgTopClose, imgTopCurrentLocation, imgTopDelete,
          imgTopEditStory, imgTopMap, imgTopMore, imgTopSearch, lnrLocationSearch, lnrTopLeft,
          lnrTopRight, toolbar, txtTopTitle);
    }
    // Turns the numeric id into its resource name for the message, such as a name ending in
    // ":id/imgTopMap" instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never partly built: either every field is set, or this exception goes to the
    // caller of bind or inflate. When it comes from inflate, the views have already been added to
    // parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

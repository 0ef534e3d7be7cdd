/*
 * Exposes eight views of activity_tag_friends as final fields: the search box and its row, the
 * title, the two lists, the empty view, the main panel and the backdrop image. The protected
 * constructor takes them in name order and stores them after ViewDataBinding receives the
 * component, root and local field count. Every inflate overload reaches inflateInternal with
 * R.layout.activity_tag_friends, the ones without a component by way of
 * DataBindingUtil.getDefaultComponent(). bind casts the binding found for an existing view.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotec.bella.R;

/**
 * Binding of activity_tag_friends, the tag-friends sheet: the tagged and the searchable friends lists over a dimmed
 * background that closes the sheet.
 */
public abstract class ActivityTagFriendsBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtFriendSearch;

  @NonNull
  public final ImageView imgTransparent;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout lnrMainView;

  @NonNull
  public final LinearLayout lnrNoData;

  /**
   * recyclerFriends and recyclerTagged share a type, so only the field name tells the two lists
   * apart.
   */
  @NonNull
  public final RecyclerView recyclerFriends;

  @NonNull
  public final RecyclerView recyclerTagged;

  @NonNull
  public final TextView txtTagTitle;

  /**
   * The order is alphabetical by name, placing edtFriendSearch first and txtTagTitle last; the
   * subclass must pass its slots to match.
   */
  protected ActivityTagFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtFriendSearch,
      ImageView imgTransparent,
      LinearLayout llSearch,
      LinearLayout lnrMainView,
      LinearLayout lnrNoData,
      RecyclerView recyclerFriends,
      RecyclerView recyclerTagged,
      TextView txtTagTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtFriendSearch = edtFriendSearch;
    this.imgTransparent = imgTransparent;
    this.llSearch = llSearch;
    this.lnrMainView = lnrMainView;
    this.lnrNoData = lnrNoData;
    this.recyclerFriends = recyclerFriends;
    this.recyclerTagged = recyclerTagged;
    this.txtTagTitle = txtTagTitle;
  }

  @NonNull
  public static ActivityTagFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTagFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTagFriendsBinding>inflateInternal(inflater, R.layout.activity_tag_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTagFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTagFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container, and the caller
    // attaches it.
    return ViewDataBinding.<ActivityTagFriendsBinding>inflateInternal(inflater, R.layout.activity_tag_friends, null, false, component);
  }

  public static ActivityTagFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTagFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The component argument is typed Object, so any value compiles here; the default overload
    // passes DataBindingUtil.getDefaultComponent().
    return (ActivityTagFriendsBinding)bind(component, view, R.layout.activity_tag_friends);
  }
}

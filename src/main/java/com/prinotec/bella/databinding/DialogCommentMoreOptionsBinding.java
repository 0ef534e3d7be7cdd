/*
 * Gives typed access to the fifteen views of the dialog_comment_more_options layout, each held in
 * a final field set once by the constructor. Instances come only from the static factories,
 * because the class is abstract. Each inflate or bind overload without a component argument
 * supplies DataBindingUtil.getDefaultComponent() and forwards to its deprecated Object-taking
 * counterpart. That counterpart passes R.layout.dialog_comment_more_options to the ViewDataBinding
 * helpers. DialogCommentMoreOptionsBindingImpl is the subclass that decides which found view goes
 * into which field.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularTextView;

/**
 * Every field is final and assigned only in the constructor, so a binding refers to the same view
 * objects for its whole lifetime.
 */
public abstract class DialogCommentMoreOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEditPost;

  @NonNull
  public final ImageView imgFollow;

  @NonNull
  public final LinearLayout lnrDeletePost;

  @NonNull
  public final LinearLayout lnrEditPost;

  @NonNull
  public final LinearLayout lnrFollow;

  @NonNull
  public final LinearLayout lnrLoginUserOptions;

  @NonNull
  public final LinearLayout lnrOtherUserOptions;

  @NonNull
  public final LinearLayout lnrReply;

  @NonNull
  public final RegularTextView txtDeletePost;

  @NonNull
  public final RegularTextView txtEditPost;

  @NonNull
  public final RegularTextView txtFollow;

  @NonNull
  public final RegularTextView txtFollowCaption;

  @NonNull
  public final View viewReply;

  /**
   * _localFieldCount goes straight to the superclass, and DialogCommentMoreOptionsBindingImpl
   * passes 0. The view arguments are stored in the order given, so the caller must cast its slots
   * in exactly this order. Swapping two arguments of the same type, such as txtEditPost and
   * txtDeletePost, would compile but bind the wrong views.
   */
  protected DialogCommentMoreOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ImageView imgDelete, ImageView imgEditPost, ImageView imgFollow,
      LinearLayout lnrDeletePost, LinearLayout lnrEditPost, LinearLayout lnrFollow,
      LinearLayout lnrLoginUserOptions, LinearLayout lnrOtherUserOptions, LinearLayout lnrReply,
      RegularTextView txtDeletePost, RegularTextView txtEditPost, RegularTextView txtFollow,
      RegularTextView txtFollowCaption, View viewReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgDelete = imgDelete;
    this.imgEditPost = imgEditPost;
    this.imgFollow = imgFollow;
    this.lnrDeletePost = lnrDeletePost;
    this.lnrEditPost = lnrEditPost;
    this.lnrFollow = lnrFollow;
    this.lnrLoginUserOptions = lnrLoginUserOptions;
    this.lnrOtherUserOptions = lnrOtherUserOptions;
    this.lnrReply = lnrReply;
    this.txtDeletePost = txtDeletePost;
    this.txtEditPost = txtEditPost;
    this.txtFollow = txtFollow;
    this.txtFollowCaption = txtFollowCaption;
    this.viewReply = viewReply;
  }

  /**
   * Uses root to size the inflated layout, and adds the new view to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static DialogCommentMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogCommentMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_comment_more_options and returns the binding for
    // the new view tree, typed as this class.
    return ViewDataBinding.<DialogCommentMoreOptionsBinding>inflateInternal(inflater, R.layout.dialog_comment_more_options, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static DialogCommentMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogCommentMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means nothing is attached, which matches the parentless overload
    // above.
    return ViewDataBinding.<DialogCommentMoreOptionsBinding>inflateInternal(inflater, R.layout.dialog_comment_more_options, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of creating a new one.
   */
  public static DialogCommentMoreOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogCommentMoreOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this class, so view is expected to be the root of
    // dialog_comment_more_options.
    return (DialogCommentMoreOptionsBinding)bind(component, view, R.layout.dialog_comment_more_options);
  }
}

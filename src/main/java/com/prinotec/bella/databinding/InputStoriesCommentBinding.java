/*
 * Declares the view references for the story comment input layout and its single bindable
 * variable, a StoriesModel, and leaves the setter to a concrete subclass. All of the static
 * inflate and bind overloads pass this layout's resource id to ViewDataBinding. Where no component
 * is given, they fill in DataBindingUtil's default component, so every path returns the binding
 * registered for this layout.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.model.StoriesModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class InputStoriesCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtComment;

  @NonNull
  public final AppCompatImageView imgSend;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final RelativeLayout rlComments;

  /**
   * Holds whatever setStoryModel last stored. getStoryModel returns it, and it is null until a
   * model is set.
   */
  @Bindable
  protected StoriesModel mStoryModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields this
   * binding tracks.
   */
  protected InputStoriesCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtComment, AppCompatImageView imgSend, CircleImageView imgUser,
      RelativeLayout rlComments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtComment = edtComment;
    this.imgSend = imgSend;
    this.imgUser = imgUser;
    this.rlComments = rlComments;
  }

  public abstract void setStoryModel(@Nullable StoriesModel storyModel);

  @Nullable
  public StoriesModel getStoryModel() {
    return mStoryModel;
  }

  @NonNull
  public static InputStoriesCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds with no parent and without attaching, so the root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputStoriesCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputStoriesCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<InputStoriesCommentBinding>inflateInternal(inflater, R.layout.input_stories_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InputStoriesCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InputStoriesCommentBinding>inflateInternal(inflater, R.layout.input_stories_comment, null, false, component);
  }

  public static InputStoriesCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputStoriesCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The cast narrows the ViewDataBinding that
    // ViewDataBinding.bind finds for this layout id.
    return (InputStoriesCommentBinding)bind(component, view, R.layout.input_stories_comment);
  }
}

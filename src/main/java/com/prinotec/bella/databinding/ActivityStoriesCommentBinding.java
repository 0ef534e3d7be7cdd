/*
 * Binds the activity_stories_comment layout. It exposes the comment list, the liked-users list,
 * the like icon and count, the title and a nested binding for the included comment input row. It
 * also keeps two bindable variables, an image list and a current position. The static inflate and
 * bind helpers resolve the layout id through ViewDataBinding, which creates the concrete subclass.
 * Callers reach the input row's own views through includeComment rather than through this class.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotec.bella.R;

import java.util.ArrayList;

public abstract class ActivityStoriesCommentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView commentRecyclerView;

    @NonNull
    public final AppCompatImageView imgLikeCount;

    /**
     * Child binding of the included input_stories_comment layout. The concrete subclass
     * invalidates it, checks it for pending work and executes it together with this binding.
     */
    @NonNull
    public final InputStoriesCommentBinding includeComment;

    /**
     * Container of the like icon, the like count and the liked list.
     */
    @NonNull
    public final LinearLayout lnrLiked;

    @NonNull
    public final RecyclerView rvLikedList;

    @NonNull
    public final AppCompatTextView txtLikeCount;

    @NonNull
    public final AppCompatTextView txtTitle;

    /**
     * Raw ArrayList with no element type check; it stays null until set.
     */
    @Bindable
    protected ArrayList mImagelist;

    @Bindable
    protected Integer mCurrentPos;

    /**
     * Receives the views and the child binding already resolved from the mapped array;
     * _localFieldCount covers the observed child binding.
     */
    protected ActivityStoriesCommentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView commentRecyclerView,
            AppCompatImageView imgLikeCount, InputStoriesCommentBinding includeComment,
            LinearLayout lnrLiked, RecyclerView rvLikedList, AppCompatTextView txtLikeCount,
            AppCompatTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentRecyclerView = commentRecyclerView;
        this.imgLikeCount = imgLikeCount;
        this.includeComment = includeComment;
        this.lnrLiked = lnrLiked;
        this.rvLikedList = rvLikedList;
        this.txtLikeCount = txtLikeCount;
        this.txtTitle = txtTitle;
    }

    public abstract void setImagelist(@Nullable ArrayList imagelist);

    @Nullable
    public ArrayList getImagelist() {
        return mImagelist;
    }

    public abstract void setCurrentPos(@Nullable Integer currentPos);

    @Nullable
    public Integer getCurrentPos() {
        return mCurrentPos;
    }

    @NonNull
    public static ActivityStoriesCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component; when attachToRoot is true the result is added under
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStoriesCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload that accepts an explicit component and inflates
        // R.layout.activity_stories_comment.
        return ViewDataBinding.<ActivityStoriesCommentBinding>inflateInternal(inflater, R.layout.activity_stories_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStoriesCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStoriesCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root is neither attached nor given parent layout
        // parameters.
        return ViewDataBinding.<ActivityStoriesCommentBinding>inflateInternal(inflater, R.layout.activity_stories_comment, null, false, component);
    }

    public static ActivityStoriesCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStoriesCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_stories_comment layout, otherwise the cast
        // fails.
        return (ActivityStoriesCommentBinding)bind(component, view, R.layout.activity_stories_comment);
    }
}

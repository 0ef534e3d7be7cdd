/*
 * Binds the activity_stories_detail layout: the media pager, the category and comment lists, the
 * toolbar with back and more icons, the date, message and description views, and two nested
 * bindings, one for an input row and one for a comment row. The bindable storyModel drives the
 * message text through the concrete subclass; imagelist is only held. The static inflate and bind
 * helpers resolve R.layout.activity_stories_detail through ViewDataBinding, which creates the
 * concrete subclass. Callers set storyModel to update the title and work on the remaining views
 * directly.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.prinotec.bella.R;
import com.prinotec.bella.model.StoriesModel;

import java.util.ArrayList;

public abstract class ActivityStoriesDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView commentRecyclerView;

    @NonNull
    public final AppCompatImageView imgBackArrow;

    @NonNull
    public final AppCompatImageView imgTopMore;

    /**
     * Child binding of an included row_stories_comment layout placed inside llBottom.
     */
    @NonNull
    public final RowStoriesCommentBinding includeComment;

    /**
     * Child binding of the included input_stories_comment layout, which sits directly under the
     * root.
     */
    @NonNull
    public final InputStoriesCommentBinding intputcomment;

    /**
     * Hosts the included comment row.
     */
    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout lnrNoData;

    @NonNull
    public final NestedScrollView nestedScroll;

    @NonNull
    public final RecyclerView recyclerViewCategory;

    /**
     * A ViewPager2, not a RecyclerView, so it takes a ViewPager2 adapter and page callbacks.
     */
    @NonNull
    public final ViewPager2 recyclerViewImageVideo;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView txtDateTIme;

    /**
     * A WebView rather than a text view, so TextView text methods do not apply to it.
     */
    @NonNull
    public final WebView txtDescription;

    @NonNull
    public final AppCompatTextView txtMessage;

    /**
     * Raw ArrayList with no element type check; null until set.
     */
    @Bindable
    protected ArrayList mImagelist;

    /**
     * Supplies the message text: the subclass reads its story title when rebinding.
     */
    @Bindable
    protected StoriesModel mStoryModel;

    /**
     * Takes the views and both child bindings already resolved from the mapped array;
     * _localFieldCount counts the two observed child bindings.
     */
    protected ActivityStoriesDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView commentRecyclerView,
            AppCompatImageView imgBackArrow, AppCompatImageView imgTopMore,
            RowStoriesCommentBinding includeComment, InputStoriesCommentBinding intputcomment,
            LinearLayout llBottom, LinearLayout lnrNoData, NestedScrollView nestedScroll,
            RecyclerView recyclerViewCategory, ViewPager2 recyclerViewImageVideo, Toolbar toolbar,
            AppCompatTextView txtDateTIme, WebView txtDescription, AppCompatTextView txtMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentRecyclerView = commentRecyclerView;
        this.imgBackArrow = imgBackArrow;
        this.imgTopMore = imgTopMore;
        this.includeComment = includeComment;
        this.intputcomment = intputcomment;
        this.llBottom = llBottom;
        this.lnrNoData = lnrNoData;
        this.nestedScroll = nestedScroll;
        this.recyclerViewCategory = recyclerViewCategory;
        this.recyclerViewImageVideo = recyclerViewImageVideo;
        this.toolbar = toolbar;
        this.txtDateTIme = txtDateTIme;
        this.txtDescription = txtDescription;
        this.txtMessage = txtMessage;
    }

    public abstract void setImagelist(@Nullable ArrayList imagelist);

    @Nullable
    public ArrayList getImagelist() {
        return mImagelist;
    }

    /**
     * Setting this schedules a rebind that writes the story title into txtMessage.
     */
    public abstract void setStoryModel(@Nullable StoriesModel storyModel);

    @Nullable
    public StoriesModel getStoryModel() {
        return mStoryModel;
    }

    @NonNull
    public static ActivityStoriesDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is true the result is attached under root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStoriesDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload taking an explicit component.
        return ViewDataBinding.<ActivityStoriesDetailBinding>inflateInternal(inflater, R.layout.activity_stories_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStoriesDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStoriesDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root is neither attached nor given parent layout parameters.
        return ViewDataBinding.<ActivityStoriesDetailBinding>inflateInternal(inflater, R.layout.activity_stories_detail, null, false, component);
    }

    public static ActivityStoriesDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStoriesDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails on the cast unless the view is the root of activity_stories_detail.
        return (ActivityStoriesDetailBinding)bind(component, view, R.layout.activity_stories_detail);
    }
}

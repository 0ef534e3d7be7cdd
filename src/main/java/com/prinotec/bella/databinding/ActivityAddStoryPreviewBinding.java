/*
 * Declares the binding type for a layout with a bottom bar, a scroll area, two lists and several
 * text views, together with two bindable variables: an image list and a story model. Each view
 * reference is assigned once by the constructor. Subclasses supply the setters, and the getters
 * return the protected fields unchanged. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_add_story_preview, and the
 * non-deprecated ones fill in DataBindingUtil's default component.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotec.bella.R;
import com.prinotec.bella.model.StoriesModel;

import java.util.ArrayList;

public abstract class ActivityAddStoryPreviewBinding extends ViewDataBinding {

    public final LinearLayout llBottom;
    public final NestedScrollView nestedScroll;
    public final RecyclerView recyclerViewCategory;
    public final RecyclerView recyclerViewImageVideo;
    public final AppCompatTextView txtCancel;
    public final AppCompatTextView txtDateTIme;
    public final AppCompatTextView txtDescription;
    public final AppCompatTextView txtMessage;
    public final AppCompatTextView txtPublish;
    /**
     * Protected so the implementing subclass can assign it in its setter; until then it is null.
     */
    @Bindable
    protected ArrayList mImagelist;
    @Bindable
    protected StoriesModel mStoryModel;

    /**
     * The superclass keeps the component, the root and the count of observed local fields; the
     * view references are final and set only here.
     */
    protected ActivityAddStoryPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llBottom, NestedScrollView nestedScroll, RecyclerView recyclerViewCategory, RecyclerView recyclerViewImageVideo, AppCompatTextView txtCancel, AppCompatTextView txtDateTIme, AppCompatTextView txtDescription, AppCompatTextView txtMessage, AppCompatTextView txtPublish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBottom = llBottom;
        this.nestedScroll = nestedScroll;
        this.recyclerViewCategory = recyclerViewCategory;
        this.recyclerViewImageVideo = recyclerViewImageVideo;
        this.txtCancel = txtCancel;
        this.txtDateTIme = txtDateTIme;
        this.txtDescription = txtDescription;
        this.txtMessage = txtMessage;
        this.txtPublish = txtPublish;
    }

    public abstract void setImagelist(@Nullable ArrayList Imagelist);

    @Nullable
    public ArrayList getImagelist() {
        return mImagelist;
    }

    public abstract void setStoryModel(@Nullable StoriesModel StoryModel);

    @Nullable
    public StoriesModel getStoryModel() {
        return mStoryModel;
    }

    @NonNull
    public static ActivityAddStoryPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddStoryPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the parent lets the inflater build the root's layout params from it;
        // attachToRoot decides whether the new root is also added to it.
        return (ActivityAddStoryPreviewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_story_preview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddStoryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddStoryPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the root is returned detached, and the caller must add it to a
        // container.
        return (ActivityAddStoryPreviewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_story_preview, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static ActivityAddStoryPreviewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddStoryPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddStoryPreviewBinding) bind(component, view, R.layout.activity_add_story_preview);
    }
}

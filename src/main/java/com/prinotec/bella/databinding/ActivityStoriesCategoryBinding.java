/*
 * Binds the activity_stories_category layout: it exposes the no-data container and the two
 * RecyclerViews as public fields and keeps two bindable variables, an image list and a current
 * position. The static inflate and bind helpers hand the layout id to ViewDataBinding, which
 * builds the concrete subclass. Callers then work on the views through the fields and set
 * variables through the abstract setters.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotec.bella.R;

import java.util.ArrayList;

public abstract class ActivityStoriesCategoryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout lnrNoData;

    @NonNull
    public final RecyclerView recyclerViewCategory;

    @NonNull
    public final RecyclerView trendingRecyclerView;

    /**
     * Raw ArrayList, so the element type is not checked; null is allowed and is what the getter
     * returns until a list is set.
     */
    @Bindable
    protected ArrayList mImagelist;

    /**
     * Boxed Integer rather than int, so "no position" can be null.
     */
    @Bindable
    protected Integer mCurrentPos;

    /**
     * Views arrive already resolved by the subclass. _localFieldCount is the number of observable
     * fields the subclass watches.
     */
    protected ActivityStoriesCategoryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout lnrNoData, RecyclerView recyclerViewCategory,
            RecyclerView trendingRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lnrNoData = lnrNoData;
        this.recyclerViewCategory = recyclerViewCategory;
        this.trendingRecyclerView = trendingRecyclerView;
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
    public static ActivityStoriesCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. When attachToRoot is true the inflated root is
        // added to root; when false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStoriesCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload for callers that need a specific component; it inflates
        // R.layout.activity_stories_category and returns the typed binding.
        return ViewDataBinding.<ActivityStoriesCategoryBinding>inflateInternal(inflater, R.layout.activity_stories_category, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStoriesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStoriesCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the new view is never attached and gets no parent
        // layout parameters.
        return ViewDataBinding.<ActivityStoriesCategoryBinding>inflateInternal(inflater, R.layout.activity_stories_category, null, false, component);
    }

    public static ActivityStoriesCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStoriesCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_stories_category layout for the cast
        // to the binding type to succeed.
        return (ActivityStoriesCategoryBinding)bind(component, view, R.layout.activity_stories_category);
    }
}

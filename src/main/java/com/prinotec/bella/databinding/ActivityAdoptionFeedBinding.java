/*
 * Declares the binding type for a layout with a list, a radio group of two choices and a container
 * for an empty state, holding one final reference per view and no bindable variables. The
 * constructor stores the views that a generated subclass passes in. All static inflate and bind
 * overloads resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_adoption_feed, and the non-deprecated overloads supply DataBindingUtil's
 * default component.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotec.bella.R;

public abstract class ActivityAdoptionFeedBinding extends ViewDataBinding {

    public final LinearLayout lnrNoData;
    public final RadioButton radioAdopt;
    public final RadioButton radioSitting;
    public final RadioGroup rgType;
    public final RecyclerView rvAdoption;

    /**
     * The superclass receives the component, the root and the number of observed local fields; the
     * five views are assigned once here.
     */
    protected ActivityAdoptionFeedBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lnrNoData, RadioButton radioAdopt, RadioButton radioSitting, RadioGroup rgType, RecyclerView rvAdoption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lnrNoData = lnrNoData;
        this.radioAdopt = radioAdopt;
        this.radioSitting = radioSitting;
        this.rgType = rgType;
        this.rvAdoption = rvAdoption;
    }

    @NonNull
    public static ActivityAdoptionFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAdoptionFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies the layout params for the root, and attachToRoot controls whether
        // the root is also added to that parent.
        return (ActivityAdoptionFeedBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_adoption_feed, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAdoptionFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAdoptionFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must place the returned root
        // itself.
        return (ActivityAdoptionFeedBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_adoption_feed, null, false, component);
    }

    /**
     * Binds an existing view inflated from this layout, using the default component.
     */
    public static ActivityAdoptionFeedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAdoptionFeedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAdoptionFeedBinding) bind(component, view, R.layout.activity_adoption_feed);
    }
}

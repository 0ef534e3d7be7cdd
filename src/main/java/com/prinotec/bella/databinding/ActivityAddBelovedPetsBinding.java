/*
 * Declares the abstract binding for the add-beloved-pets layout. It holds one public final
 * reference per named view and declares no bindable variables, so callers drive these views
 * directly. Its static inflate and bind factories delegate to ViewDataBinding with
 * R.layout.activity_add_beloved_pets and cast the result to this type.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.BoldTextView;
import com.prinotec.bella.customviews.RegularEditText;
import com.prinotec.bella.customviews.RegularTextView;
import com.prinotec.bella.customviews.SquareViewPager;
import com.prinotec.bella.customviews.coverflow.FancyCoverFlow;

/**
 * Abstract; a subclass resolves the views and passes them to the constructor in its parameter
 * order.
 */
public abstract class ActivityAddBelovedPetsBinding extends ViewDataBinding {
    @NonNull
    public final RegularEditText edtDesc;
    @NonNull
    public final RegularEditText etbirthDate;
    @NonNull
    public final RegularEditText etdeathDate;
    @NonNull
    public final FancyCoverFlow fancyCoverFlow;
    @NonNull
    public final ImageView imgAddCamera;
    @NonNull
    public final ImageView imgAddCameraCenter;
    @NonNull
    public final ImageView imgFrame;
    /**
     * Typed as AppCompatImageView, unlike the plain ImageView fields above.
     */
    @NonNull
    public final AppCompatImageView imgProfile;
    @NonNull
    public final LinearLayout llBodBod;
    @NonNull
    public final RecyclerView recyclerFrames;
    @NonNull
    public final RegularTextView txtChoosePet;
    /**
     * A BoldTextView here, whereas the adoption-feed binding types its txtCount as
     * RegularTextView.
     */
    @NonNull
    public final BoldTextView txtCount;
    @NonNull
    public final RegularTextView txtPost;
    @NonNull
    public final BoldTextView txtUserName;
    @NonNull
    public final SquareViewPager viewPagerImages;

    /**
     * Parameter order must match what the subclass passes. The count is forwarded unchanged to
     * ViewDataBinding.
     */
    protected ActivityAddBelovedPetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RegularEditText edtDesc, RegularEditText etbirthDate, RegularEditText etdeathDate,
            FancyCoverFlow fancyCoverFlow, ImageView imgAddCamera, ImageView imgAddCameraCenter, ImageView imgFrame,
            AppCompatImageView imgProfile, LinearLayout llBodBod, RecyclerView recyclerFrames,
            RegularTextView txtChoosePet, BoldTextView txtCount, RegularTextView txtPost,
            BoldTextView txtUserName, SquareViewPager viewPagerImages ) {
        // The superclass must be set up before the fields are assigned, as the language requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtDesc = edtDesc;
        this.etbirthDate = etbirthDate;
        this.etdeathDate = etdeathDate;
        this.fancyCoverFlow = fancyCoverFlow;
        this.imgAddCamera = imgAddCamera;
        this.imgAddCameraCenter = imgAddCameraCenter;
        this.imgFrame = imgFrame;
        this.imgProfile = imgProfile;
        this.llBodBod = llBodBod;
        this.recyclerFrames = recyclerFrames;
        this.txtChoosePet = txtChoosePet;
        this.txtCount = txtCount;
        this.txtPost = txtPost;
        this.txtUserName = txtUserName;
        this.viewPagerImages = viewPagerImages;
    }
    /**
     * Uses the default binding component and can attach the new root to the given parent.
     */
    @NonNull
    public static ActivityAddBelovedPetsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload for callers that supply their own component; the other inflate overloads
     * funnel into it.
     */
    @NonNull
    @Deprecated
    public static ActivityAddBelovedPetsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddBelovedPetsBinding>inflateInternal(inflater, R.layout.activity_add_beloved_pets, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, leaving the caller to attach the root.
     */
    @NonNull
    public static ActivityAddBelovedPetsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddBelovedPetsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach false means LayoutInflater ignores the root view's declared
        // layout params.
        return ViewDataBinding.<ActivityAddBelovedPetsBinding>inflateInternal(inflater, R.layout.activity_add_beloved_pets, null, false, component);
    }

    /**
     * Wraps a view that is already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static ActivityAddBelovedPetsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddBelovedPetsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind producing a binding for
        // R.layout.activity_add_beloved_pets.
        return (ActivityAddBelovedPetsBinding)bind(component, view, R.layout.activity_add_beloved_pets);
    }
}

/*
 * Declares typed handles for the views of the add-gallery layout, a bindable gallery-list
 * variable, and static factories that build the binding. The inflate overloads inflate
 * activity_add_gallery, and the bind overloads wrap a view that is already inflated. Each factory
 * casts the result to this type, and its concrete subclass hands the located views to the
 * protected constructor. The list lives in mGalleryPic; getGalleryPic reads it, and the subclass
 * writes it in setGalleryPic, which also schedules a refresh of the views.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.BoldTextView;
import com.prinotec.bella.customviews.RegularTextView;
import com.prinotec.bella.model.OrgFeedPicData;

import java.util.ArrayList;

public abstract class ActivityAddGalleryBinding extends ViewDataBinding {

    @NonNull
    public final RegularTextView btnSave;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final FrameLayout frm5;

    @NonNull
    public final FrameLayout frmGalleryView;

    @NonNull
    public final AppCompatImageView img1;

    @NonNull
    public final AppCompatImageView img2;

    @NonNull
    public final AppCompatImageView img3;

    @NonNull
    public final AppCompatImageView img4;

    @NonNull
    public final AppCompatImageView img5;

    @NonNull
    public final ImageView imgAddBanner;

    @NonNull
    public final AppCompatImageView imgAddGallery;

    @NonNull
    public final AppCompatImageView imgBanner;

    @NonNull
    public final AppCompatImageView imgProfile;

    @NonNull
    public final LinearLayout llView345;

    @NonNull
    public final RegularTextView orgEmail;

    @NonNull
    public final BoldTextView orgName;

    @NonNull
    public final RegularTextView txtGallery;

    @NonNull
    public final BoldTextView txtMoreCount;

    @NonNull
    public final RegularTextView txtNotice;

    @NonNull
    public final RegularTextView txtSkip;

    @NonNull
    public final View viewOverlay5;

    /**
     * Holds the list last passed to setGalleryPic. It is null until then, and the subclass treats
     * null like an empty list.
     */
    @Bindable
    protected ArrayList<OrgFeedPicData> mGalleryPic;

    /**
     * Stores each located view in its public final field. _localFieldCount is the number of
     * observable fields the subclass tracks, passed through to the superclass.
     */
    protected ActivityAddGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RegularTextView btnSave, FrameLayout frameLayout, FrameLayout frm5,
        FrameLayout frmGalleryView, AppCompatImageView img1, AppCompatImageView img2,
        AppCompatImageView img3, AppCompatImageView img4, AppCompatImageView img5,
        ImageView imgAddBanner, AppCompatImageView imgAddGallery, AppCompatImageView imgBanner,
        AppCompatImageView imgProfile, LinearLayout llView345, RegularTextView orgEmail,
        BoldTextView orgName, RegularTextView txtGallery, BoldTextView txtMoreCount,
        RegularTextView txtNotice, RegularTextView txtSkip, View viewOverlay5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.frameLayout = frameLayout;
        this.frm5 = frm5;
        this.frmGalleryView = frmGalleryView;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
        this.imgAddBanner = imgAddBanner;
        this.imgAddGallery = imgAddGallery;
        this.imgBanner = imgBanner;
        this.imgProfile = imgProfile;
        this.llView345 = llView345;
        this.orgEmail = orgEmail;
        this.orgName = orgName;
        this.txtGallery = txtGallery;
        this.txtMoreCount = txtMoreCount;
        this.txtNotice = txtNotice;
        this.txtSkip = txtSkip;
        this.viewOverlay5 = viewOverlay5;
    }

    /**
     * Implementations store the list and mark the binding dirty, so the next rebind recomputes
     * thumbnail visibility and image URLs.
     */
    public abstract void setGalleryPic(@Nullable ArrayList<OrgFeedPicData> GalleryPic);

    @Nullable
    public ArrayList<OrgFeedPicData> getGalleryPic() {
        // Returns the same list reference that was set, or null.
        return mGalleryPic;
    }

    @NonNull
    public static ActivityAddGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root. A root passed with
        // attachToRoot false still supplies layout params to the inflated view without attaching
        // it.
        return (ActivityAddGalleryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_gallery, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is not attached to any view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, layout params declared on the layout's top view are not resolved
        // against any container.
        return (ActivityAddGalleryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_gallery, null, false, component);
    }
    public static ActivityAddGalleryBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_add_gallery instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddGalleryBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binder which binding class to build for this view.
        return (ActivityAddGalleryBinding)bind(component, view, R.layout.activity_add_gallery);
    }
}

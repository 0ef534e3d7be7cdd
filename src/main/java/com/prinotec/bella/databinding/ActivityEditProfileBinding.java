/*
 * Declares the view references of the edit-profile layout and the static entry points that inflate
 * that layout or attach to an existing tree of it. Each inflate and bind overload without a
 * component forwards to the deprecated overload with DataBindingUtil.getDefaultComponent(), which
 * calls into ViewDataBinding with R.layout.activity_edit_profile. The generated subclass for the
 * layout then casts the found views and passes them to the protected constructor. The fields cover
 * an owner group and an entity group, each with a CircleImageView photo, a camera ImageView and
 * text inputs, plus change-password and delete-account rows.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.CircleImageView;
import com.prinotec.bella.customviews.RegularTextInputEditText;
import com.prinotec.bella.customviews.RegularTextInputLayout;

/**
 * Abstract holder whose public final view fields are set once in the constructor; it adds no
 * binding logic of its own.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
    @NonNull
    public final RegularTextInputEditText edtEditEntityAddress;
    @NonNull
    public final RegularTextInputEditText edtEditEntityDesc;
    @NonNull
    public final RegularTextInputEditText edtEditEntityEmail;
    @NonNull
    public final RegularTextInputEditText edtEditEntityOwnerName;
    @NonNull
    public final RegularTextInputEditText edtEditEntityPhone;
    @NonNull
    public final RegularTextInputEditText edtEditEntityWebsite;
    @NonNull
    public final RegularTextInputEditText edtEditOwnerAddress;
    @NonNull
    public final RegularTextInputEditText edtEditOwnerBio;
    @NonNull
    public final RegularTextInputEditText edtEditOwnerEmail;
    @NonNull
    public final RegularTextInputEditText edtEditOwnerFullName;
    @NonNull
    public final RegularTextInputEditText edtEditOwnerMobile;
    @NonNull
    public final RegularTextInputEditText edtEditOwnerWebsite;
    @NonNull
    public final ImageView imgCameraEntityProfile;
    @NonNull
    public final ImageView imgCameraOwnerProfile;
    @NonNull
    public final CircleImageView imgEditEntityProfile;
    @NonNull
    public final CircleImageView imgEditOwnerProfile;
    @NonNull
    public final LinearLayout lnrEditEntityInfo;
    @NonNull
    public final LinearLayout lnrEditOwnerInfo;
    @NonNull
    public final RegularTextInputLayout regularTextInputLayout;
    @NonNull
    public final RelativeLayout rlChangePassword;
    @NonNull
    public final RelativeLayout rlDeleteAccount;
    @NonNull
    public final View view;
    @NonNull
    public final View viewChangePassword;
    @NonNull
    public final View viewEntityEmail;
    @NonNull
    public final View viewEntityPhone;
    @NonNull
    public final View viewOwnerEmail;
    @NonNull
    public final View viewOwnerPhone;

    /**
     * Takes the views in alphabetical field order. A subclass must pass them in exactly this
     * order: neighbouring arguments share a type, so a swap would still compile and wire the wrong
     * view.
     */
    protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RegularTextInputEditText edtEditEntityAddress, RegularTextInputEditText edtEditEntityDesc,
        RegularTextInputEditText edtEditEntityEmail, RegularTextInputEditText edtEditEntityOwnerName,
        RegularTextInputEditText edtEditEntityPhone, RegularTextInputEditText edtEditEntityWebsite,
        RegularTextInputEditText edtEditOwnerAddress, RegularTextInputEditText edtEditOwnerBio,
        RegularTextInputEditText edtEditOwnerEmail, RegularTextInputEditText edtEditOwnerFullName,
        RegularTextInputEditText edtEditOwnerMobile, RegularTextInputEditText edtEditOwnerWebsite,
        ImageView imgCameraEntityProfile, ImageView imgCameraOwnerProfile,
        CircleImageView imgEditEntityProfile, CircleImageView imgEditOwnerProfile,
        LinearLayout lnrEditEntityInfo, LinearLayout lnrEditOwnerInfo,
        RegularTextInputLayout regularTextInputLayout, RelativeLayout rlChangePassword,
        RelativeLayout rlDeleteAccount, View view, View viewChangePassword, View viewEntityEmail,
        View viewEntityPhone, View viewOwnerEmail, View viewOwnerPhone) {
        // _localFieldCount sizes the base class's table of observed fields; the edit-profile
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtEditEntityAddress = edtEditEntityAddress;
        this.edtEditEntityDesc = edtEditEntityDesc;
        this.edtEditEntityEmail = edtEditEntityEmail;
        this.edtEditEntityOwnerName = edtEditEntityOwnerName;
        this.edtEditEntityPhone = edtEditEntityPhone;
        this.edtEditEntityWebsite = edtEditEntityWebsite;
        this.edtEditOwnerAddress = edtEditOwnerAddress;
        this.edtEditOwnerBio = edtEditOwnerBio;
        this.edtEditOwnerEmail = edtEditOwnerEmail;
        this.edtEditOwnerFullName = edtEditOwnerFullName;
        this.edtEditOwnerMobile = edtEditOwnerMobile;
        this.edtEditOwnerWebsite = edtEditOwnerWebsite;
        this.imgCameraEntityProfile = imgCameraEntityProfile;
        this.imgCameraOwnerProfile = imgCameraOwnerProfile;
        this.imgEditEntityProfile = imgEditEntityProfile;
        this.imgEditOwnerProfile = imgEditOwnerProfile;
        this.lnrEditEntityInfo = lnrEditEntityInfo;
        this.lnrEditOwnerInfo = lnrEditOwnerInfo;
        this.regularTextInputLayout = regularTextInputLayout;
        this.rlChangePassword = rlChangePassword;
        this.rlDeleteAccount = rlDeleteAccount;
        this.view = view;
        this.viewChangePassword = viewChangePassword;
        this.viewEntityEmail = viewEntityEmail;
        this.viewEntityPhone = viewEntityPhone;
        this.viewOwnerEmail = viewOwnerEmail;
        this.viewOwnerPhone = viewOwnerPhone;
    }

    /**
     * Uses the default binding component; with attachToRoot true the layout is added to root,
     * otherwise root only supplies layout params.
     */
    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_edit_profile and returns its binding, so the
        // cast is valid only for that layout.
        return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form: passes a null root and attachToRoot false, so the caller must attach
        // the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
    }

    public static ActivityEditProfileBinding bind(@NonNull View view) {
        // Wraps an already inflated view tree of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view's tree was built from R.layout.activity_edit_profile.
        return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
    }
}

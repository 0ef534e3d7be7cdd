/*
 * Binds one observable LoginRequestResponse.UserData to the edit-organization-profile layout. It
 * fills ten text inputs and the logo image, and it enables or dims the login email and login phone
 * inputs according to registered_with. setUserData and property-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, re-reads only the
 * getters whose bits are set, and writes the matching views. The bits are 0x1 for a new UserData
 * object, 0x2, 0x4, 0x8 and 0x10 for four single-property changes, and 0x20 for a full invalidate,
 * so each view group checks a mask made of its own bit plus 0x1 and 0x20.
 */
package com.prinotec.bella.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinotec.bella.R;

/**
 * Concrete binding for the views held by the abstract superclass: views 1 to 11 are the bound
 * inputs and logo, and views 12 to 42 are found only by id through sViewsWithIds.
 */
public class ActivityEditOrganizationProfileBindingImpl extends ActivityEditOrganizationProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives each id-only view its slot in the bindings array; slot 0 is the root and slots 1
        // to 11 are the bound views, so these ids start at 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svMain, 12);
        sViewsWithIds.put(R.id.regularTextView4, 13);
        sViewsWithIds.put(R.id.llType, 14);
        sViewsWithIds.put(R.id.txtOwner, 15);
        sViewsWithIds.put(R.id.txtOrganization, 16);
        sViewsWithIds.put(R.id.regularTextInputLayoutLoginName, 17);
        sViewsWithIds.put(R.id.viewOrgName, 18);
        sViewsWithIds.put(R.id.regularTextInputLayoutLoginEmail, 19);
        sViewsWithIds.put(R.id.viewLoginEmail, 20);
        sViewsWithIds.put(R.id.regularTextInputLayoutLoginPhone, 21);
        sViewsWithIds.put(R.id.viewLoginPhone, 22);
        sViewsWithIds.put(R.id.txtMailAddress, 23);
        sViewsWithIds.put(R.id.regularTextInputLayout, 24);
        sViewsWithIds.put(R.id.view, 25);
        sViewsWithIds.put(R.id.regularTextInputLayoutAddress, 26);
        sViewsWithIds.put(R.id.viewApartment, 27);
        sViewsWithIds.put(R.id.txtOtherInfo, 28);
        sViewsWithIds.put(R.id.regularTextInputLayoutMission, 29);
        sViewsWithIds.put(R.id.viewMission, 30);
        sViewsWithIds.put(R.id.regularTextInputLayoutService, 31);
        sViewsWithIds.put(R.id.viewService, 32);
        sViewsWithIds.put(R.id.regularTextInputLayoutWebSite, 33);
        sViewsWithIds.put(R.id.viewWebSite, 34);
        sViewsWithIds.put(R.id.txtContactInfo, 35);
        sViewsWithIds.put(R.id.regularTextInputLayoutEmail, 36);
        sViewsWithIds.put(R.id.viewEmail, 37);
        sViewsWithIds.put(R.id.regularTextInputLayoutPhone, 38);
        sViewsWithIds.put(R.id.viewPhone, 39);
        sViewsWithIds.put(R.id.rlChangePassword, 40);
        sViewsWithIds.put(R.id.viewChangePassword, 41);
        sViewsWithIds.put(R.id.rlDeleteAccount, 42);
    }
    /**
     * Root RelativeLayout from slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEditOrganizationProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the bindings array size, one slot for every index from 0 to 42 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    private ActivityEditOrganizationProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the UserData in local slot 0 gets
        // change callbacks.
        super(bindingComponent, root, 1
                , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[6]
                , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[10]
                , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[5]
                , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[3]
                , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[4]
                , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[7]
                , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[2]
                , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[11]
                , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[8]
                , (com.prinotec.bella.customviews.RegularTextInputEditText) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[14]
                , (com.prinotec.bella.customviews.RegularTextInputLayout) bindings[24]
                , (com.prinotec.bella.customviews.RegularTextInputLayout) bindings[26]
                , (com.prinotec.bella.customviews.RegularTextInputLayout) bindings[36]
                , (com.prinotec.bella.customviews.RegularTextInputLayout) bindings[19]
                , (com.prinotec.bella.customviews.RegularTextInputLayout) bindings[17]
                , (com.prinotec.bella.customviews.RegularTextInputLayout) bindings[21]
                , (com.prinotec.bella.customviews.RegularTextInputLayout) bindings[29]
                , (com.prinotec.bella.customviews.RegularTextInputLayout) bindings[38]
                , (com.prinotec.bella.customviews.RegularTextInputLayout) bindings[31]
                , (com.prinotec.bella.customviews.RegularTextInputLayout) bindings[33]
                , (com.prinotec.bella.customviews.RegularTextView) bindings[13]
                , (android.widget.RelativeLayout) bindings[40]
                , (android.widget.RelativeLayout) bindings[42]
                , (android.widget.ScrollView) bindings[12]
                , (com.prinotec.bella.customviews.RegularTextView) bindings[35]
                , (com.prinotec.bella.customviews.RegularTextView) bindings[23]
                , (com.prinotec.bella.customviews.RegularTextView) bindings[16]
                , (com.prinotec.bella.customviews.RegularTextView) bindings[28]
                , (com.prinotec.bella.customviews.RegularTextView) bindings[15]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[41]
                , (android.view.View) bindings[37]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[30]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[39]
                , (android.view.View) bindings[32]
                , (android.view.View) bindings[34]
        );
        // Bound views carried tags so mapBindings could place them in the array; once the array is
        // filled those tags are cleared.
        this.edtApartment.setTag(null);
        this.edtEmail.setTag(null);
        this.edtLocation.setTag(null);
        this.edtLoginEmail.setTag(null);
        this.edtLoginPhone.setTag(null);
        this.edtMission.setTag(null);
        this.edtOrgName.setTag(null);
        this.edtPhone.setTag(null);
        this.edtService.setTag(null);
        this.edtWebsite.setTag(null);
        this.imgLogo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is included in every mask executeBindings checks, so the next pass refreshes
            // all views, even while UserData is still null.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from invalidateAll, setUserData or a property change, means
        // executeBindings still has work to do.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 50 is the only variable id this layout accepts; any other id leaves the binding
        // unchanged and returns false so the caller knows it was not handled.
        if (50 == variableId) {
            setUserData((com.prinotec.bella.requestResponse.LoginRequestResponse.UserData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserData(@Nullable com.prinotec.bella.requestResponse.LoginRequestResponse.UserData UserData) {
        // Registering in local slot 0 routes this object's property-change callbacks into
        // onFieldChange with localFieldId 0.
        updateRegistration(0, UserData);
        // The new object is stored before the dirty bit is set, so the pass scheduled below reads
        // this object and not the old one.
        this.mUserData = UserData;
        synchronized (this) {
            // Bit 0x1 is included in every mask in executeBindings, so a new object refreshes
            // every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        // requestRebind only schedules the pass; the views change later, when executeBindings
        // runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so callbacks for any other id are reported as unhandled.
        switch (localFieldId) {
            case 0:
                return onChangeUserData((com.prinotec.bella.requestResponse.LoginRequestResponse.UserData) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a UserData property id into one dirty bit and returns true so a rebind is scheduled;
     * an unknown id returns false and nothing is redrawn. Trace: id 42 sets 0x2, which only the
     * 0x23 mask contains, so only the logo reloads. Id 14 sets 0x4 for the name (0x25), 11 sets
     * 0x8 for the login email (0x29), and 1 sets 0x10 for the location (0x31).
     */
    private boolean onChangeUserData(com.prinotec.bella.requestResponse.LoginRequestResponse.UserData UserData, int fieldId) {
        // Id 0 means any property may have changed, so it sets the same bit as a new object.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 42) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 1) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads only the getters whose bits are dirty, then writes each view group whose mask matches.
     * A change to any UserData property other than the four tracked ones reaches this method only
     * as id 0, through bit 0x1.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets mDirtyFlags again and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when UserData is null: every string stays null and registered_with
        // stays 0.
        int androidxDatabindingViewDataBindingSafeUnboxUserDataRegisteredWith = 0;
        java.lang.String userDataEmail = null;
        // mUserData is read once, so every getter in this pass works on the same object even if
        // setUserData runs in the meantime.
        com.prinotec.bella.requestResponse.LoginRequestResponse.UserData userData = mUserData;
        java.lang.String userDataContactEmail = null;
        java.lang.String userDataOrgBuildingAddressTrim = null;
        java.lang.String userDataPhoneTrim = null;
        float edtLoginEmailAndroidAttrAlphaEnabledViewAlpha1F06F = 0f;
        java.lang.String userDataWebsiteTrim = null;
        float edtLoginPhoneAndroidAttrAlphaEnabledViewAlpha1F0 = 0f;
        java.lang.String userDataServiceTrim = null;
        java.lang.String userDataMissionTrim = null;
        java.lang.String userDataContactNumber = null;
        java.lang.String userDataAddress = null;
        boolean userDataRegisteredWithAndroidxDatabindingViewDataBindingSafeUnboxInteger1 = false;
        java.lang.String userDataFirstName = null;
        java.lang.String userDataProfilePhoto = null;
        boolean edtLoginEmailJavaLangObjectNull = false;
        boolean edtLoginPhoneJavaLangObjectNull = false;

        // 0x3f is the union of all six bits; if none is set, no getter is called.
        if ((dirtyFlags & 0x3fL) != 0) {


            // These values are re-read only for a new object or a full invalidate, because none of
            // these getters has a property bit of its own.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (userData != null) {
                        // read userData.contact_email
                        userDataContactEmail = userData.getContact_email();
                        // read userData.org_building_address
                        userDataOrgBuildingAddressTrim = userData.getOrg_building_address();
                        // read userData.phone
                        userDataPhoneTrim = userData.getPhone();
                        // read userData.website
                        userDataWebsiteTrim = userData.getWebsite();
                        // read userData.service
                        userDataServiceTrim = userData.getService();
                        // read userData.registered_with
                        androidxDatabindingViewDataBindingSafeUnboxUserDataRegisteredWith = userData.getRegistered_with();
                        // read userData.contact_number
                        userDataContactNumber = userData.getContact_number();
                        // read userData.mission
                        userDataMissionTrim = userData.getMission();
                    }


                    // Only the building address, website, service and mission are trimmed; the
                    // contact email, phone and contact number are shown as read.
                    if (userDataOrgBuildingAddressTrim != null) {
                        // read userData.org_building_address.trim()
                        userDataOrgBuildingAddressTrim = userDataOrgBuildingAddressTrim.trim();
                    }

                    if (userDataWebsiteTrim != null) {
                        // read userData.website.trim()
                        userDataWebsiteTrim = userDataWebsiteTrim.trim();
                    }

                    if (userDataServiceTrim != null) {
                        // read userData.service.trim()
                        userDataServiceTrim = userDataServiceTrim.trim();
                    }

                // read userData.registered_with == 0
                userDataRegisteredWithAndroidxDatabindingViewDataBindingSafeUnboxInteger1 = (androidxDatabindingViewDataBindingSafeUnboxUserDataRegisteredWith) == (androidx.databinding.ViewDataBinding.safeUnbox(0));
                // read userData.registered_with == 1
                edtLoginEmailJavaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxUserDataRegisteredWith) == (androidx.databinding.ViewDataBinding.safeUnbox(1));
                // registered_with decides the lock state: 0 makes
                // userDataRegisteredWithAndroidxDatabindingViewDataBindingSafeUnboxInteger1 true,
                // 1 makes edtLoginEmailJavaLangObjectNull true, and any other value leaves both
                // false. A null UserData keeps the value at 0, so it is treated like 0.
                if((dirtyFlags & 0x21L) != 0) {
                    if(userDataRegisteredWithAndroidxDatabindingViewDataBindingSafeUnboxInteger1) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(edtLoginEmailJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // read !userData.registered_with == 0
                edtLoginPhoneJavaLangObjectNull = !userDataRegisteredWithAndroidxDatabindingViewDataBindingSafeUnboxInteger1;

                if (userDataMissionTrim != null) {
                    // read userData.mission.trim()
                    userDataMissionTrim = userDataMissionTrim.trim();
                }




                // A locked input is dimmed. registered_with 0 gives login email 0.6 and login
                // phone 1.0, 1 gives 1.0 and 0.6, and any other value, such as 2, leaves both
                // inputs enabled at 1.0.
                edtLoginEmailAndroidAttrAlphaEnabledViewAlpha1F06F = userDataRegisteredWithAndroidxDatabindingViewDataBindingSafeUnboxInteger1 ? 0.6f : 1.0f;

                edtLoginPhoneAndroidAttrAlphaEnabledViewAlpha1F0 = edtLoginEmailJavaLangObjectNull ? 0.6f : 1.0f;
            }
        // 0x29 is 0x1, 0x8 and 0x20, so the login email is also re-read when only property id 11
        // changes.
        if ((dirtyFlags & 0x29L) != 0) {



                if (userData != null) {
                    // read userData.email
                    userDataEmail = userData.getEmail();
                }
        }
        // 0x23 adds bit 0x2 from property id 42, so the profile photo is re-read on its own.
        if ((dirtyFlags & 0x23L) != 0) {



                if (userData != null) {
                    // read userData.profile_photo
                    userDataProfilePhoto = userData.getProfile_photo();
                }
        }
        // 0x31 adds bit 0x10 from property id 1, which covers the address alone.
        if ((dirtyFlags & 0x31L) != 0) {



                if (userData != null) {
                    // read userData.address
                    userDataAddress = userData.getAddress();
                }
        }
        // 0x25 adds bit 0x4 from property id 14, which covers the first name alone.
        if ((dirtyFlags & 0x25L) != 0) {



                if (userData != null) {
                    // read userData.first_name
                    userDataFirstName = userData.getFirst_name();
                }
        }
        }
        // Each write uses the same mask as its read, so a view is set only when its value was just
        // re-read; the other views keep their current state.
        if ((dirtyFlags & 0x21L) != 0) {

            TextViewBindingAdapter.setText(this.edtApartment, userDataOrgBuildingAddressTrim);
            TextViewBindingAdapter.setText(this.edtEmail, userDataContactEmail);
            // login email is locked when registered with 0, login phone when registered with 1
            this.edtLoginEmail.setEnabled(edtLoginPhoneJavaLangObjectNull);
            this.edtLoginPhone.setEnabled(!edtLoginEmailJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.edtLoginPhone, userDataPhoneTrim);
            TextViewBindingAdapter.setText(this.edtMission, userDataMissionTrim);
            TextViewBindingAdapter.setText(this.edtPhone, userDataContactNumber);
            TextViewBindingAdapter.setText(this.edtService, userDataServiceTrim);
            TextViewBindingAdapter.setText(this.edtWebsite, userDataWebsiteTrim);
            // View.setAlpha needs API 11, so an older build gets the enabled state but no dimming.
            if(getBuildSdkInt() >= 11) {

                this.edtLoginEmail.setAlpha(edtLoginEmailAndroidAttrAlphaEnabledViewAlpha1F06F);
                this.edtLoginPhone.setAlpha(edtLoginPhoneAndroidAttrAlphaEnabledViewAlpha1F0);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.edtLocation, userDataAddress);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.edtLoginEmail, userDataEmail);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.edtOrgName, userDataFirstName);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Loading the image is left to Utility.setImageUrl, which receives null when UserData
            // is null.
            com.prinotec.bella.Utils.Utility.setImageUrl(this.imgLogo, userDataProfilePhoto);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x20
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

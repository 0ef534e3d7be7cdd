/*
 * Binds a profile screen to three variables: a logged-in user id, a selected tab index, and a
 * profile response object whose nested profile info is also watched for changes. Setters and
 * change listeners only OR bits into a shared dirty mask under the object's lock and ask for a
 * rebind. executeBindings later takes and clears that mask, derives display values such as counts,
 * visibilities, follow or edit labels, and location text, and pushes them into views. Extra branch
 * bits added to a local copy of the mask decide which values later steps derive. Only views whose
 * inputs changed are touched.
 */
package com.prinotec.bella.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;

/**
 * Views at bindings indices 0 to 20 carry binding expressions or are cleared of their tag below.
 * Indices 21 to 54 come only from the id table, so they are handed to the superclass but never
 * written during binding.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

    /**
     * No included layouts are mapped, so mapBindings resolves every view from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its slot in the bindings array built by mapBindings; the slot
     * numbers must match the casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 21 to 54 are taken here; slots 0 to 20 are left for views that have binding
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsMyProfile, 21);
        sViewsWithIds.put(R.id.relativeTop, 22);
        sViewsWithIds.put(R.id.rlOrg, 23);
        sViewsWithIds.put(R.id.frameLayout, 24);
        sViewsWithIds.put(R.id.imgBanner, 25);
        sViewsWithIds.put(R.id.imgAddBanner, 26);
        sViewsWithIds.put(R.id.frmProfile, 27);
        sViewsWithIds.put(R.id.imgCameraOwnerProfile, 28);
        sViewsWithIds.put(R.id.viewLine1, 29);
        sViewsWithIds.put(R.id.rlUser, 30);
        sViewsWithIds.put(R.id.frmLogo, 31);
        sViewsWithIds.put(R.id.llInfo, 32);
        sViewsWithIds.put(R.id.llPost, 33);
        sViewsWithIds.put(R.id.llStory, 34);
        sViewsWithIds.put(R.id.ll_followers, 35);
        sViewsWithIds.put(R.id.ll_following, 36);
        sViewsWithIds.put(R.id.linearGallery, 37);
        sViewsWithIds.put(R.id.viewLine2, 38);
        sViewsWithIds.put(R.id.txtGallery, 39);
        sViewsWithIds.put(R.id.imgAddGallery, 40);
        sViewsWithIds.put(R.id.txtNoData, 41);
        sViewsWithIds.put(R.id.rvGalleryPics, 42);
        sViewsWithIds.put(R.id.txtMailAddress, 43);
        sViewsWithIds.put(R.id.txtLocationTitle, 44);
        sViewsWithIds.put(R.id.txtOtherInfo, 45);
        sViewsWithIds.put(R.id.txtMissionTitle, 46);
        sViewsWithIds.put(R.id.txtServicesTitle, 47);
        sViewsWithIds.put(R.id.txtWebSiteTitle, 48);
        sViewsWithIds.put(R.id.viewLinePet, 49);
        sViewsWithIds.put(R.id.txtPets, 50);
        sViewsWithIds.put(R.id.rvPets, 51);
        sViewsWithIds.put(R.id.lnrNoData, 52);
        sViewsWithIds.put(R.id.lnrNoDataOtherUser, 53);
        sViewsWithIds.put(R.id.animationView, 54);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * The root frame and these two images (slots 0, 2 and 7) are kept here rather than in the
     * superclass, because only this class writes to them. Both images share the pet-of-the-day
     * visibility.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView firstImage;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView secondImage;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Builds the 55-slot view array from the inflated root, then hands it to the private
     * constructor.
     */
    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 is one more than the highest slot in the id table (54), so every mapped view fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observable slots: slot 0 watches the nested profile
     * info and slot 1 watches the profile response.
     */
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view type at that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 2
            , (com.airbnb.lottie.LottieAnimationView) bindings[54]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[52]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[53]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[10]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[5]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[13]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[14]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[39]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[16]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[44]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[43]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[17]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[46]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[8]
            , (com.prinotec.bella.customviews.BoldTextView) bindings[3]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[41]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[45]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[50]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[9]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[4]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[11]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[18]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[47]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[12]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[19]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[48]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[49]
            );
        // Clears the tags on views with binding expressions so they do not keep binding markers
        // once the views are resolved.
        this.imgLogo.setTag(null);
        this.imgProfile.setTag(null);
        this.llEditProfile.setTag(null);
        this.llMyPets.setTag(null);
        // The root frame is slot 0 and is kept only in this class, so it is cast and cleared here.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.firstImage = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.firstImage.setTag(null);
        this.secondImage = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.secondImage.setTag(null);
        this.txtEditProfile.setTag(null);
        this.txtEditProfileOrg.setTag(null);
        this.txtFollowers.setTag(null);
        this.txtFollowing.setTag(null);
        this.txtLocation.setTag(null);
        this.txtMission.setTag(null);
        this.txtName.setTag(null);
        this.txtNameOrg.setTag(null);
        this.txtPhoneEmail.setTag(null);
        this.txtPhoneEmailOrg.setTag(null);
        this.txtPostCount.setTag(null);
        this.txtServices.setTag(null);
        this.txtStoryCount.setTag(null);
        this.txtWebSite.setTag(null);
        // Tags the root with this binding, then marks everything dirty so the first
        // executeBindings fills every bound view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The mask holds bits 0x1 to 0x800, and each bit records one input that changed. 0x1 is nested
     * profile info (whole object), 0x2 is the profile response, 0x4 is login user, 0x8 is selected
     * tab, 0x10/0x20/0x40/0x80 are nested-info fields 42/14/11/1, 0x100/0x200/0x400 are response
     * fields 22/15/17, and 0x800 is everything.
     */
    @Override
    public void invalidateAll() {
        // Replaces the mask instead of OR-ing into it: 0x800 is part of every block's test mask,
        // so this one bit alone makes each block run.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings; without this call the new mask would wait until some other
        // change asked for a rebind.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including the -1 the mask starts with before the
     * constructor calls invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a variable id to its typed setter; the cast throws if the value has the wrong type.
     * Unknown ids return false so a caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27, 43 and 40 are the same ids the setters pass to notifyPropertyChanged.
        if (27 == variableId) {
            setLoginUser((Integer) variable);
        }
        else if (43 == variableId) {
            setSelectedTab((Integer) variable);
        }
        else if (40 == variableId) {
            setProfileData((com.prinotec.bella.requestResponse.GetProfileRequestResponse) variable);
        }
        else {
            // Reached for any id other than 27, 43 or 40; nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the id and sets 0x4. That bit feeds the 0x907 blocks, which compare the id with
     * profile_info.user_id to choose between edit and follow labels.
     */
    @Override
    public void setLoginUser(@Nullable Integer LoginUser) {
        this.mLoginUser = LoginUser;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that property 27 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setSelectedTab(@Nullable Integer SelectedTab) {
        this.mSelectedTab = SelectedTab;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setProfileData(@Nullable com.prinotec.bella.requestResponse.GetProfileRequestResponse ProfileData) {
        // Listens to the new response in slot 1 before storing it, so later field changes arrive
        // in onFieldChange with localFieldId 1. Passing null stops listening to the old one.
        updateRegistration(1, ProfileData);
        this.mProfileData = ProfileData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Called when a watched object reports a change. Returns true only when the field id maps to a
     * dirty bit, which lets the caller schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileDataProfileInfo((com.prinotec.bella.requestResponse.LoginRequestResponse.UserData) object, fieldId);
            case 1 :
                return onChangeProfileData((com.prinotec.bella.requestResponse.GetProfileRequestResponse) object, fieldId);
        }
        return false;
    }
    /**
     * Changes on the nested profile info. Field 0 means the whole object, and field 42, 14, 11 and
     * 1 each mark a bit tied to one group of views. For example, 14 sets 0x20, which only the
     * 0x823 name block tests.
     */
    private boolean onChangeProfileDataProfileInfo(com.prinotec.bella.requestResponse.LoginRequestResponse.UserData ProfileDataProfileInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes on the response itself. Field 0 marks the whole object (0x2). 22 marks 0x100, which
     * reaches only the 0x907 label block. 15 marks 0x200, which reaches the 0x907 label block and
     * the 0xa02 follower count. 17 marks 0x400, which reaches only the 0xc02 following count.
     */
    private boolean onChangeProfileData(com.prinotec.bella.requestResponse.GetProfileRequestResponse ProfileData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Derives every displayed value from the three variables, then writes only the views whose
     * test mask meets the dirty bits. Bits above 0x800 are added only to the local copy, to record
     * which branch a test took; later steps read them to decide which values to derive.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so a change that arrives while binding
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once, so every step of this pass sees the same values even if a setter
        // runs during binding.
        java.lang.Integer loginUser = mLoginUser;
        java.lang.Integer selectedTab = mSelectedTab;
        com.prinotec.bella.requestResponse.GetProfileRequestResponse profileData = mProfileData;
        int loginUserUnboxed = 0;
        int llMyPetsVisibility = 0;
        int llEditProfileVisibility = 0;
        java.lang.String followerCount = null;
        java.lang.String followingCount = null;
        com.prinotec.bella.requestResponse.LoginRequestResponse.UserData profileDataProfileInfo = null;
        boolean registeredWithOne = false;
        java.lang.String profileDataProfileInfoEmail = null;
        boolean emailEmpty = false;
        java.lang.String profileDataProfileInfoAddress = null;
        boolean addressEmpty = false;
        java.lang.String name = null;
        java.lang.String profileDataProfileInfoService = null;
        java.lang.String profileDataProfileInfoMission = null;
        java.lang.String profileDataProfileInfoWebsite = null;
        boolean serviceEmpty = false;
        boolean websiteEmpty = false;
        boolean missionEmpty = false;
        java.lang.String storyCount = null;
        java.lang.String postCount = null;
        int profileDataProfileInfoPetofthedayUser = 0;
        int profileDataProfileInfoUserType = 0;
        java.lang.String profileDataProfileInfoProfilePhoto = null;
        int petOfTheDayVisibility = 0;
        boolean isOwnProfile = false;
        java.lang.String websiteString = null;
        java.lang.String serviceString = null;
        java.lang.String missionString = null;
        java.lang.String followText = null;
        java.lang.String followTextOrg = null;
        boolean orgBuildingAddressEmpty = false;
        java.lang.String profileDataProfileInfoPhone = null;
        java.lang.String profileDataProfileInfoOrgBuildingAddress = null;
        java.lang.String phoneEmail = null;
        java.lang.String phoneEmailOrg = null;
        java.lang.String editProfile = null;
        java.lang.String editProfileOrg = null;

        // A null login user unboxes to 0. With no profile info the user id also reads as 0, so the
        // two compare equal and the edit-profile label is chosen.
        if ((dirtyFlags & 0x907L) != 0) {
                // read loginUser
                loginUserUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(loginUser);
        }
        // Tab 2 shows the pets layout and tab 1 shows the edit layout; any other value, including
        // null (unboxed to 0), hides both with GONE.
        if ((dirtyFlags & 0x808L) != 0) {
                // read selectedTab
                int tabSelected = androidx.databinding.ViewDataBinding.safeUnbox(selectedTab);
            // read selectedTab == 2
            boolean tabSelectedMyPets = tabSelected == 2;
            // read selectedTab == 1
            boolean tabSelectedEditProfile = tabSelected == 1;
            // These branch bits record the tab results in the local mask only; no later test in
            // this method reads them.
            if((dirtyFlags & 0x808L) != 0) {
                if(tabSelectedMyPets) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x808L) != 0) {
                if(tabSelectedEditProfile) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read (selectedTab == 2) ? View.VISIBLE : View.GONE
                llMyPetsVisibility = ((tabSelectedMyPets) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (selectedTab == 1) ? View.VISIBLE : View.GONE
                llEditProfileVisibility = ((tabSelectedEditProfile) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xff7 covers every input except the selected tab, so all profile-derived values are
        // skipped when only the tab changed.
        if ((dirtyFlags & 0xff7L) != 0) {
            // A null response gives a count of 0, so the followers view shows "0" rather than
            // staying empty.
            if ((dirtyFlags & 0xa02L) != 0) {
                // read String.valueOf(profileData.follower_count)
                followerCount = java.lang.String.valueOf(profileData != null ? profileData.getFollower_count() : 0);
            }
            // Reads profile_info once for all nested-info blocks below; it stays null when the
            // response is null, and each block then falls back to defaults.
            if ((dirtyFlags & 0x9f7L) != 0) {
                if (profileData != null) {
                    // read profileData.profile_info
                    profileDataProfileInfo = profileData.getProfile_info();
                }
                // Moves the slot 0 listener onto the profile info that is current now. If the
                // response replaced it, the old object stops sending changes; a null here stops
                // listening.
                updateRegistration(0, profileDataProfileInfo);

                // Derives both flags that later choose between phone and email. registered_with 1
                // sets 0x80000 and email empty sets 0x200000000; either bit later makes the phone
                // get read.
                if ((dirtyFlags & 0x843L) != 0) {
                    int registeredWith = 0;
                    if (profileDataProfileInfo != null) {
                        // read profileData.profile_info.registered_with
                        registeredWith = profileDataProfileInfo.getRegistered_with();
                        // read profileData.profile_info.email
                        profileDataProfileInfoEmail = profileDataProfileInfo.getEmail();
                    }
                    // read profileData.profile_info.registered_with == 1
                    registeredWithOne = registeredWith == androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Integer.valueOf(1));
                    if ((dirtyFlags & 0x843L) != 0) {
                        if (registeredWithOne) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    // A null email leaves emailEmpty false, so only an empty string switches the
                    // second contact field to the phone.
                    if (profileDataProfileInfoEmail != null) {
                        emailEmpty = profileDataProfileInfoEmail.isEmpty();
                    }
                    // The bit chosen here feeds the 0x241180000 test below, which decides whether
                    // the phone number is fetched.
                    if ((dirtyFlags & 0x843L) != 0) {
                        if (emailEmpty) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                }
                // A non-empty address sets 0x40000000, which leads below to reading
                // org_building_address and building the combined location. An empty one sets
                // 0x80000000 and leads to "-".
                if ((dirtyFlags & 0x883L) != 0) {
                    if (profileDataProfileInfo != null) {
                        // read profileData.profile_info.address
                        profileDataProfileInfoAddress = profileDataProfileInfo.getAddress();
                    }
                    if (profileDataProfileInfoAddress != null) {
                        addressEmpty = profileDataProfileInfoAddress.isEmpty();
                    }
                    if ((dirtyFlags & 0x883L) != 0) {
                        if (addressEmpty) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                }
                // The same first name fills both the user and the organization name views.
                if ((dirtyFlags & 0x823L) != 0 && profileDataProfileInfo != null) {
                    // read profileData.profile_info.first_name
                    name = profileDataProfileInfo.getFirst_name();
                }
                // Collects text fields and counts for the info and stats views. Defaults of 0 give
                // "0" counts when profile info is absent.
                if ((dirtyFlags & 0x803L) != 0) {
                    int totalStory = 0;
                    int totalFeed = 0;
                    int totalOrgFeed = 0;
                    if (profileDataProfileInfo != null) {
                        profileDataProfileInfoService = profileDataProfileInfo.getService();
                        profileDataProfileInfoMission = profileDataProfileInfo.getMission();
                        profileDataProfileInfoWebsite = profileDataProfileInfo.getWebsite();
                        totalStory = profileDataProfileInfo.getTotal_story();
                        totalFeed = profileDataProfileInfo.getTotal_feed();
                        totalOrgFeed = profileDataProfileInfo.getTotal_org_feed();
                    }
                    // Only an empty string becomes "-" later; a null service stays null and the
                    // view gets null text.
                    if (profileDataProfileInfoService != null) {
                        serviceEmpty = profileDataProfileInfoService.isEmpty();
                    }
                    if ((dirtyFlags & 0x803L) != 0) {
                        if (serviceEmpty) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // toString on a String returns the same text; the empty check below is made on
                    // this copy.
                    java.lang.String missionText = null;
                    if (profileDataProfileInfoMission != null) {
                        missionText = profileDataProfileInfoMission.toString();
                    }
                    if (profileDataProfileInfoWebsite != null) {
                        websiteEmpty = profileDataProfileInfoWebsite.isEmpty();
                    }
                    // These service, website and mission branch bits stay local; the "-" choices
                    // below read the boolean values directly.
                    if ((dirtyFlags & 0x803L) != 0) {
                        if (websiteEmpty) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    // read String.valueOf(profileData.profile_info.total_story)
                    storyCount = java.lang.String.valueOf(totalStory);
                    // read total_feed + total_org_feed
                    int totalPosts = totalFeed + totalOrgFeed;
                    if (missionText != null) {
                        missionEmpty = missionText.isEmpty();
                    }
                    if ((dirtyFlags & 0x803L) != 0) {
                        if (missionEmpty) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // Posts are the sum of personal and organization feeds; for example,
                    // total_feed 3 and total_org_feed 2 give "5".
                    postCount = java.lang.String.valueOf(totalPosts);
                }
                // Reads the three inputs both profile images are drawn from, plus the flag that
                // also sets the indicator images' visibility.
                if ((dirtyFlags & 0x813L) != 0) {
                    if (profileDataProfileInfo != null) {
                        profileDataProfileInfoPetofthedayUser = profileDataProfileInfo.getPetoftheday_user();
                        profileDataProfileInfoUserType = profileDataProfileInfo.getUser_type();
                        profileDataProfileInfoProfilePhoto = profileDataProfileInfo.getProfile_photo();
                    }
                    // Visibility is recomputed only under 0x803. A change to field 42 alone (0x10)
                    // reloads the images but leaves the indicators as they are.
                    if ((dirtyFlags & 0x803L) != 0) {
                        // read profileData.profile_info.petoftheday_user == 1
                        boolean isPetOfTheDay = profileDataProfileInfoPetofthedayUser == androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Integer.valueOf(1));
                        if ((dirtyFlags & 0x803L) != 0) {
                            if (isPetOfTheDay) {
                                    dirtyFlags |= 0x2000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000000L;
                            }
                        }
                        petOfTheDayVisibility = isPetOfTheDay ? android.view.View.VISIBLE : android.view.View.GONE;
                    }
                }
                // Compares the profile owner with the login user. A match sets 0x200000 and
                // 0x2000000, and a mismatch sets 0x100000 and 0x1000000, which is what makes the
                // follow labels get computed below.
                if ((dirtyFlags & 0x907L) != 0) {
                    // read profileData.profile_info.user_id == loginUser
                    isOwnProfile = (profileDataProfileInfo != null ? profileDataProfileInfo.getUser_id() : 0) == loginUserUnboxed;
                    if ((dirtyFlags & 0x907L) != 0) {
                        if (isOwnProfile) {
                                dirtyFlags = dirtyFlags | 0x200000L | 0x2000000L;
                        }
                        else {
                                dirtyFlags = dirtyFlags | 0x100000L | 0x1000000L;
                        }
                    }
                }
            }
            // Like the follower count, a null response shows "0".
            if ((dirtyFlags & 0xc02L) != 0) {
                // read String.valueOf(profileData.following_count)
                followingCount = java.lang.String.valueOf(profileData != null ? profileData.getFollowing_count() : 0);
            }
        }
        // Turns an empty website, service or mission string into "-"; otherwise the value passes
        // through unchanged, even when it is null.
        if ((dirtyFlags & 0x803L) != 0) {
                // read empty ? "-" : value
                websiteString = websiteEmpty ? "-" : profileDataProfileInfoWebsite;
                serviceString = serviceEmpty ? "-" : profileDataProfileInfoService;
                missionString = missionEmpty ? "-" : profileDataProfileInfoMission;
        }
        // Runs only if an earlier step set one of these branch bits: not own profile,
        // registered_with 1, address non-empty, or email empty.
        if ((dirtyFlags & 0x241180000L) != 0) {
            // Follow labels are needed only when the profile is not the user's own; is_following 1
            // gives the unfollow text, and anything else, including a null response, gives the
            // follow text.
            if ((dirtyFlags & 0x1100000L) != 0) {
                // read profileData.is_following == 1
                boolean isFollowing = (profileData != null ? profileData.getIs_following() : 0) == 1;
                // These follow-state bits stay local; the label choices below read isFollowing
                // directly.
                if ((dirtyFlags & 0x1000000L) != 0) {
                    if (isFollowing) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0x100000L) != 0) {
                    if (isFollowing) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0x1000000L) != 0) {
                    followText = ((isFollowing) ? (txtEditProfile.getResources().getString(R.string.unfollow)) : (txtEditProfile.getResources().getString(R.string.follow)));
                }
                if ((dirtyFlags & 0x100000L) != 0) {
                    followTextOrg = ((isFollowing) ? (txtEditProfileOrg.getResources().getString(R.string.unfollow)) : (txtEditProfileOrg.getResources().getString(R.string.follow)));
                }
            }
            // Reads profile_info again because the earlier read is skipped when only branch bits
            // from later steps brought control here, then points slot 0 at it.
            if ((dirtyFlags & 0x240080000L) != 0) {
                if (profileData != null) {
                    // read profileData.profile_info
                    profileDataProfileInfo = profileData.getProfile_info();
                }
                updateRegistration(0, profileDataProfileInfo);
                // The phone is read only when some earlier branch could display it, meaning
                // registered_with is 1 or the email is empty.
                if ((dirtyFlags & 0x200080000L) != 0 && profileDataProfileInfo != null) {
                    // read profileData.profile_info.phone
                    profileDataProfileInfoPhone = profileDataProfileInfo.getPhone();
                }
                // Only a non-empty address leads here; an empty org building address sets
                // 0x8000000, and a non-empty one sets 0x4000000 for the join below.
                if ((dirtyFlags & 0x40000000L) != 0) {
                    if (profileDataProfileInfo != null) {
                        // read profileData.profile_info.org_building_address
                        profileDataProfileInfoOrgBuildingAddress = profileDataProfileInfo.getOrg_building_address();
                    }
                    if (profileDataProfileInfoOrgBuildingAddress != null) {
                        orgBuildingAddressEmpty = profileDataProfileInfoOrgBuildingAddress.isEmpty();
                    }
                    if ((dirtyFlags & 0x40000000L) != 0) {
                        if (orgBuildingAddressEmpty) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                }
            }
        }
        // The user view shows the phone when registered_with is 1 and the email otherwise. The
        // organization view shows the phone only when the email is the empty string.
        if ((dirtyFlags & 0x843L) != 0) {
                // read (registered_with == 1) ? phone : email
                phoneEmail = registeredWithOne ? profileDataProfileInfoPhone : profileDataProfileInfoEmail;
                // read (email.isEmpty()) ? phone : email
                phoneEmailOrg = emailEmpty ? profileDataProfileInfoPhone : profileDataProfileInfoEmail;
        }
        // Own profile shows the edit-profile string in both views; otherwise each view gets the
        // follow or unfollow text computed for it above.
        if ((dirtyFlags & 0x907L) != 0) {
                // read own profile ? edit_profile : follow text
                editProfileOrg = isOwnProfile ? txtEditProfileOrg.getResources().getString(R.string.edit_profile) : followTextOrg;
                editProfile = isOwnProfile ? txtEditProfile.getResources().getString(R.string.edit_profile) : followText;
        }
        // When either org-address branch bit is set, the address is read again from the current
        // profile info; otherwise the value read in the 0x883 block is used.
        java.lang.String locationAddress = ((dirtyFlags & 0xc000000L) != 0 && profileDataProfileInfo != null) ? profileDataProfileInfo.getAddress() : profileDataProfileInfoAddress;
        java.lang.String orgAddressWithAddress = null;
        // Example: org_building_address "Bldg 4" and address "Main St" give "Bldg 4, Main St".
        if ((dirtyFlags & 0x4000000L) != 0) {
                // read org_building_address + ", " + address
                orgAddressWithAddress = profileDataProfileInfoOrgBuildingAddress + ", " + locationAddress;
        }
        // With a non-empty address, a non-empty org building address replaces the plain address
        // with the joined text. With an empty or unread address the value is cleared.
        if ((dirtyFlags & 0x40000000L) != 0) {
                if (!orgBuildingAddressEmpty) {
                        locationAddress = orgAddressWithAddress;
                }
        }
        else {
                // Only reached when the address is empty or was not examined; in the empty case
                // the location shows "-" below.
                locationAddress = null;
        }
        java.lang.String location = null;
        // An empty address shows "-". Otherwise the plain or joined address computed above is
        // shown.
        if ((dirtyFlags & 0x883L) != 0) {
                location = addressEmpty ? "-" : locationAddress;
        }

        // Both images are drawn by the same utility from photo, user type and pet-of-the-day flag,
        // so they always show the same picture.
        if ((dirtyFlags & 0x813L) != 0) {
                com.prinotec.bella.Utils.Utility.setProfileImageUrl(this.imgLogo, profileDataProfileInfoProfilePhoto, profileDataProfileInfoUserType, profileDataProfileInfoPetofthedayUser);
                com.prinotec.bella.Utils.Utility.setProfileImageUrl(this.imgProfile, profileDataProfileInfoProfilePhoto, profileDataProfileInfoUserType, profileDataProfileInfoPetofthedayUser);
        }
        // Applies the tab visibilities computed earlier; a tab change touches only these two
        // layouts.
        if ((0x808L & dirtyFlags) != 0) {
                this.llEditProfile.setVisibility(llEditProfileVisibility);
                this.llMyPets.setVisibility(llMyPetsVisibility);
        }
        // The two indicator images share one visibility, so both are visible only when
        // petoftheday_user is 1.
        if ((dirtyFlags & 0x803L) != 0) {
                this.firstImage.setVisibility(petOfTheDayVisibility);
                this.secondImage.setVisibility(petOfTheDayVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMission, missionString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPostCount, postCount);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtServices, serviceString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStoryCount, storyCount);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWebSite, websiteString);
        }
        // Writes the edit or follow labels whenever the login user, the response, the nested info
        // or response field 22 changed.
        if ((dirtyFlags & 0x907L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEditProfile, editProfile);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEditProfileOrg, editProfileOrg);
        }
        // Bits 0x200 (response field 15), 0x2 and 0x800 reach this view.
        if ((dirtyFlags & 0xa02L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFollowers, followerCount);
        }
        // Bits 0x400 (response field 17), 0x2 and 0x800 reach this view.
        if ((dirtyFlags & 0xc02L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFollowing, followingCount);
        }
        // Rewritten when the address field (0x80), the nested info, the response or everything
        // changed.
        if ((dirtyFlags & 0x883L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLocation, location);
        }
        // Rewritten when field 14 (0x20), the nested info, the response or everything changed.
        if ((dirtyFlags & 0x823L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, name);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNameOrg, name);
        }
        // Rewritten when field 11 (0x40), the nested info, the response or everything changed.
        if ((dirtyFlags & 0x843L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhoneEmail, phoneEmail);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhoneEmailOrg, phoneEmailOrg);
        }
    }
}

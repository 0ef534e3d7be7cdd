/*
 * Binds one adoption feed record to a detail screen: pet, owner, address, schedule times and
 * dates, a picture counter, and call and e-mail icons. Four inputs (current picture position, the
 * feed record, the logged-in user id and the adoption type) arrive through typed setters or
 * setVariable, and each setter stores its value, ORs its bit into mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those flags under the lock, derives every display
 * value, and writes only to the views whose inputs changed. Bits above 0x10 are ORed into a local
 * copy during that pass to record which side of each condition was taken, so later steps test a
 * bit instead of recomputing the condition.
 */
package com.prinotec.bella.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinotec.bella.R;
import com.prinotec.bella.Utils.Utility;
import com.prinotec.bella.model.OrgFeedPicData;
import com.prinotec.bella.model.OrganizationFeedData;

import java.util.ArrayList;

/**
 * Holds the bound views the base binding does not expose, plus the dirty-flag state shared by the
 * setters and executeBindings.
 */
public class ActivityAdoptionFeedDetailBindingImpl extends ActivityAdoptionFeedDetailBinding  {

    /**
     * No included layouts are used, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that have an id but no bound expression to their slot in the
     * bindings array; they take slots 30 to 59, after the bound views in slots 0 to 29.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vpPet, 30);
        sViewsWithIds.put(R.id.llInfo, 31);
        sViewsWithIds.put(R.id.regularTextView7, 32);
        sViewsWithIds.put(R.id.regularTextView10, 33);
        sViewsWithIds.put(R.id.view2, 34);
        sViewsWithIds.put(R.id.regularTextView11, 35);
        sViewsWithIds.put(R.id.regularTextView12, 36);
        sViewsWithIds.put(R.id.regularTextView13, 37);
        sViewsWithIds.put(R.id.typeOfSetting, 38);
        sViewsWithIds.put(R.id.HScrollView, 39);
        sViewsWithIds.put(R.id.linearLayout6, 40);
        sViewsWithIds.put(R.id.chkSun, 41);
        sViewsWithIds.put(R.id.chkMon, 42);
        sViewsWithIds.put(R.id.chkTue, 43);
        sViewsWithIds.put(R.id.chkWed, 44);
        sViewsWithIds.put(R.id.chkThu, 45);
        sViewsWithIds.put(R.id.chkFri, 46);
        sViewsWithIds.put(R.id.chkSat, 47);
        sViewsWithIds.put(R.id.txtTimeStartTitle, 48);
        sViewsWithIds.put(R.id.txtTimeEndTitle, 49);
        sViewsWithIds.put(R.id.txtStartDateTitle, 50);
        sViewsWithIds.put(R.id.txtEndDateTitle, 51);
        sViewsWithIds.put(R.id.txtDateTitle, 52);
        sViewsWithIds.put(R.id.txtOnceTimeStartTitle, 53);
        sViewsWithIds.put(R.id.view4, 54);
        sViewsWithIds.put(R.id.txtPetStory, 55);
        sViewsWithIds.put(R.id.constraintLayout, 56);
        sViewsWithIds.put(R.id.constraintLayoutUserInfo, 57);
        sViewsWithIds.put(R.id.view3, 58);
        sViewsWithIds.put(R.id.frmUser, 59);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Bound views with no field in the base binding; the constructor casts each from its slot in
     * the bindings array.
     */
    @NonNull
    private final com.prinotec.bella.customviews.RegularTextView txtFrequency;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imgPhotoBadge;
    @NonNull
    private final com.prinotec.bella.customviews.RegularTextView txtBreed;
    @NonNull
    private final com.prinotec.bella.customviews.RegularTextView txtWeight;
    @NonNull
    private final com.prinotec.bella.customviews.RegularTextView txtColor;
    @NonNull
    private final com.prinotec.bella.customviews.RegularTextView txtCareType;
    // bit 0x1: CurrentPos, 0x2: OrgFeedData, 0x4: loginUserId, 0x8: adoptionType, 0x10: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 60-slot array, one slot per view, which the
     * private constructor then hands out by index.
     */
    public ActivityAdoptionFeedDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private ActivityAdoptionFeedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the base constructor and the slot indices
        // set in the layout; if either shifts, a view lands in the wrong field or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[39]
            , (android.widget.CheckBox) bindings[46]
            , (android.widget.CheckBox) bindings[42]
            , (android.widget.CheckBox) bindings[47]
            , (android.widget.CheckBox) bindings[41]
            , (android.widget.CheckBox) bindings[45]
            , (android.widget.CheckBox) bindings[43]
            , (android.widget.CheckBox) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.widget.FrameLayout) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[33]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[35]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[36]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[37]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[7]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[9]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[32]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[3]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[2]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[23]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[22]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[1]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[18]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[52]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[20]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[16]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[51]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[19]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[53]
            , (com.prinotec.bella.customviews.BoldTextView) bindings[21]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[55]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[15]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[50]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[27]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[13]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[49]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[12]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[48]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[26]
            , (android.widget.LinearLayout) bindings[38]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[54]
            , (com.prinotec.bella.customviews.SquareViewPager) bindings[30]
            );
        // Clears the tags that mapBindings used to find the bound views, so these views carry no
        // tag afterward.
        this.imgCall.setTag(null);
        this.imgEmail.setTag(null);
        this.imgUser.setTag(null);
        this.llDaily.setTag(null);
        this.llMonthly.setTag(null);
        this.llOnce.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtFrequency = (com.prinotec.bella.customviews.RegularTextView) bindings[10];
        this.txtFrequency.setTag(null);
        this.imgPhotoBadge = (androidx.appcompat.widget.AppCompatImageView) bindings[25];
        this.imgPhotoBadge.setTag(null);
        this.txtBreed = (com.prinotec.bella.customviews.RegularTextView) bindings[4];
        this.txtBreed.setTag(null);
        this.txtWeight = (com.prinotec.bella.customviews.RegularTextView) bindings[5];
        this.txtWeight.setTag(null);
        this.txtColor = (com.prinotec.bella.customviews.RegularTextView) bindings[6];
        this.txtColor.setTag(null);
        this.txtCareType = (com.prinotec.bella.customviews.RegularTextView) bindings[8];
        this.txtCareType.setTag(null);
        this.regularTextView14.setTag(null);
        this.regularTextView15.setTag(null);
        this.regularTextView8.setTag(null);
        this.regularTextView9.setTag(null);
        this.txtAddress.setTag(null);
        this.txtAgeGender.setTag(null);
        this.txtCount.setTag(null);
        this.txtDate.setTag(null);
        this.txtDescription.setTag(null);
        this.txtEndDate.setTag(null);
        this.txtOnceTimeStart.setTag(null);
        this.txtPetName.setTag(null);
        this.txtStartDate.setTag(null);
        this.txtTime.setTag(null);
        this.txtTimeEnd.setTag(null);
        this.txtTimeStart.setTag(null);
        this.txtUserName.setTag(null);
        // Links the root view to this binding, then sets the full-rebind bit so the first pass
        // fills every view even before any variable is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: every mask tested in executeBindings contains 0x10, so
                // this bit alone makes each step run, and the input bits it replaces add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is done under the same lock the setters use, so a bit set from another thread
        // is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each numeric id is sent to one of the four setters. An unknown id returns false and
        // changes nothing. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setCurrentPos((java.lang.Integer) variable);
        }
        else if (32 == variableId) {
            setOrgFeedData((com.prinotec.bella.model.OrganizationFeedData) variable);
        }
        else if (28 == variableId) {
            setLoginUserId((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setAdoptionType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentPos(@Nullable java.lang.Integer CurrentPos) {
        // The field is written before its bit is set, so any pass started by that bit reads the
        // new value. requestRebind only schedules executeBindings, so several setters called in a
        // row are handled by one pass.
        this.mCurrentPos = CurrentPos;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setOrgFeedData(@Nullable com.prinotec.bella.model.OrganizationFeedData OrgFeedData) {
        this.mOrgFeedData = OrgFeedData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setLoginUserId(@Nullable java.lang.Integer LoginUserId) {
        this.mLoginUserId = LoginUserId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setAdoptionType(@Nullable java.lang.Integer AdoptionType) {
        this.mAdoptionType = AdoptionType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so this never asks for a rebind; changes made inside an
     * OrganizationFeedData after it was set show only when setOrgFeedData is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter running during this pass
        // sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer currentPos = mCurrentPos;
        OrganizationFeedData orgFeedData = mOrgFeedData;
        java.lang.Integer loginUserId = mLoginUserId;
        java.lang.Integer adoptionType = mAdoptionType;
        // The counter text depends on both the position and the record's picture list, so it is
        // rebuilt when either one changes or on a full rebind.
        long countFlags = dirtyFlags & 0x13L;
        java.lang.String currentPosSlash = countFlags != 0 ? currentPos + "/" : null;

        java.lang.String countText = null;
        int countVisibility = 0;
        java.lang.String petSubtypeName = null;
        java.lang.String petTypeName = null;
        int duration = 0;
        java.lang.String firstName = null;
        java.lang.String weight = null;
        java.lang.String petName = null;
        int petOfTheDayUser = 0;
        int userType = 0;
        java.lang.String monthlyStartDate = null;
        java.lang.String dailyStartTime = null;
        java.lang.String dailyEndTime = null;
        java.lang.String breed = null;
        java.lang.String color = null;
        java.lang.String description = null;
        java.lang.String monthlyEndDate = null;
        java.lang.String typeOfCareName = null;
        java.lang.String profilePhoto = null;
        long createdDate = 0L;
        boolean durationIsNone = false;
        boolean monthlyStartDateEmpty = false;
        boolean dailyStartTimeEmpty = false;
        boolean dailyEndTimeEmpty = false;
        boolean monthlyEndDateEmpty = false;
        boolean weightEmpty = false;
        boolean breedEmpty = false;
        boolean colorEmpty = false;
        boolean typeOfCareNameEmpty = false;
        boolean isMale = false;
        int badgeVisibility = 0;
        java.lang.String address = null;
        int userId = 0;

        // Runs when the position, the record, the login id or a full rebind is pending; 0x4 is
        // included because the owner comparison below needs the record's user id.
        if ((dirtyFlags & 0x17L) != 0) {
            if (countFlags != 0) {
                ArrayList<OrgFeedPicData> orgFeedDataPics = null;
                if (orgFeedData != null) {
                    orgFeedDataPics = orgFeedData.getPics();
                }
                // A null record or a null picture list counts as 0 pictures. Example: position 2
                // and five pictures give "2/5".
                int picsSize = 0;
                if (orgFeedDataPics != null) {
                    picsSize = orgFeedDataPics.size();
                }
                countText = currentPosSlash + picsSize;
                if ((dirtyFlags & 0x12L) != 0) {
                    boolean hasMultiplePics = picsSize > 1;
                    // 0 is View.VISIBLE and 8 is View.GONE, so the counter shows only when there
                    // are two or more pictures.
                    dirtyFlags |= hasMultiplePics ? 1125899906842624L : 562949953421312L;
                    countVisibility = hasMultiplePics ? 0 : 8;
                }
            }
            // With a null record every string here stays null and every number stays 0; for
            // example duration 0 later turns the frequency into " - ".
            if ((dirtyFlags & 0x12L) != 0) {
                java.lang.String orgFeedDataCountry = null;
                int gender = 0;
                java.lang.String orgFeedDataCity = null;
                java.lang.String orgFeedDataState = null;
                if (orgFeedData != null) {
                    petSubtypeName = orgFeedData.getPet_subtype_name();
                    petTypeName = orgFeedData.getPet_type_name();
                    duration = orgFeedData.getDuration();
                    firstName = orgFeedData.getFirst_name();
                    weight = orgFeedData.getWeight();
                    orgFeedDataCountry = orgFeedData.getCountry();
                    petName = orgFeedData.getPetName();
                    petOfTheDayUser = orgFeedData.getPetoftheday_user();
                    userType = orgFeedData.getUser_type();
                    monthlyStartDate = orgFeedData.getMonthly_start_date();
                    dailyStartTime = orgFeedData.getDaily_start_time();
                    gender = orgFeedData.getGender();
                    dailyEndTime = orgFeedData.getDaily_end_time();
                    orgFeedDataCity = orgFeedData.getCity();
                    breed = orgFeedData.getBreed();
                    color = orgFeedData.getColor();
                    description = orgFeedData.getDescription();
                    monthlyEndDate = orgFeedData.getMonthly_end_date();
                    typeOfCareName = orgFeedData.getType_of_care_name();
                    profilePhoto = orgFeedData.getProfile_photo();
                    orgFeedDataState = orgFeedData.getState();
                    createdDate = orgFeedData.getCreated_date();
                }
                // Each test sets one of a pair of bits, one for true and one for false. For
                // example 0x400 means duration 0 and 0x200 means any other duration, and later
                // steps test these bits.
                durationIsNone = duration == 0;
                boolean isPetOfTheDayUser = petOfTheDayUser == ViewDataBinding.safeUnbox(Integer.valueOf(1));
                monthlyStartDateEmpty = TextUtils.isEmpty(monthlyStartDate);
                dailyStartTimeEmpty = TextUtils.isEmpty(dailyStartTime);
                isMale = gender == 1;
                dailyEndTimeEmpty = TextUtils.isEmpty(dailyEndTime);
                java.lang.String cityComma = orgFeedDataCity + ",";
                monthlyEndDateEmpty = TextUtils.isEmpty(monthlyEndDate);
                dirtyFlags |= durationIsNone ? 0x400L : 0x200L;
                dirtyFlags |= isPetOfTheDayUser ? 256L : 128L;
                dirtyFlags |= monthlyStartDateEmpty ? 70368744177664L : 35184372088832L;
                dirtyFlags |= dailyStartTimeEmpty ? 16777216L : 8388608L;
                dirtyFlags |= isMale ? 0x400000000000000L : 0x200000000000000L;
                dirtyFlags |= dailyEndTimeEmpty ? 4096L : 2048L;
                dirtyFlags |= monthlyEndDateEmpty ? 17179869184L : 8589934592L;
                // Unlike the TextUtils.isEmpty checks above, these treat only a non-null empty
                // string as empty; a null value goes to the "not empty" bit.
                weightEmpty = weight != null && weight.isEmpty();
                dirtyFlags |= weightEmpty ? 0x100000000000000L : 0x80000000000000L;
                breedEmpty = breed != null && breed.isEmpty();
                dirtyFlags |= breedEmpty ? 262144L : 131072L;
                colorEmpty = color != null && color.isEmpty();
                dirtyFlags |= colorEmpty ? 4503599627370496L : 2251799813685248L;
                typeOfCareNameEmpty = typeOfCareName != null && typeOfCareName.isEmpty();
                dirtyFlags |= typeOfCareNameEmpty ? 0x1000000000L : 0x800000000L;
                badgeVisibility = isPetOfTheDayUser ? 0 : 8;
                // Parts are joined with bare commas: city "Austin", state "TX" and country "US"
                // give "Austin,TX,US".
                address = cityComma + orgFeedDataState + "," + orgFeedDataCountry;
            }
            // The owner id is read only when a record is present; otherwise it stays 0.
            if ((dirtyFlags & 0x16L) != 0 && orgFeedData != null) {
                userId = orgFeedData.getUser_id();
            }
        }

        boolean isOwnFeed = false;
        if ((dirtyFlags & 0x16L) != 0) {
            // safeUnbox turns a null login id into 0, so with no record and no login id the test
            // is 0 == 0 and the feed counts as the user's own. Own feeds set 0x40000000 and
            // 0x40000000000000; any other feed sets 0x20000000 and 0x20000000000000, and those two
            // bits gate the contact-type steps below.
            isOwnFeed = userId == ViewDataBinding.safeUnbox(loginUserId);
            if (isOwnFeed) {
                dirtyFlags = dirtyFlags | 0x40000000L | 0x40000000000000L;
            } else {
                dirtyFlags = dirtyFlags | 0x20000000L | 0x20000000000000L;
            }
        }

        boolean adoptionTypeIsOne = false;
        boolean adoptionTypeEqualsOne = false;
        int multiAdoptionVisibility = 0;
        // Runs on a record change, an adoption-type change or a full rebind; a null adoption type
        // unboxes to 0.
        if ((dirtyFlags & 0x1aL) != 0) {
            int adoptionTypeValue = ViewDataBinding.safeUnbox(adoptionType);
            if ((dirtyFlags & 0x18L) != 0) {
                // Types above 1 show the frequency, care type, regularTextView14 and
                // regularTextView15; types 1, 0 and null hide them.
                boolean multipleAdoption = adoptionTypeValue > ViewDataBinding.safeUnbox(Integer.valueOf(1));
                dirtyFlags |= multipleAdoption ? 281474976710656L : 140737488355328L;
                multiAdoptionVisibility = multipleAdoption ? 0 : 8;
            }
            // Both booleans test the same value against 1. The first sets 0x80000000 and
            // 0x8000000000 when the type is not 1, which gate the once and monthly sections. The
            // second sets 0x8000 when it is not 1, which gates the daily section.
            adoptionTypeIsOne = adoptionTypeValue == ViewDataBinding.safeUnbox(Integer.valueOf(1));
            adoptionTypeEqualsOne = adoptionTypeValue == 1;
            if (adoptionTypeIsOne) {
                dirtyFlags = dirtyFlags | 0x100000000L | 0x10000000000L;
            } else {
                dirtyFlags = dirtyFlags | 0x80000000L | 0x8000000000L;
            }
            dirtyFlags |= adoptionTypeEqualsOne ? 0x10000L : 0x8000L;
        }

        java.lang.String startTimeText = null;
        java.lang.String breedText = null;
        java.lang.String endTimeText = null;
        Long monthlyStart = null;
        java.lang.String startDateText = null;
        Long monthlyEnd = null;
        java.lang.String endDateText = null;
        java.lang.String dateText = null;
        java.lang.String colorText = null;
        // Empty daily times and monthly dates are replaced with "0" before parsing, so a missing
        // value becomes timestamp 0; any text that is not a decimal number makes Long.valueOf
        // throw NumberFormatException. The monthly start is formatted twice, as a date and as a
        // date with time.
        if ((dirtyFlags & 0x12L) != 0) {
            breedText = breedEmpty ? "-" : breed;
            java.lang.String dailyStartTimeValue = dailyStartTimeEmpty ? "0" : dailyStartTime;
            java.lang.String monthlyEndDateValue = monthlyEndDateEmpty ? "0" : monthlyEndDate;
            java.lang.String monthlyStartDateValue = monthlyStartDateEmpty ? "0" : monthlyStartDate;
            colorText = colorEmpty ? " - " : color;
            Long dailyEnd = Long.valueOf(dailyEndTimeEmpty ? "0" : dailyEndTime);
            Long dailyStart = Long.valueOf(dailyStartTimeValue);
            monthlyEnd = Long.valueOf(monthlyEndDateValue);
            monthlyStart = Long.valueOf(monthlyStartDateValue);
            endTimeText = Utility.convertTimeStampToDate(dailyEnd, "hh:mm a");
            startTimeText = Utility.convertTimeStampToDate(dailyStart, "hh:mm a");
            endDateText = Utility.convertTimeStampToDate(monthlyEnd, "MM-dd-yyyy hh:mm a");
            dateText = Utility.convertTimeStampToDate(monthlyStart, "MM-dd-yyyy");
            startDateText = Utility.convertTimeStampToDate(monthlyStart, "MM-dd-yyyy hh:mm a");
        }

        boolean contactIsPhone = false;
        boolean contactIsEmail = false;
        boolean durationIsDaily = false;
        int monthlyVisibility = 0;
        int onceVisibility = 0;
        int dailyVisibility = 0;
        java.lang.String femaleAgeText = null;
        java.lang.String maleAgeText = null;
        boolean typeOfCareOtherEmpty = false;
        java.lang.String typeOfCareOther = null;
        int contactType = 0;
        // The mask is the union of the branch bits tested inside, so this block runs only if at
        // least one of them was set above.
        if ((dirtyFlags & 0x6200090a0008200L) != 0) {
            if ((dirtyFlags & 0x20000020000000L) != 0) {
                if (orgFeedData != null) {
                    // The contact type is read only when the feed belongs to someone else, because
                    // only the not-own bits reach this step.
                    contactType = orgFeedData.getContact_type();
                }
                if ((dirtyFlags & 0x20000000L) != 0) {
                    // Type 1 sets 0x4000 or 0x2000, and type 2 sets 0x400000 or 0x200000; the icon
                    // step below reads these bits.
                    contactIsPhone = contactType == 1;
                    dirtyFlags |= contactIsPhone ? 16384L : 8192L;
                }
                if ((dirtyFlags & 0x20000000000000L) != 0) {
                    contactIsEmail = contactType == 2;
                    dirtyFlags |= contactIsEmail ? 4194304L : 2097152L;
                }
            }
            if ((dirtyFlags & 0x8080008200L) != 0) {
                if (orgFeedData != null) {
                    // Duration is read again because this block also runs when only the adoption
                    // type changed; in that pass the field reads above were skipped and duration
                    // was still 0.
                    duration = orgFeedData.getDuration();
                }
                if ((dirtyFlags & 0x80000000L) != 0) {
                    // Duration 3 shows the once section; any other value hides it.
                    boolean durationIsOnce = duration == 3;
                    dirtyFlags |= durationIsOnce ? 1048576L : 524288L;
                    onceVisibility = durationIsOnce ? 0 : 8;
                }
                if ((dirtyFlags & 0x8200L) != 0) {
                    durationIsDaily = duration == 1;
                    if ((dirtyFlags & 0x200L) != 0) {
                        dirtyFlags |= durationIsDaily ? 0x10000000L : 0x8000000L;
                    }
                    if ((dirtyFlags & 0x8000L) != 0) {
                        dirtyFlags |= durationIsDaily ? 274877906944L : 137438953472L;
                    }
                    // Example: adoption type 2 with duration 1 gives daily 0, once 8 and monthly
                    // 8, so only the daily section shows. When 0x8000 is clear, daily comes out 0
                    // here, but the adoption-type step below hides it.
                    dailyVisibility = (dirtyFlags & 0x8000L) != 0 && !durationIsDaily ? 8 : 0;
                }
                if ((dirtyFlags & 0x8000000000L) != 0) {
                    boolean durationIsMonthly = duration == 2;
                    if ((dirtyFlags & 0x8000000L) != 0) {
                        dirtyFlags |= durationIsMonthly ? 67108864L : 33554432L;
                    }
                    dirtyFlags |= durationIsMonthly ? 17592186044416L : 8796093022208L;
                    monthlyVisibility = durationIsMonthly ? 0 : 8;
                }
            }
            // Only the text for the chosen gender is built. Example: gender 1 and age "2" give the
            // male string followed by " | 2".
            if ((dirtyFlags & 0x600000000000000L) != 0) {
                java.lang.String orgFeedDataAge = null;
                if (orgFeedData != null) {
                    orgFeedDataAge = orgFeedData.getAge();
                }
                if ((dirtyFlags & 0x200000000000000L) != 0) {
                    femaleAgeText = txtAgeGender.getResources().getString(R.string.female) + " | " + orgFeedDataAge;
                }
                if ((dirtyFlags & 0x400000000000000L) != 0) {
                    maleAgeText = txtAgeGender.getResources().getString(R.string.male) + " | " + orgFeedDataAge;
                }
            }
            // The other-care text is fetched only when the care-type name is a non-null empty
            // string.
            if ((dirtyFlags & 0x1000000000L) != 0) {
                if (orgFeedData != null) {
                    typeOfCareOther = orgFeedData.getType_of_care_other();
                }
                typeOfCareOtherEmpty = typeOfCareOther != null && typeOfCareOther.isEmpty();
                dirtyFlags |= typeOfCareOtherEmpty ? 64L : 32L;
            }
        }

        // Weight that is not empty gets a unit suffix, for example "12" becomes "12 pound".
        java.lang.String weightText = (dirtyFlags & 0x80000000000000L) != 0 ? weight + " pound" : null;
        // Adoption type 1 hides the daily, once and monthly sections whatever the duration. The
        // values in the else branch are never written, because the setVisibility calls need the
        // same bits.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (adoptionTypeEqualsOne) {
                dailyVisibility = 8;
            }
            if (adoptionTypeIsOne) {
                onceVisibility = 8;
            }
            if (adoptionTypeIsOne) {
                monthlyVisibility = 8;
            }
        } else {
            dailyVisibility = 0;
            monthlyVisibility = 0;
            onceVisibility = 0;
        }
        java.lang.String ageGenderText;
        // An empty weight shows " - ". Age-gender text is kept only on passes that reread the
        // record, and is cleared otherwise.
        if ((dirtyFlags & 0x12L) != 0) {
            if (weightEmpty) {
                weightText = " - ";
            }
            ageGenderText = isMale ? maleAgeText : femaleAgeText;
        } else {
            ageGenderText = null;
            weightText = null;
        }
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (typeOfCareOtherEmpty) {
                typeOfCareOther = " - ";
            }
        } else {
            typeOfCareOther = null;
        }

        java.lang.String frequencyText;
        // Bit 0x8000000 means the duration is neither 0 nor 1. Example: duration 2 picks the
        // monthly string, while 3 or any other value picks the once string; duration 1 and 0 are
        // handled below.
        if ((dirtyFlags & 0x8000000L) != 0) {
            boolean durationIsMonthly = duration == 2;
            dirtyFlags |= durationIsMonthly ? 67108864L : 33554432L;
            if ((dirtyFlags & 0x8000000000L) != 0) {
                dirtyFlags |= durationIsMonthly ? 17592186044416L : 8796093022208L;
            }
            Resources resources = txtFrequency.getResources();
            frequencyText = resources.getString(durationIsMonthly ? R.string.monthly : R.string.once);
        } else {
            frequencyText = null;
        }

        // visibility used when the contact type allows both call and e-mail
        int emailContactVisibility = 0;
        // Bits 0x2000 and 0x200000 mean the type is not 1 or not 2, so only then is type 3 tested.
        // Traced through the next lines: type 1 gives call 0 and e-mail 8, type 2 gives call 8 and
        // e-mail 0, type 3 gives 0 for both, and any other type gives 8 for both.
        if ((dirtyFlags & 0x202000L) != 0) {
            boolean contactIsBoth = contactType == 3;
            dirtyFlags |= contactIsBoth ? 4398046511104L : 2199023255552L;
            emailContactVisibility = contactIsBoth ? 0 : 8;
        }
        int callContactVisibility = (dirtyFlags & 0x20000000L) != 0 && !contactIsPhone ? emailContactVisibility : 0;
        // On an own feed the not-own bit is clear and this resets e-mail to 0, but the owner check
        // below hides both icons anyway.
        if ((dirtyFlags & 0x20000000000000L) == 0 || contactIsEmail) {
            emailContactVisibility = 0;
        }
        // Duration 1 shows the daily string. When 0x200 is clear (duration 0, or no record reread)
        // the frequency is cleared here and filled with " - " or left null just below.
        if ((dirtyFlags & 0x200L) != 0) {
            if (durationIsDaily) {
                frequencyText = txtFrequency.getResources().getString(R.string.daily);
            }
        } else {
            frequencyText = null;
        }
        long feedFlags = dirtyFlags & 0x12L;
        // Uses the care-type name unless it is a non-null empty string; then it uses the
        // other-care text, which is " - " when that is empty too.
        java.lang.String careTypeText = feedFlags != 0 ? (typeOfCareNameEmpty ? typeOfCareOther : typeOfCareName) : null;
        if (feedFlags != 0) {
            if (durationIsNone) {
                frequencyText = " - ";
            }
        } else {
            frequencyText = null;
        }
        long ownerFlags = dirtyFlags & 0x16L;
        int imgEmailVisibility = 0;
        int imgCallVisibility = 0;
        if (ownerFlags != 0) {
            // An own feed hides both contact icons whatever the contact type.
            imgEmailVisibility = isOwnFeed ? 8 : emailContactVisibility;
            imgCallVisibility = isOwnFeed ? 8 : callContactVisibility;
        }

        // Each group of writes is gated by the same mask as the values it uses, so a view is
        // touched only when one of its inputs changed.
        if (ownerFlags != 0) {
            imgCall.setVisibility(imgCallVisibility);
            imgEmail.setVisibility(imgEmailVisibility);
        }
        if (feedFlags != 0) {
            // The profile image, once-time text and post time go through Utility helpers and not
            // through setText.
            Utility.setProfileImageUrl(imgUser, profilePhoto, userType, petOfTheDayUser);
            TextViewBindingAdapter.setText(txtFrequency, frequencyText);
            imgPhotoBadge.setVisibility(badgeVisibility);
            TextViewBindingAdapter.setText(txtBreed, breedText);
            TextViewBindingAdapter.setText(txtWeight, weightText);
            TextViewBindingAdapter.setText(txtColor, colorText);
            TextViewBindingAdapter.setText(txtCareType, careTypeText);
            TextViewBindingAdapter.setText(regularTextView8, petSubtypeName);
            TextViewBindingAdapter.setText(regularTextView9, petTypeName);
            TextViewBindingAdapter.setText(txtAddress, address);
            TextViewBindingAdapter.setText(txtAgeGender, ageGenderText);
            txtCount.setVisibility(countVisibility);
            TextViewBindingAdapter.setText(txtDate, dateText);
            TextViewBindingAdapter.setText(txtDescription, description);
            TextViewBindingAdapter.setText(txtEndDate, endDateText);
            Utility.setAdoptionOnceTime(txtOnceTimeStart, monthlyStart, monthlyEnd);
            TextViewBindingAdapter.setText(txtPetName, petName);
            TextViewBindingAdapter.setText(txtStartDate, startDateText);
            Utility.setFeedTime(txtTime, createdDate);
            TextViewBindingAdapter.setText(txtTimeEnd, endTimeText);
            TextViewBindingAdapter.setText(txtTimeStart, startTimeText);
            TextViewBindingAdapter.setText(txtUserName, firstName);
        }
        // Schedule sections are written on record, adoption-type or full-rebind changes, after the
        // adoption-type overrides above.
        if ((dirtyFlags & 0x1aL) != 0) {
            llDaily.setVisibility(dailyVisibility);
            llMonthly.setVisibility(monthlyVisibility);
            llOnce.setVisibility(onceVisibility);
        }
        // Written only on adoption-type or full-rebind changes, because multiAdoptionVisibility is
        // computed only then.
        if ((dirtyFlags & 0x18L) != 0) {
            txtFrequency.setVisibility(multiAdoptionVisibility);
            txtCareType.setVisibility(multiAdoptionVisibility);
            regularTextView14.setVisibility(multiAdoptionVisibility);
            regularTextView15.setVisibility(multiAdoptionVisibility);
        }
        // Tested apart from the record writes so a position change alone updates the counter
        // without touching any other view.
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(txtCount, countText);
        }
    }
}

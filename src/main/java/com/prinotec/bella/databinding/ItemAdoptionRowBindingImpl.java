/*
 * Binds one adoption feed row from three inputs: the current image position, the logged-in user id
 * and an OrganizationFeedData item. It turns them into text, visibility and image calls on the
 * row's views. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes a snapshot of those bits, computes only the values whose inputs
 * changed and writes them to the views. The bits are 0x1 for the position, 0x2 for the login id,
 * 0x4 for the feed item and 0x8 for a full invalidation, so each mask below names the inputs a
 * value depends on.
 */
package com.prinotec.bella.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.model.OrgFeedPicData;
import com.prinotec.bella.model.OrganizationFeedData;

import java.util.ArrayList;

public class ItemAdoptionRowBindingImpl extends ItemAdoptionRowBinding {

    /**
     * No included layouts are bound in this row, so sIncludes stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression go to fixed slots 12 to 17 of the bindings
        // array, and the constructor casts those slots to the pager, the more icon, the containers
        // and the divider view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vpPet, 12);
        sViewsWithIds.put(R.id.imgMore, 13);
        sViewsWithIds.put(R.id.constraintLayout, 14);
        sViewsWithIds.put(R.id.constraintLayout2, 15);
        sViewsWithIds.put(R.id.frmUser, 16);
        sViewsWithIds.put(R.id.view3, 17);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image at slot 7 with no public field; executeBindings shows or hides it by the
     * pet-of-the-day value.
     */
    @Nullable
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;

    public ItemAdoptionRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the row's 18 views into an array indexed by slot, using sViewsWithIds for the
        // id-only views, before the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemAdoptionRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of watched local fields, which fits onFieldChange returning false
        // for every change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[5]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[4]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[1]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[2]
            , (com.prinotec.bella.customviews.BoldTextView) bindings[3]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[9]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[8]
            , (android.view.View) bindings[17]
            , (com.prinotec.bella.customviews.SquareViewPager) bindings[12]
            );
        // Clears the tags of each view that receives a binding expression; the id-only views from
        // sViewsWithIds are not touched here.
        this.imgCall.setTag(null);
        this.imgEmail.setTag(null);
        this.imgUser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.txtAddress.setTag(null);
        this.txtAgeGender.setTag(null);
        this.txtCount.setTag(null);
        this.txtFeedType.setTag(null);
        this.txtPetName.setTag(null);
        this.txtTime.setTag(null);
        this.txtUserName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them, because each mask over the input
                // bits (0xc, 0xd, 0xe, 0xf) contains 0x8, so a full pass follows either way.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any leftover bit, including the initial all-ones value, means a pass is still due; the
        // read takes the same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the generic variable ids 9, 28 and 32 to their typed setters and reports any
        // other id as not set; a value of the wrong type for a known id fails the cast with
        // ClassCastException.
        if (9 == variableId) {
            setCurrentPos((Integer) variable);
        }
        else if (28 == variableId) {
            setLoginUserId((Integer) variable);
        }
        else if (32 == variableId) {
            setOrgFeedData((OrganizationFeedData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the field, set its dirty bit under the lock, notify
     * listeners of that property, then schedule a rebind, so the bit is already set when the pass
     * runs.
     */
    public void setCurrentPos(@Nullable Integer CurrentPos) {
        this.mCurrentPos = CurrentPos;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setLoginUserId(@Nullable Integer LoginUserId) {
        this.mLoginUserId = LoginUserId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setOrgFeedData(@Nullable OrganizationFeedData OrgFeedData) {
        this.mOrgFeedData = OrgFeedData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter called during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer currentPos = mCurrentPos;
        java.lang.Integer loginUserId = mLoginUserId;
        com.prinotec.bella.model.OrganizationFeedData orgFeedData = mOrgFeedData;
        java.lang.String currentPosSlash = null;
        int loginUserIdUnboxed = 0;
        java.lang.String txtCountText = null;
        int txtCountVisibility = 0;
        java.lang.String orgFeedDataAge = null;
        java.lang.String orgFeedDataFirstName = null;
        java.lang.String orgFeedDataPetName = null;
        java.lang.String orgFeedDataProfilePhoto = null;
        int orgFeedDataPetOfTheDayUser = 0;
        int orgFeedDataUserType = 0;
        long orgFeedDataCreatedDate = 0;
        java.lang.String orgFeedDataAddress = null;
        java.lang.String txtFeedTypeText = null;
        int txtFeedTypeVisibility = 0;
        int petOfTheDayVisibility = 0;
        boolean isOwnFeed = false;
        int orgFeedDataContactType = 0;
        boolean contactTypeIs1 = false;
        boolean contactTypeIs2 = false;
        int contactType3Visibility = 0;

        // Mask 0xd covers the position, the feed item and full invalidation, which are the inputs
        // of the counter text.
        if ((dirtyFlags & 0xdL) != 0) {
            // read currentPos + "/"
            currentPosSlash = currentPos + "/";
        }
        // safeUnbox turns a null login id into 0, so the own-feed test below compares against 0 in
        // that case.
        if ((dirtyFlags & 0xeL) != 0) {
            loginUserIdUnboxed = ViewDataBinding.safeUnbox(loginUserId);
        }

        // Any input change enters this block, and each inner mask then limits the work to values
        // that depend on the changed inputs.
        if ((dirtyFlags & 0xfL) != 0) {
            // Builds the counter text from currentPosSlash and the picture count; for position 2
            // and 3 pictures it reads 2/3, and a null item or null list counts as 0 pictures.
            if ((dirtyFlags & 0xdL) != 0) {
                ArrayList<OrgFeedPicData> orgFeedDataPics = null;
                int orgFeedDataPicsSize = 0;
                if (orgFeedData != null) {
                    // read orgFeedData.Pics
                    orgFeedDataPics = orgFeedData.getPics();
                }
                if (orgFeedDataPics != null) {
                    // read orgFeedData.Pics.size()
                    orgFeedDataPicsSize = orgFeedDataPics.size();
                }
                // The counter is visible only for more than one picture: 3 pictures show it, while
                // 1 or 0 hide it. It depends on the feed item alone, hence mask 0xc here rather
                // than 0xd.
                if ((dirtyFlags & 0xcL) != 0) {
                    boolean hasMultiplePics = orgFeedDataPicsSize > 1;
                    if(hasMultiplePics) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                    // read (orgFeedData.Pics.size() > 1) ? View.VISIBLE : View.GONE
                    txtCountVisibility = ((hasMultiplePics) ? (View.VISIBLE) : (View.GONE));
                }
                // read (currentPos + "/") + orgFeedData.Pics.size()
                txtCountText = currentPosSlash + orgFeedDataPicsSize;
            }
            // Every value read from the feed item alone is computed here. With a null item the
            // strings stay null, the numbers stay 0 and the feed type counts as 0.
            if ((dirtyFlags & 0xcL) != 0) {
                java.lang.String orgFeedDataCountry = null;
                int orgFeedDataFeedType = 0;
                java.lang.String orgFeedDataState = null;
                java.lang.String orgFeedDataCity = null;
                if (orgFeedData != null) {
                    // read orgFeedData.Age
                    orgFeedDataAge = orgFeedData.getAge();
                    // read orgFeedData.FirstName
                    orgFeedDataFirstName = orgFeedData.getFirst_name();
                    // read orgFeedData.Country
                    orgFeedDataCountry = orgFeedData.getCountry();
                    // read orgFeedData.FeedType
                    orgFeedDataFeedType = orgFeedData.getFeed_type();
                    // read orgFeedData.PetName
                    orgFeedDataPetName = orgFeedData.getPetName();
                    // read orgFeedData.ProfilePhoto
                    orgFeedDataProfilePhoto = orgFeedData.getProfile_photo();
                    // read orgFeedData.PetOfTheDayUser
                    orgFeedDataPetOfTheDayUser = orgFeedData.getPetoftheday_user();
                    // read orgFeedData.UserType
                    orgFeedDataUserType = orgFeedData.getUser_type();
                    // read orgFeedData.State
                    orgFeedDataState = orgFeedData.getState();
                    // read orgFeedData.CreatedDate
                    orgFeedDataCreatedDate = orgFeedData.getCreated_date();
                    // read orgFeedData.City
                    orgFeedDataCity = orgFeedData.getCity();
                }
                // read orgFeedData.FeedType > 1
                boolean isPetSitting = orgFeedDataFeedType > ViewDataBinding.safeUnbox(java.lang.Integer.valueOf(1));
                // read orgFeedData.FeedType == 0
                boolean isFeedTypeZero = orgFeedDataFeedType == 0;
                // read orgFeedData.PetOfTheDayUser == 1
                boolean isPetOfTheDay = orgFeedDataPetOfTheDayUser == ViewDataBinding.safeUnbox(java.lang.Integer.valueOf(1));
                // Feed type drives the label. Above 1 it uses R.string.pet_sitting, otherwise
                // R.string.pet_adopt, and exactly 0 hides it. So type 1 shows the adopt text and
                // type 2 the sitting text.
                if((dirtyFlags & 0xcL) != 0) {
                    if(isPetSitting) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(isFeedTypeZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Only a PetOfTheDayUser value of 1 makes mboundView7 visible. The address joins
                // city, state and country with commas, so A, B and C give A,B,C.
                if((dirtyFlags & 0xcL) != 0) {
                    if(isPetOfTheDay) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read (orgFeedData.FeedType > 1) ? @string/pet_sitting : @string/pet_adopt
                    txtFeedTypeText = ((isPetSitting) ? (txtFeedType.getResources().getString(R.string.pet_sitting)) : (txtFeedType.getResources().getString(R.string.pet_adopt)));
                // read (orgFeedData.FeedType == 0) ? View.GONE : View.VISIBLE
                txtFeedTypeVisibility = ((isFeedTypeZero) ? (View.GONE) : (View.VISIBLE));
                // read (orgFeedData.PetOfTheDayUser == 1) ? View.VISIBLE : View.GONE
                petOfTheDayVisibility = ((isPetOfTheDay) ? (View.VISIBLE) : (View.GONE));
                // read orgFeedData.City + "," + orgFeedData.State + "," + orgFeedData.Country
                orgFeedDataAddress = (((orgFeedDataCity + ",") + orgFeedDataState) + ",") + orgFeedDataCountry;
            }
            // The own-feed test needs both the feed item and the login id, hence mask 0xe; a null
            // item gives user id 0.
            if ((dirtyFlags & 0xeL) != 0) {
                int orgFeedDataUserId = 0;
                if (orgFeedData != null) {
                    // read orgFeedData.UserId
                    orgFeedDataUserId = orgFeedData.getUser_id();
                }
                // read orgFeedData.UserId == loginUserId
                isOwnFeed = orgFeedDataUserId == loginUserIdUnboxed;
                // These bits steer the contact block. An own feed sets 0x20000 and 0x200000, which
                // no mask below tests, so the contact type is not read. Another user's feed sets
                // 0x10000 and 0x100000, which open the email and call branches.
                if(isOwnFeed) {
                        dirtyFlags |= 0x20000L | 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10000L | 0x100000L;
                }
            }
        }
        // Mask 0x110000 is set only for another user's feed. A null item gives contact type 0,
        // which matches none of 1, 2 or 3.
        if ((dirtyFlags & 0x110000L) != 0) {
            if (orgFeedData != null) {
                // read orgFeedData.ContactType
                orgFeedDataContactType = orgFeedData.getContact_type();
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                // read orgFeedData.ContactType == 1
                contactTypeIs1 = orgFeedDataContactType == 1;
                // A type other than 1 sets 0x100, which brings in the type-3 check so the call
                // icon can fall back to it.
                if(contactTypeIs1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                // read orgFeedData.ContactType == 2
                contactTypeIs2 = orgFeedDataContactType == 2;
                // Likewise, a type other than 2 sets 0x40000, so the email icon gets the type-3
                // fallback.
                if(contactTypeIs2) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // Type 3 makes both icons visible, because each fallback resolves to this value. For type
        // 1, email falls back to gone, and for type 2, call falls back to gone.
        if ((dirtyFlags & 0x40100L) != 0) {
            // read orgFeedData.ContactType == 3
            boolean contactTypeIs3 = orgFeedDataContactType == 3;
            if(contactTypeIs3) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            contactType3Visibility = ((contactTypeIs3) ? (View.VISIBLE) : (View.GONE));
        }
        // call icon for other users: shown for contact type 1, otherwise as for contact type 3
        int imgCallVisibilityForOthers = 0;
        if ((dirtyFlags & 0x100000L) != 0) {
            imgCallVisibilityForOthers = ((contactTypeIs1) ? (View.VISIBLE) : (contactType3Visibility));
        }
        // email icon for other users: shown for contact type 2, otherwise as for contact type 3
        int imgEmailVisibilityForOthers = 0;
        if ((dirtyFlags & 0x10000L) != 0) {
            imgEmailVisibilityForOthers = ((contactTypeIs2) ? (View.VISIBLE) : (contactType3Visibility));
        }
        int imgCallVisibility = 0;
        int imgEmailVisibility = 0;
        // An own feed hides both contact icons whatever the contact type; otherwise the per-type
        // values above apply.
        if ((dirtyFlags & 0xeL) != 0) {
            imgEmailVisibility = ((isOwnFeed) ? (View.GONE) : (imgEmailVisibilityForOthers));
            imgCallVisibility = ((isOwnFeed) ? (View.GONE) : (imgCallVisibilityForOthers));
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // Contact icons are rewritten only when the feed item, the login id or a full
            // invalidation changed.
            this.imgCall.setVisibility(imgCallVisibility);
            this.imgEmail.setVisibility(imgEmailVisibility);
        }
        // Views that depend only on the feed item are refreshed together. setProfileImageUrl
        // receives the photo, user type and pet-of-the-day value, and setFeedTime gets the raw
        // creation time, which is 0 for a null item.
        if ((dirtyFlags & 0xcL) != 0) {
            com.prinotec.bella.Utils.Utility.setProfileImageUrl(this.imgUser, orgFeedDataProfilePhoto, orgFeedDataUserType, orgFeedDataPetOfTheDayUser);
            this.mboundView7.setVisibility(petOfTheDayVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, orgFeedDataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAgeGender, orgFeedDataAge);
            this.txtCount.setVisibility(txtCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFeedType, txtFeedTypeText);
            this.txtFeedType.setVisibility(txtFeedTypeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPetName, orgFeedDataPetName);
            com.prinotec.bella.Utils.Utility.setFeedTime(this.txtTime, orgFeedDataCreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, orgFeedDataFirstName);
        }
        // The counter text is written on its own, so a position change alone updates it without
        // redoing the feed-item views.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCount, txtCountText);
        }
    }
}

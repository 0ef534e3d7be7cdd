/*
 * Binds one FeedData to a feed row: user name, avatar, post time, description, tagged-friend
 * count, first pet, like and comment counts and the first picture, plus an included image-strip
 * layout. Replacing the FeedData, changing one of its tracked fields or changing its first pic
 * sets bits in mDirtyFlags through setFeedData or the change handlers. executeBindings then takes
 * and clears those bits under a lock and recomputes and applies only the values whose masks
 * overlap them. The like-count text is two-way: edits flow back into FeedData through an inverse
 * listener, which is attached only on a full invalidate. Bits above 0x40 live only within one
 * executeBindings pass and record which branch a condition took.
 */
package com.prinotec.bella.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.exoplayer2.ui.PlayerView;
import com.prinotec.bella.BR;
import com.prinotec.bella.R;
import com.prinotec.bella.Utils.Utility;
import com.prinotec.bella.customviews.BoldTextView;
import com.prinotec.bella.customviews.CircleImageView;
import com.prinotec.bella.customviews.RegularTextView;
import com.prinotec.bella.customviews.SquareImageView;
import com.prinotec.bella.model.FeedData;
import com.prinotec.bella.model.OtherUserData;
import com.prinotec.bella.requestResponse.FeedPicsDetail;
import com.prinotec.bella.requestResponse.Pet;

import java.util.ArrayList;

public class RowFeedListingBindingImpl extends RowFeedListingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 6 of the 31 mapped slots holds an included feed_image_layout whose binding is
        // placed in slot 18, so mapBindings fills bindings[18] with a FeedImageLayoutBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(6, 
            new String[] {"feed_image_layout"},
            new int[] {18},
            new int[] {R.layout.feed_image_layout});
        // Slots 19 to 30 are found by view id only; no expressions are bound to them here, and
        // they are handed to the superclass as plain view references.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frmUser, 19);
        sViewsWithIds.put(R.id.llUserInfo, 20);
        sViewsWithIds.put(R.id.imgMore, 21);
        sViewsWithIds.put(R.id.video_view, 22);
        sViewsWithIds.put(R.id.imgPause, 23);
        sViewsWithIds.put(R.id.progressCircle, 24);
        sViewsWithIds.put(R.id.txtDuration, 25);
        sViewsWithIds.put(R.id.ll_usersInput, 26);
        sViewsWithIds.put(R.id.lnrLike, 27);
        sViewsWithIds.put(R.id.lnrComment, 28);
        sViewsWithIds.put(R.id.lnrTags, 29);
        sViewsWithIds.put(R.id.imgTags, 30);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * These views have no id but still receive bound visibilities, so they are held here because
     * the superclass has no field for them.
     */
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final AppCompatImageView mboundView2;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final FrameLayout mboundView8;
        /**
         * Reads the current text of txtLike, parses it and stores it as like_count on the current
         * FeedData; when no FeedData is set, the edit is not stored.
         */
        private InverseBindingListener txtLikeandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Writes the edited like count back to feedData
                String callbackArg_0 = TextViewBindingAdapter.getTextString(txtLike);
                // localize variables for thread safety
                boolean feedDataJavaLangObjectNull = false;
                int feedDataLikeCount = 0;
                FeedData feedData = mFeedData;


                feedDataJavaLangObjectNull = (feedData) != (null);
                if (feedDataJavaLangObjectNull) {


                    Utility.convertStringToInt(callbackArg_0);
                    feedDataLikeCount = Utility.convertStringToInt(callbackArg_0);

                    feedData.setLike_count(feedDataLikeCount);
                }
            }
        };

    // Stale state flags for tracking dirty bindings. 
    private long mDirtyFlags = -1L;

    public RowFeedListingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 31-slot array indexed as in sIncludes
        // and sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private RowFeedListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of locally observed objects: FeedData in slot 0, the included binding in
        // slot 1 and the first pic in slot 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (FeedImageLayoutBinding) bindings[18]
            , (FrameLayout) bindings[19]
            , (SquareImageView) bindings[5]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[21]
            , (ImageView) bindings[23]
            , (CircleImageView) bindings[9]
            , (ImageView) bindings[7]
            , (ImageView) bindings[12]
            , (AppCompatImageView) bindings[30]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[29]
            , (ProgressBar) bindings[24]
            , (RegularTextView) bindings[16]
            , (RegularTextView) bindings[13]
            , (RegularTextView) bindings[25]
            , (RegularTextView) bindings[15]
            , (BoldTextView) bindings[11]
            , (RegularTextView) bindings[17]
            , (RegularTextView) bindings[4]
            , (RegularTextView) bindings[3]
            , (PlayerView) bindings[22]
            );
        // Links the included layout binding as a child of this binding.
        setContainedBinding(this.feedImages);
        // The tags were only needed by mapBindings to locate bound views, so they are cleared once
        // the views have been mapped.
        this.imgFeedImage.setTag(null);
        this.imgLike.setTag(null);
        this.imgPet.setTag(null);
        this.imgPlay.setTag(null);
        this.imgSound.setTag(null);
        this.imgUser.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.txtComment.setTag(null);
        this.txtDesc.setTag(null);
        this.txtLike.setTag(null);
        this.txtPetName.setTag(null);
        this.txtTags.setTag(null);
        this.txtTime.setTag(null);
        this.txtUserName.setTag(null);
        // Ties the root view to this binding so bind calls on it can find this instance later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x40 overlaps every mask tested in executeBindings, so the next pass recomputes and
        // reapplies every value and also attaches the like-text watcher; the bits are assigned
        // rather than ORed because 0x40 already covers all the others.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated as well, so executeBindingsOn fully rebinds it.
        feedImages.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is needed because the change callbacks write these flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending bind in the included layout counts as pending for this row too.
        if (feedImages.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id that setFeedData notifies; any other id leaves the binding untouched and
        // returns false, so callers can tell the variable was not taken.
        if (13 == variableId) {
            setFeedData((FeedData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedData(@Nullable FeedData FeedData) {
        // Observes the new FeedData in slot 0 and stops observing the previous one; 0x1 then
        // forces every FeedData-derived value to recompute.
        updateRegistration(0, FeedData);
        this.mFeedData = FeedData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included layout's lifecycle-aware bindings follow the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        feedImages.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to the handler for its observed slot; a true result marks the binding
        // dirty, and changes from unknown slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedData((FeedData) object, fieldId);
            case 1 :
                return onChangeFeedImages((FeedImageLayoutBinding) object, fieldId);
            case 2 :
                return onChangeFeedDataPicsGetInt0((FeedPicsDetail) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all means the whole object changed, so it sets the same 0x1 as a replacement; a single
     * field only dirties what depends on it: field 23 the like icon (0x8), 26 the like text (0x10)
     * and 7 the comment text (0x20). Changes to any other field are ignored.
     */
    private boolean onChangeFeedData(FeedData FeedData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 is left out of the 0x7d gate in executeBindings, so a change here is handled only by
     * executeBindingsOn(feedImages).
     */
    private boolean onChangeFeedImages(FeedImageLayoutBinding FeedImages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change inside the first pic sets 0x4, which recomputes the picture URL and the play icon
     * through mask 0x45.
     */
    private boolean onChangeFeedDataPicsGetInt0(FeedPicsDetail FeedDataPicsGetInt0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bit meanings: 0x1 FeedData replaced or wholly changed, 0x2 included binding, 0x4 first
        // pic, 0x8, 0x10 and 0x20 FeedData fields 23, 26 and 7, 0x40 full invalidate.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a change made during
            // this pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedData feedData = mFeedData;
        long feedDataCreatedDate = 0;
        String feedDataFirstName = null;
        String feedDataProfilePhoto = null;
        int feedDataUserType = 0;
        int feedDataPetofthedayUser = 0;
        String feedDataDescription = null;
        ArrayList<Pet> feedDataPet = null;
        String tagsText = null;
        int tagsVisibility = 0;
        int petOfTheDayUserVisibility = 0;
        boolean noPets = false;
        boolean hasPets = false;
        boolean hasPetForPetOfTheDay = false;
        int petInfoVisibility = 0;
        String commentText = null;
        Drawable likeDrawable = null;
        FeedPicsDetail firstPic = null;
        boolean multiplePics = false;
        boolean firstPicIsPhoto = false;
        int multiplePicsVisibility = 0;
        int singlePicVisibility = 0;
        String likeText = null;

        // 0x7d is every bit except 0x2, so a change only in the included layout skips all value
        // computation.
        if ((dirtyFlags & 0x7dL) != 0) {


            // 0x41 covers a FeedData replacement or a full invalidate; user, tag, pet and
            // description values have no field of their own to track, so they are recomputed only
            // then.
            if ((dirtyFlags & 0x41L) != 0) {
                    ArrayList<OtherUserData> feedDataTaggedFriends = null;
                    if (feedData != null) {
                        feedDataCreatedDate = feedData.getCreated_date();
                        feedDataFirstName = feedData.getFirst_name();
                        feedDataTaggedFriends = feedData.getTagged_friends();
                        feedDataProfilePhoto = feedData.getProfile_photo();
                        feedDataUserType = feedData.getUser_type();
                        feedDataPetofthedayUser = feedData.getPetoftheday_user();
                        feedDataDescription = feedData.getDescription();
                        feedDataPet = feedData.getPet();
                    }


                    // Null lists count as zero, so a null tagged-friend or pet list means no tags
                    // or no pets.
                    int taggedFriendsCount = 0;
                    if (feedDataTaggedFriends != null) {
                        taggedFriendsCount = feedDataTaggedFriends.size();
                    }
                    // Only a petoftheday_user of 1 shows mboundView2; any other value hides it.
                    boolean isPetOfTheDayUser = feedDataPetofthedayUser == ViewDataBinding.safeUnbox(Integer.valueOf(1));
                if((dirtyFlags & 0x41L) != 0) {
                    if(isPetOfTheDayUser) {
                            // These pass-local markers record which branch was taken, and later
                            // gates test them to decide which getters to call.
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                    int petCount = 0;
                    if (feedDataPet != null) {
                        petCount = feedDataPet.size();
                    }
                    // For example, 3 tagged friends make hasTags true, set the tag text to
                    // convertToTwoDigit(3) and show txtTags; 0 hides it.
                    boolean hasTags = taggedFriendsCount > 0;
                    tagsText = Utility.convertToTwoDigit(taggedFriendsCount);
                    petOfTheDayUserVisibility = isPetOfTheDayUser ? View.VISIBLE : View.GONE;
                    // noPets is the complement of hasPets, and hasPetForPetOfTheDay equals hasPets
                    // but drives its own markers (0x40000 or 0x20000).
                    noPets = petCount == 0;
                    hasPets = petCount > 0;
                    hasPetForPetOfTheDay = petCount > 0;
                if((dirtyFlags & 0x41L) != 0) {
                    if(hasTags) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(noPets) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(hasPets) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(hasPetForPetOfTheDay) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                tagsVisibility = hasTags ? View.VISIBLE : View.GONE;
                petInfoVisibility = hasPets ? View.VISIBLE : View.GONE;
            }
            // 0x61 rebinds the comment count on a full FeedData change or on a change to its own
            // field 7.
            if ((dirtyFlags & 0x61L) != 0) {


                    int feedDataCommentCount = 0;
                    if (feedData != null) {
                        feedDataCommentCount = feedData.getComment_count();
                    }


                    commentText = Utility.convertToTwoDigit(feedDataCommentCount);
            }
            // 0x49 covers the like state: an is_liked of 1 selects the red heart, and any other
            // value the gray one.
            if ((dirtyFlags & 0x49L) != 0) {


                    int feedDataIsLiked = 0;
                    if (feedData != null) {
                        feedDataIsLiked = feedData.getIs_liked();
                    }


                    boolean isLiked = feedDataIsLiked == 1;
                if((dirtyFlags & 0x49L) != 0) {
                    if(isLiked) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // The drawable is resolved through imgLike's own context, so it follows that
                // view's theme.
                Context likeContext = imgLike.getContext();
                likeDrawable = AppCompatResources.getDrawable(likeContext, isLiked ? R.drawable.svg_red_heart : R.drawable.svg_gray_heart);
            }
            // 0x45 recomputes the picture values when the FeedData changes or when the first pic
            // object itself changes.
            if ((dirtyFlags & 0x45L) != 0) {


                    ArrayList<FeedPicsDetail> feedDataPics = null;
                    if (feedData != null) {
                        feedDataPics = feedData.getPics();
                    }


                    int picCount = 0;
                    if (feedDataPics != null) {
                        picCount = feedDataPics.size();
                        // An empty pics list leaves firstPic null.
                        if (picCount > 0) {
                            firstPic = feedDataPics.get(0);
                        }
                    }

                    // Observation in slot 2 moves to the current first pic, so its own changes
                    // raise 0x4 through onChangeFeedDataPicsGetInt0; with null, the old pic is no
                    // longer observed.
                    updateRegistration(2, firstPic);

                    multiplePics = picCount > 1;
                if((dirtyFlags & 0x41L) != 0) {
                    if(multiplePics) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x45L) != 0) {
                    if(multiplePics) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // A missing first pic counts as not a photo.
                int firstPicIsPhotoValue = firstPic != null ? firstPic.getIs_photo() : 0;
                if((dirtyFlags & 0x41L) != 0) {
                    // These two visibilities are applied only under 0x41, so a pass dirtied only
                    // by 0x4 leaves them at their defaults without using them.
                    multiplePicsVisibility = multiplePics ? View.VISIBLE : View.GONE;
                    singlePicVisibility = multiplePics ? View.GONE : View.VISIBLE;
                }
                firstPicIsPhoto = firstPicIsPhotoValue == 1;
                if((dirtyFlags & 0x45L) != 0) {
                    if(firstPicIsPhoto) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // 0x8000000 means "not multiple pics", and only in that case does the photo flag
                // affect the play icon.
                if((dirtyFlags & 0x8000000L) != 0) {
                    if(firstPicIsPhoto) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {


                    int feedDataLikeCount = 0;
                    if (feedData != null) {
                        feedDataLikeCount = feedData.getLike_count();
                    }


                    likeText = Utility.convertIntToString(feedDataLikeCount);
            }
        }
        String firstPicThumbPhoto = null;
        // The thumbnail is read only when the first pic is not a photo (marker 0x8000); the feed
        // photo is read only when it is one (marker 0x10000).
        if ((dirtyFlags & 0x8000L) != 0 && firstPic != null) {
            firstPicThumbPhoto = firstPic.getThumb_photo();
        }
        int petOfTheDayPet = 0;
        String petName = null;
        int petOfTheDayPetVisibility = 0;
        String petPhoto = null;
        // The first pet is only read when the feed has at least one pet
        if ((dirtyFlags & 0x40c0100L) != 0) {
            // The four markers tested above (0x100, 0x40000, 0x80000, 0x4000000) are set only when
            // petCount > 0, so get(0) runs on a list with at least one element.
            Pet firstPet = null;
            if (feedDataPet != null) {
                firstPet = feedDataPet.get(0);
            }
            if ((dirtyFlags & 0x4000000L) != 0 && firstPet != null) {
                petName = firstPet.getName();
            }
            if ((dirtyFlags & 0xc0000L) != 0) {
                if (firstPet != null) {
                    petOfTheDayPet = firstPet.getPetoftheday_pet();
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                    // Only a petoftheday_pet of 1 on the first pet shows mboundView10.
                    boolean isPetOfTheDayPet = petOfTheDayPet == 1;
                    if((dirtyFlags & 0x80000L) != 0) {
                        if(isPetOfTheDayPet) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    petOfTheDayPetVisibility = isPetOfTheDayPet ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0x100L) != 0 && firstPet != null) {
                petPhoto = firstPet.getPhoto();
            }
        }
        String firstPicFeedPhoto = null;
        if ((dirtyFlags & 0x10000L) != 0 && firstPic != null) {
            firstPicFeedPhoto = firstPic.getFeed_photo();
        }
        int photoPlayVisibility = (dirtyFlags & 0x8000000L) != 0 && firstPicIsPhoto ? View.GONE : View.VISIBLE;
        String petNameText = null;
        if ((dirtyFlags & 0x41L) != 0) {
            if (!hasPets) {
                petPhoto = "";
            }
            if (!hasPetForPetOfTheDay) {
                petOfTheDayPet = 0;
            }
            if (noPets) {
                petOfTheDayPetVisibility = View.GONE;
            }
            petNameText = hasPets ? petName : "";
        } else {
            petOfTheDayPet = 0;
            petPhoto = null;
            petNameText = null;
            petOfTheDayPetVisibility = 0;
        }
        String feedImageUrl = null;
        int playVisibility = 0;
        if ((dirtyFlags & 0x45L) != 0) {
            // For example, a single photo pic uses feed_photo and a single non-photo pic uses
            // thumb_photo; with no pics both are null and, since firstPicIsPhoto is false, imgPlay
            // stays VISIBLE.
            feedImageUrl = firstPicIsPhoto ? firstPicFeedPhoto : firstPicThumbPhoto;
            playVisibility = multiplePics ? View.GONE : photoPlayVisibility;
        }
        // batch finished
        if ((dirtyFlags & 0x45L) != 0) {
            Utility.setImageUrl(this.imgFeedImage, feedImageUrl);
            this.imgPlay.setVisibility(playVisibility);
        }
        // All values derived from the whole FeedData are applied together, only when 0x41 is
        // dirty.
        if ((dirtyFlags & 0x41L) != 0) {
            this.imgFeedImage.setVisibility(singlePicVisibility);
            // The placeholder drawable and the first pet's pet-of-the-day value (0 when there are
            // no pets) are passed along with the pet photo.
            Utility.setPetImageUrl(this.imgPet, petPhoto, AppCompatResources.getDrawable(this.imgPet.getContext(), R.drawable.ic_addpet_placeholder), petOfTheDayPet);
            Utility.setVisibility(this.imgSound, feedData);
            Utility.setProfileImageUrl(this.imgUser, feedDataProfilePhoto, feedDataUserType, feedDataPetofthedayUser);
            this.mboundView10.setVisibility(petOfTheDayPetVisibility);
            this.mboundView2.setVisibility(petOfTheDayUserVisibility);
            this.mboundView6.setVisibility(multiplePicsVisibility);
            this.mboundView8.setVisibility(petInfoVisibility);
            TextViewBindingAdapter.setText(this.txtDesc, feedDataDescription);
            TextViewBindingAdapter.setText(this.txtPetName, petNameText);
            TextViewBindingAdapter.setText(this.txtTags, tagsText);
            this.txtTags.setVisibility(tagsVisibility);
            Utility.setFeedTime(this.txtTime, feedDataCreatedDate);
            TextViewBindingAdapter.setText(this.txtUserName, feedDataFirstName);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imgLike, likeDrawable);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.txtComment, commentText);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.txtLike, likeText);
        }
        // 0x40 is set only by invalidateAll, so the inverse listener is attached on the first bind
        // and after each full invalidate, not on every rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.txtLike, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, txtLikeandroidTextAttrChanged);
        }
        // The included binding's own pending work runs last on every pass, even when this
        // binding's flags were empty.
        executeBindingsOn(feedImages);
    }
}

/*
 * Binds one search-result feed row to an observable FeedData and to the first FeedPicsDetail in
 * its pics list. setFeed, or a property change on either observed object, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then reads the feed fields, decides visibilities and
 * which photo to show, and pushes the values to views guarded by bit masks. The first picture is
 * registered again on each bind that touches photos, so whatever object sits at index 0 becomes
 * the observed one.
 */
package com.prinotec.bella.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;

public class ItemFeedSearchBindingImpl extends ItemFeedSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only these three views lack binding expressions; the other bound views of the 14 slots
        // are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lnrLike, 11);
        sViewsWithIds.put(R.id.imgLike, 12);
        sViewsWithIds.put(R.id.lnrComment, 13);
    }
    /**
     * Bound views without an id are kept here: mboundView2 follows petoftheday_user, mboundView6
     * shows the chosen photo URL, mboundView7 appears for more than one picture, and mboundView8
     * appears when the first feed_photo is empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;

    /**
     * Bits: 0x1 feed replaced or all its fields changed, 0x2 first picture changed as a whole, 0x4
     * like_count, 0x8 comment_count, 0x10 full rebind; the higher bits are set only on the local
     * copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ItemFeedSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemFeedSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 holds the feed, slot 1 the first picture registered during
        // binding.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[10]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[5]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[9]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[4]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.txtComment.setTag(null);
        this.txtDate.setTag(null);
        this.txtLike.setTag(null);
        this.txtMessage.setTag(null);
        this.userFullName.setTag(null);
        this.userPicture.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes every mask in executeBindings, so the next bind refreshes all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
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
        // feed
        if (12 == variableId) {
            setFeed((com.prinotec.bella.model.FeedData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable com.prinotec.bella.model.FeedData Feed) {
        // The registration moves to the new feed first, so its later property changes reach
        // onChangeFeed; the first-picture registration in slot 1 is refreshed only when
        // executeBindings runs.
        updateRegistration(0, Feed);
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot the observable was registered in, not by its type.
        switch (localFieldId) {
            case 0 :
                return onChangeFeed((com.prinotec.bella.model.FeedData) object, fieldId);
            case 1 :
                return onChangeFeedPicsDetail((com.prinotec.bella.requestResponse.FeedPicsDetail) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeed(com.prinotec.bella.model.FeedData Feed, int fieldId) {
        // Feed field id 0 means all properties changed; like_count and comment_count each mark
        // only their own text, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // like_count
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // comment_count
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedPicsDetail(com.prinotec.bella.requestResponse.FeedPicsDetail FeedPicsDetail, int fieldId) {
        // Only a whole-object change of the first picture sets 0x2, which makes the next bind read
        // its feed_photo and thumb_photo again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a change arriving during binding sets new bits
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotec.bella.model.FeedData feed = mFeed;
        int userTypeInt11oftheday_userInt11Visible = 0;
        java.lang.String userTypeInt11profile_photo = null;
        com.prinotec.bella.requestResponse.FeedPicsDetail feedPicsGetInt0 = null;
        long userTypeInt11timeInMiliseconds = 0;
        java.lang.String feedProfile_photopicsGetInt0FeedPhoto = null;
        java.util.ArrayList<com.prinotec.bella.requestResponse.FeedPicsDetail> feedPics = null;
        int feedPicsSizeInt1Visible = 0;
        java.lang.String userTypeInt11userFullName = null;
        int picsVisibility = 0;
        java.lang.String userTypeInt11feedDescription = null;
        int userTypeInt11CommentCount = 0;
        java.lang.String picsGetInt0ThumbPhoto = null;
        boolean userTypeInt11oftheday_userInt11 = false;
        int userTypeInt11userType = 0;
        int userTypeInt11likeCount = 0;
        int petoftheday_user = 0;
        boolean picsGetInt0FeedPhotoJavaLangStringEmpty = false;
        java.lang.String picsGetInt0FeedPhoto = null;
        java.lang.String feedLike_count = null;
        java.lang.String userTypeInt11String = null;
        boolean feedPicsSizeInt1 = false;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x11, a new feed or a full rebind, re-reads the header fields together; with a null
            // feed they keep their defaults, so the date is 0, the texts null and mboundView2
            // GONE.
            if ((dirtyFlags & 0x11L) != 0) {

                if (feed != null) {
                    // read feed.user_type
                    userTypeInt11userType = feed.getUser_type();
                    // read feed.petoftheday_user
                    petoftheday_user = feed.getPetoftheday_user();
                    // read feed.created_date
                    userTypeInt11timeInMiliseconds = feed.getCreated_date();
                    // read feed.description
                    userTypeInt11feedDescription = feed.getDescription();
                    // read feed.profile_photo
                    userTypeInt11profile_photo = feed.getProfile_photo();
                    // read feed.first_name
                    userTypeInt11userFullName = feed.getFirst_name();
                }


                // read feed.petoftheday_user == 1
                userTypeInt11oftheday_userInt11 = (petoftheday_user) == (1);
                // Only a petoftheday_user of exactly 1 makes mboundView2 VISIBLE; 0 or 2 give
                // GONE.
                if(userTypeInt11oftheday_userInt11) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }


                // read feed.petoftheday_user == 1 ? View.VISIBLE : View.GONE
                userTypeInt11oftheday_userInt11Visible = (userTypeInt11oftheday_userInt11) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }

            // The comment text is the plain decimal count, so 7 gives 7, and a null feed gives 0.
            if ((dirtyFlags & 0x19L) != 0) {

                if (feed != null) {
                    // read feed.comment_count
                    userTypeInt11CommentCount = feed.getComment_count();
                }


                // read ("" + feed.comment_count)
                userTypeInt11String = ("" + userTypeInt11CommentCount);
            }
            if ((dirtyFlags & 0x15L) != 0) {

                if (feed != null) {
                    // read feed.like_count
                    userTypeInt11likeCount = feed.getLike_count();
                }


                // read ("" + feed.like_count)
                feedLike_count = ("" + userTypeInt11likeCount);
            }
            // 0x13 combines new feed, first-picture change and full rebind. A non-null pics list
            // must hold at least one element here, since get(0) on an empty ArrayList throws
            // IndexOutOfBoundsException.
            if ((dirtyFlags & 0x13L) != 0) {

                if (feed != null) {
                    // read feed.pics
                    feedPics = feed.getPics();
                }


                if (feedPics != null) {
                    // read feed.pics.get(0)
                    feedPicsGetInt0 = feedPics.get(0);
                }
                // Registering on each pass follows the current element 0; a null element drops the
                // slot 1 listener.
                updateRegistration(1, feedPicsGetInt0);


                if (feedPicsGetInt0 != null) {
                    // read feed.pics.get(0).feed_photo
                    picsGetInt0FeedPhoto = feedPicsGetInt0.getFeed_photo();
                }


                // A null feed_photo counts as not empty, so the feed-photo branch is taken with a
                // null URL.
                if (picsGetInt0FeedPhoto != null) {
                    // read feed.pics.get(0).feed_photo.isEmpty()
                    picsGetInt0FeedPhotoJavaLangStringEmpty = picsGetInt0FeedPhoto.isEmpty();
                }
                // Bit 0x40 on the local copy is what later tells the code to read thumb_photo.
                if(picsGetInt0FeedPhotoJavaLangStringEmpty) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }


                // read feed.pics.get(0).feed_photo.isEmpty() ? View.VISIBLE : View.GONE
                picsVisibility = ((picsGetInt0FeedPhotoJavaLangStringEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // Nested here because feedPics is only read in this block; any 0x11 state also
                // passes the outer 0x13 test, since 0x1 and 0x10 belong to both masks. Three
                // pictures give VISIBLE, while one picture or a null list gives GONE.
                if ((dirtyFlags & 0x11L) != 0) {

                    // read feed.pics.size() > 1
                    feedPicsSizeInt1 = ((feedPics != null) ? feedPics.size() : 0) > (1);
                    if(feedPicsSizeInt1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }


                    // read feed.pics.size() > 1 ? View.VISIBLE : View.GONE
                    feedPicsSizeInt1Visible = ((feedPicsSizeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }
        // thumb_photo is read only when feed_photo was empty, so the thumbnail is not taken from
        // the model when it would go unused.
        if ((dirtyFlags & 0x40L) != 0) {
                if (feedPicsGetInt0 != null) {
                    // read feed.pics.get(0).thumb_photo
                    picsGetInt0ThumbPhoto = feedPicsGetInt0.getThumb_photo();
                }
        }
        // Picks the thumbnail when feed_photo is empty and otherwise the feed photo itself, which
        // may be null.
        if ((dirtyFlags & 0x13L) != 0) {
                // read feed.pics.get(0).feed_photo.isEmpty() ? feed.pics.get(0).thumb_photo : feed.pics.get(0).feed_photo
                feedProfile_photopicsGetInt0FeedPhoto = ((picsGetInt0FeedPhotoJavaLangStringEmpty) ? (picsGetInt0ThumbPhoto) : (picsGetInt0FeedPhoto));
        }
        // Header views change only on a new feed or a full rebind; changes of like_count or
        // comment_count skip them.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView2.setVisibility(userTypeInt11oftheday_userInt11Visible);
            this.mboundView7.setVisibility(feedPicsSizeInt1Visible);
                com.prinotec.bella.Utils.Utility.setFeedTime(this.txtDate, userTypeInt11timeInMiliseconds);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessage, userTypeInt11feedDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userFullName, userTypeInt11userFullName);
                com.prinotec.bella.Utils.Utility.setProfileImageUrl(this.userPicture, userTypeInt11profile_photo, userTypeInt11userType, petoftheday_user);
        }
        // mboundView8 is VISIBLE exactly when the thumbnail stands in for the feed photo.
        if ((dirtyFlags & 0x13L) != 0) {

                com.prinotec.bella.Utils.Utility.setImageUrl(this.mboundView6, feedProfile_photopicsGetInt0FeedPhoto);
            this.mboundView8.setVisibility(picsVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtComment, userTypeInt11String);
        }
        if ((dirtyFlags & 0x15L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLike, feedLike_count);
        }
    }
}

/*
 * Binds a FeedData item to the row_memoriam views and pushes edits of the like text back into it.
 * Views are found once through mapBindings and the sViewsWithIds table. setFeedData, property
 * callbacks from the bound object and invalidateAll only set bits in mDirtyFlags and request a
 * rebind; executeBindings later reads and clears those bits to decide which views to refresh. The
 * 0x8 bit marks a full refresh and is the only pass that installs the text watcher on txtLike.
 * Every access to mDirtyFlags is synchronized on this, so a flag raised while a pass runs is kept
 * for the next pass.
 */
package com.prinotec.bella.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotec.bella.BR;
import com.prinotec.bella.R;

public class RowMemoriamBindingImpl extends RowMemoriamBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the layout ids of views that carry no binding tags to their slots in the bindings
        // array; slots 0 to 10 go to tagged views, so these take 11 to 21 of the 22 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_main_details, 11);
        sViewsWithIds.put(R.id.ll_userInfo, 12);
        sViewsWithIds.put(R.id.imgMore, 13);
        sViewsWithIds.put(R.id.lnrBirth, 14);
        sViewsWithIds.put(R.id.imgBirth, 15);
        sViewsWithIds.put(R.id.lnrDeth, 16);
        sViewsWithIds.put(R.id.slidesPager, 17);
        sViewsWithIds.put(R.id.ll_main_bottom, 18);
        sViewsWithIds.put(R.id.lnrcandal, 19);
        sViewsWithIds.put(R.id.imgLike, 20);
        sViewsWithIds.put(R.id.lnrComment, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener txtLikeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when txtLike's text changes through the watcher attached in executeBindings; it
        // converts the text to an int and writes it into the bound object, and does nothing when
        // no FeedData is set.
        @Override
        public void onChange() {
            // Inverse of feedData.like_count
            //         is feedData.setLike_count(Utility.convertStringToInt(callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtLike);
            // localize variables for thread safety
            com.prinotec.bella.model.FeedData feedData = mFeedData;
            // feedData != null
            boolean feedDataJavaLangObjectNull = false;



            feedDataJavaLangObjectNull = (feedData) != (null);
            if (feedDataJavaLangObjectNull) {


                com.prinotec.bella.Utils.Utility.convertStringToInt(((java.lang.String) (callbackArg_0)));

                feedData.setLike_count(com.prinotec.bella.Utils.Utility.convertStringToInt(((java.lang.String) (callbackArg_0))));
            }
        }
    };
    // End Inverse Binding Event Handlers

    public RowMemoriamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array and must cover every index used below, from the
        // root at 0 to lnrComment at 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private RowMemoriamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, slot 0, which setFeedData uses for
        // the FeedData object; each bindings index is cast to the view type its field expects.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.prinotec.bella.customviews.BoldTextView) bindings[2]
            );
        // The tags served only to locate these views during mapBindings, so they are cleared once
        // the views are held in fields.
        this.imgPetEmotions.setTag(null);
        this.imgProfile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBirth.setTag(null);
        this.txtComment.setTag(null);
        this.txtCount.setTag(null);
        this.txtDate.setTag(null);
        this.txtDeth.setTag(null);
        this.txtDiscription.setTag(null);
        this.txtLike.setTag(null);
        this.txtName.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Forces a first full pass so every view is filled even before any FeedData is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x8 is part of every mask tested in
                // executeBindings (0xf, 0x9, 0xb, 0xd), so this bit alone refreshes every view.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including bits raised by property callbacks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the feedData variable id, the same id passed to notifyPropertyChanged in
        // setFeedData; any other id is reported as not set.
        if (13 == variableId) {
            setFeedData((com.prinotec.bella.model.FeedData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedData(@Nullable com.prinotec.bella.model.FeedData FeedData) {
        // Registers the new object in observable slot 0 so its property changes arrive through
        // onFieldChange with localFieldId 0, replacing or clearing the previous registration.
        updateRegistration(0, FeedData);
        this.mFeedData = FeedData;
        synchronized(this) {
            // Bit 0x1 is in masks 0x9, 0xb and 0xd, so a new object refreshes every value read
            // from it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own feedData property before scheduling the rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other localFieldId is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedData((com.prinotec.bella.model.FeedData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedData(com.prinotec.bella.model.FeedData FeedData, int fieldId) {
        // A change to all properties (BR._all) is treated like a new object and sets 0x1, which
        // refreshes everything.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 26) {
            // Property id 26 sets 0x2, which only mask 0xb tests, so only txtLike is refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            // Property id 7 sets 0x4, which only mask 0xd tests, so only txtComment is refreshed;
            // any other property id returns false and changes nothing.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a flag raised during this pass survives
        // for the next one instead of being cleared with the current work.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start empty, so a null FeedData binds null text and zero dates and counts.
        java.util.ArrayList<com.prinotec.bella.requestResponse.FeedPicsDetail> feedDataPics = null;
        int feedDataUser_type = 0;
        java.lang.String feedDataProfile_photo = null;
        java.lang.String feedDataMemoriam_photo_frame = null;
        long feedDataDate_of_death = 0;
        java.lang.String stringConvertIntToStringFeedDataLike_count = null;
        java.lang.String feedDataDescription = null;
        com.prinotec.bella.model.FeedData feedData = mFeedData;
        int picsSizeInt1 = 0;
        int viewVISIBLEVIEWGONE = 0;
        long feedDataDate_of_birth = 0;
        boolean picsSizeInt1Int2 = false;
        java.lang.String feedDataFirst_name = null;
        java.lang.String stringConvertToTwoDigitFeedDataComment_count = null;
        long feedDataCreated_date = 0;

        // 0xf covers every flag the values depend on; when none is set, the view-writing checks
        // below fail as well.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0x9 (new object or full refresh) rereads every field except the like and comment
                // counts.
                if ((dirtyFlags & 0x9L) != 0) {


                        // read feedData != null
                        boolean feedDataJavaLangObjectNull = (feedData) != (null);
                        // read feedData.getMemoriam_photo_frame()
                        java.lang.String feedDataMemoriam_photo_frameJavaLangObjectNull = null;
                        // read feedData.getUser_type()
                        int feedDataUser_typeJavaLangObjectNull = 0;
                        // read feedData.getFirst_name()
                        java.lang.String feedDataFirst_nameJavaLangObjectNull = null;
                        // read feedData.getPics()
                        java.util.ArrayList<com.prinotec.bella.requestResponse.FeedPicsDetail> feedDataPicsJavaLangObjectNull = null;
                        // read feedData.getCreated_date()
                        long feedDataCreated_dateJavaLangObjectNull = 0;
                        // read feedData.getDescription()
                        java.lang.String feedDataDescriptionJavaLangObjectNull = null;
                        // read feedData.getDate_of_death()
                        long feedDataDate_of_deathJavaLangObjectNull = 0;
                        // read feedData.getProfile_photo()
                        java.lang.String feedDataProfile_photoJavaLangObjectNull = null;
                        // read feedData.getDate_of_birth()
                        long feedDataDate_of_birthJavaLangObjectNull = 0;

                        // Each getter is read only when feedData is non-null; otherwise the
                        // defaults above are kept.
                        if (feedDataJavaLangObjectNull) {
                            feedDataMemoriam_photo_frameJavaLangObjectNull = feedData.getMemoriam_photo_frame();
                            feedDataUser_typeJavaLangObjectNull = feedData.getUser_type();
                            feedDataFirst_nameJavaLangObjectNull = feedData.getFirst_name();
                            feedDataPicsJavaLangObjectNull = feedData.getPics();
                            feedDataCreated_dateJavaLangObjectNull = feedData.getCreated_date();
                            feedDataDescriptionJavaLangObjectNull = feedData.getDescription();
                            feedDataDate_of_deathJavaLangObjectNull = feedData.getDate_of_death();
                            feedDataProfile_photoJavaLangObjectNull = feedData.getProfile_photo();
                            feedDataDate_of_birthJavaLangObjectNull = feedData.getDate_of_birth();
                        }

                    // read feedData.getMemoriam_photo_frame()
                    feedDataMemoriam_photo_frame = feedDataMemoriam_photo_frameJavaLangObjectNull;
                    // read feedData.getUser_type()
                    feedDataUser_type = feedDataUser_typeJavaLangObjectNull;
                    // read feedData.getFirst_name()
                    feedDataFirst_name = feedDataFirst_nameJavaLangObjectNull;
                    // read feedData.getPics()
                    feedDataPics = feedDataPicsJavaLangObjectNull;
                    // A null pics list counts as zero pictures.
                    if (feedDataPics != null) {
                        // read feedData.getPics().size()
                        picsSizeInt1 = feedDataPics.size();
                    }
                    // read feedData.getPics().size() > 1
                    picsSizeInt1Int2 = picsSizeInt1 > 1;
                    // read feedData.getCreated_date()
                    feedDataCreated_date = feedDataCreated_dateJavaLangObjectNull;
                    // read feedData.getDescription()
                    feedDataDescription = feedDataDescriptionJavaLangObjectNull;
                    // read feedData.getDate_of_death()
                    feedDataDate_of_death = feedDataDate_of_deathJavaLangObjectNull;
                    // read feedData.getProfile_photo()
                    feedDataProfile_photo = feedDataProfile_photoJavaLangObjectNull;
                    // read feedData.getDate_of_birth()
                    feedDataDate_of_birth = feedDataDate_of_birthJavaLangObjectNull;
                    if((dirtyFlags & 0x9L) != 0) {
                        if(picsSizeInt1Int2) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                // The counter shows only for more than one picture: with 3 pictures it is VISIBLE,
                // with 1 or none it is GONE.
                if(picsSizeInt1Int2) {
                    viewVISIBLEVIEWGONE = android.view.View.VISIBLE;
                } else {
                    viewVISIBLEVIEWGONE = android.view.View.GONE;
                }
            }
            // 0xb is 0x1, 0x2 and 0x8 combined, so a like-count change, a new object or a full
            // refresh rebuilds the like text.
            if ((dirtyFlags & 0xbL) != 0) {


                    // read feedData != null
                    boolean feedDataJavaLangObjectNull1 = (feedData) != (null);
                    // read feedData.getLike_count()
                    int feedDataLike_countJavaLangObjectNull1 = 0;

                    // With no FeedData the count stays 0 before conversion, so 0 is what gets
                    // converted to text.
                    if (feedDataJavaLangObjectNull1) {
                        feedDataLike_countJavaLangObjectNull1 = feedData.getLike_count();
                    }
                    // read com.prinotec.bella.Utils.Utility.convertIntToString(feedData != null ? feedData.like_count : 0)
                    stringConvertIntToStringFeedDataLike_count = com.prinotec.bella.Utils.Utility.convertIntToString(feedDataLike_countJavaLangObjectNull1);

            }
            // 0xd is 0x1, 0x4 and 0x8 combined and does the same for the comment count, which goes
            // through convertToTwoDigit.
            if ((dirtyFlags & 0xdL) != 0) {


                    // read feedData != null
                    boolean feedDataJavaLangObjectNull2 = (feedData) != (null);
                    // read feedData.getComment_count()
                    int feedDataComment_countJavaLangObjectNull2 = 0;

                    if (feedDataJavaLangObjectNull2) {
                        feedDataComment_countJavaLangObjectNull2 = feedData.getComment_count();
                    }
                    // read com.prinotec.bella.Utils.Utility.convertToTwoDigit(feedData != null ? feedData.comment_count : 0)
                    stringConvertToTwoDigitFeedDataComment_count = com.prinotec.bella.Utils.Utility.convertToTwoDigit(feedDataComment_countJavaLangObjectNull2);

            }
        }
        // Views are written only after all values are computed, and each group is guarded by the
        // mask that computed its values, so views that were not touched keep their current
        // content.
        if ((dirtyFlags & 0x9L) != 0) {

            // Image, date and text formatting is handed to Utility helpers, which receive the
            // target view and the raw value.
            com.prinotec.bella.Utils.Utility.setImageMemorialUrl(this.imgPetEmotions, feedDataMemoriam_photo_frame);
            com.prinotec.bella.Utils.Utility.setProfileImageUrl(this.imgProfile, feedDataProfile_photo, feedDataUser_type, 0);
            com.prinotec.bella.Utils.Utility.setMemorialDobDod(this.txtBirth, feedDataDate_of_birth);
            this.txtCount.setVisibility(viewVISIBLEVIEWGONE);
            com.prinotec.bella.Utils.Utility.setMemorialTime(this.txtDate, feedDataCreated_date);
            com.prinotec.bella.Utils.Utility.setMemorialDobDod(this.txtDeth, feedDataDate_of_death);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDiscription, feedDataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, feedDataFirst_name);
        }
        // Only a comment-count change, a new object or a full refresh rewrites txtComment.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtComment, stringConvertToTwoDigitFeedDataComment_count);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLike, stringConvertIntToStringFeedDataLike_count);
        }
        // The watcher is attached only on full-refresh passes, so setting a new FeedData does not
        // attach it again.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the attribute-changed listener is passed, so text changes in txtLike reach the
            // inverse handler above while the three plain callbacks stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtLike, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtLikeandroidTextAttrChanged);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedData
        flag 1 (0x2L): feedData.like_count
        flag 2 (0x4L): feedData.comment_count
        flag 3 (0x8L): null
        flags 4-5 (0x10L, 0x20L): feedData.pics.size() > 1
    flag mapping end*/
}

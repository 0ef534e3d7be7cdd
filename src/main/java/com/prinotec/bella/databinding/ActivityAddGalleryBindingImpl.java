/*
 * Shows up to five gallery thumbnails from a list of OrgFeedPicData, plus a "+N" badge for items
 * beyond five. setGalleryPic stores the list, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings copies and clears the flags under the lock, then
 * compares the list size with thresholds 0 to 5. It records each outcome as an extra local bit,
 * and those bits ensure item i is fetched only when the list holds more than i items. Finally it
 * sets the frames' visibility and passes each photo URL to Utility.setFeedImageUrl.
 */
package com.prinotec.bella.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinotec.bella.R;
import com.prinotec.bella.Utils.Utility;
import com.prinotec.bella.model.OrgFeedPicData;

import java.util.ArrayList;

public class ActivityAddGalleryBindingImpl extends ActivityAddGalleryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 17 to 28 hold views found by id, and slots 0 to 16 are the views whose tags the
        // constructor clears, giving the 29 slots passed to mapBindings.
        sViewsWithIds.put(R.id.frameLayout, 17);
        sViewsWithIds.put(R.id.imgBanner, 18);
        sViewsWithIds.put(R.id.imgAddBanner, 19);
        sViewsWithIds.put(R.id.imgProfile, 20);
        sViewsWithIds.put(R.id.orgName, 21);
        sViewsWithIds.put(R.id.orgEmail, 22);
        sViewsWithIds.put(R.id.txtGallery, 23);
        sViewsWithIds.put(R.id.imgAddGallery, 24);
        sViewsWithIds.put(R.id.frmGalleryView, 25);
        sViewsWithIds.put(R.id.txtNotice, 26);
        sViewsWithIds.put(R.id.btnSave, 27);
        sViewsWithIds.put(R.id.txtSkip, 28);
    }
    /**
     * These bound views are kept only in this class; executeBindings sets their visibility from
     * the list size.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView9;

    public ActivityAddGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityAddGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, so changes reach this binding only through
        // setGalleryPic or invalidateAll.
        super(bindingComponent, root, 0
            , (com.prinotec.bella.customviews.RegularTextView) bindings[27]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[22]
            , (com.prinotec.bella.customviews.BoldTextView) bindings[21]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[23]
            , (com.prinotec.bella.customviews.BoldTextView) bindings[16]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[26]
            , (com.prinotec.bella.customviews.RegularTextView) bindings[28]
            , (android.view.View) bindings[15]
            );
        // Clears the tags of all 17 views that executeBindings updates, slots 0 to 16.
        this.frm5.setTag(null);
        this.img1.setTag(null);
        this.img2.setTag(null);
        this.img3.setTag(null);
        this.img4.setTag(null);
        this.img5.setTag(null);
        this.llView345.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.txtMoreCount.setTag(null);
        this.viewOverlay5.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites rather than ORs, so the all-ones starting value is gone before
        // the first pass. The item-gating bits therefore start clear, and only items the list
        // actually holds are read.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; the 0x3 tests in executeBindings treat it the
                // same as a list change.
                mDirtyFlags = 0x2L;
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
        // 18 is the id for the gallery list, the same id setGalleryPic passes to
        // notifyPropertyChanged, and any other id returns false. The unchecked cast throws
        // ClassCastException for a value that is not an ArrayList.
        if (18 == variableId) {
            setGalleryPic((ArrayList<OrgFeedPicData>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGalleryPic(@Nullable ArrayList<OrgFeedPicData> GalleryPic) {
        // Only the reference is stored and later edits to the list are not observed, so call this
        // again after changing the list to refresh the views.
        this.mGalleryPic = GalleryPic;
        synchronized(this) {
            // OR keeps any pending invalidate bit, so both reasons survive until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 18 are notified first, then a rebind is scheduled.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // sets a fresh bit and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrayList<OrgFeedPicData> galleryPic = mGalleryPic;
        boolean galleryPicSizeOver3 = false;
        boolean galleryPicSizeOver0 = false;
        boolean galleryPicSizeOver4 = false;
        boolean galleryPicSizeOver1 = false;
        boolean galleryPicSizeOver2 = false;
        int img345Visibility = 0;
        int txtMoreCountVisibility = 0;
        int viewOverlay5Visibility = 0;
        int mboundView11Visibility = 0;
        int firstImageVisibility = 0;
        int emptyImageVisibility = 0;
        int frm5Visibility = 0;
        int mboundView6Visibility = 0;
        String moreCountText = null;

        // Either a new list (0x1) or an invalidate (0x2) recomputes everything; a null list is
        // treated as size 0.
        if ((dirtyFlags & 0x3L) != 0) {
                int galleryPicSize = 0;
                int galleryPicSize2 = 0;
                if (galleryPic != null) {
                    // read galleryPic.size()
                    galleryPicSize = galleryPic.size();
                    galleryPicSize2 = galleryPic.size();
                }

                // read galleryPic.size() > 5
                boolean galleryPicSizeOver5 = (galleryPicSize) > (5);
                // Both size copies hold the same value, so galleryPicSizeOver5 and
                // galleryPicSizeOver5Unboxed always agree; safeUnbox of a boxed constant just
                // yields that constant.
                galleryPicSizeOver3 = (galleryPicSize2) > (ViewDataBinding.safeUnbox(Integer.valueOf(3)));
                galleryPicSizeOver0 = (galleryPicSize2) > (ViewDataBinding.safeUnbox(Integer.valueOf(0)));
                galleryPicSizeOver4 = (galleryPicSize2) > (ViewDataBinding.safeUnbox(Integer.valueOf(4)));
                galleryPicSizeOver1 = (galleryPicSize2) > (ViewDataBinding.safeUnbox(Integer.valueOf(1)));
                boolean galleryPicSizeOver5Unboxed = (galleryPicSize2) > (ViewDataBinding.safeUnbox(Integer.valueOf(5)));
                galleryPicSizeOver2 = (galleryPicSize2) > (ViewDataBinding.safeUnbox(Integer.valueOf(2)));
            // Each branch records its outcome as a local bit, and this inner 0x3 test always
            // passes because the outer one did. Only the bits set when size exceeds 0, 1, 2, 3 or
            // 4 (0x2000, 0x8, 0x80000, 0x80 and 0x200000) are read later, to gate item lookups.
            if((dirtyFlags & 0x3L) != 0) {
                if(galleryPicSizeOver5){
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(galleryPicSizeOver3){
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(galleryPicSizeOver0){
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(galleryPicSizeOver4){
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(galleryPicSizeOver1){
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(galleryPicSizeOver5Unboxed){
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(galleryPicSizeOver2){
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
            }

                // read String.valueOf(galleryPic.size() - 5)
                String stringValueOfGalleryPicSize5 = String.valueOf(galleryPicSize - 5);
                // With 7 items, size exceeds 5, so the badge shows and its text is "+2". The text
                // is built for every size (for example "+-5" for an empty list), but the badge is
                // GONE whenever there are 5 or fewer items.
                txtMoreCountVisibility = ((galleryPicSizeOver5) ? (View.VISIBLE) : (View.GONE));
                mboundView11Visibility = ((galleryPicSizeOver3) ? (View.VISIBLE) : (View.GONE));
                // These two values are opposites, so exactly one of the first-item frames and
                // mboundView1 is visible.
                firstImageVisibility = ((galleryPicSizeOver0) ? (View.VISIBLE) : (View.GONE));
                emptyImageVisibility = ((galleryPicSizeOver0) ? (View.GONE) : (View.VISIBLE));
                // With 3 items, the views for indexes 0 to 2 (mboundView2 to 4, mboundView6,
                // llView345 and mboundView9) are visible, while mboundView11 and frm5 are GONE.
                frm5Visibility = ((galleryPicSizeOver4) ? (View.VISIBLE) : (View.GONE));
                mboundView6Visibility = ((galleryPicSizeOver1) ? (View.VISIBLE) : (View.GONE));
                viewOverlay5Visibility = ((galleryPicSizeOver5Unboxed) ? (View.VISIBLE) : (View.GONE));
                img345Visibility = ((galleryPicSizeOver2) ? (View.VISIBLE) : (View.GONE));
                // read "+" + String.valueOf(galleryPic.size() - 5)
                moreCountText = "+" + stringValueOfGalleryPicSize5;
        }
        // each item is read only when the list is long enough to hold it
        String galleryPicGet4Feed_photo = null;
        // Bit 0x200000 is set only when the list has more than 4 items, so get(4) never runs on a
        // shorter list; a null list or a null element leaves the URL null.
        if ((dirtyFlags & 0x200000L) != 0) {
                OrgFeedPicData galleryPicGet4 = null;
                if (galleryPic != null) {
                    // read galleryPic.get(4)
                    galleryPicGet4 = galleryPic.get(4);
                }
                if (galleryPicGet4 != null) {
                    // read galleryPic.get(4).getFeed_photo()
                    galleryPicGet4Feed_photo = galleryPicGet4.getFeed_photo();
                }
        }
        String galleryPicGet3Feed_photo = null;
        // Likewise, bit 0x80 requires more than 3 items before get(3) runs.
        if ((dirtyFlags & 0x80L) != 0) {
                OrgFeedPicData galleryPicGet3 = null;
                if (galleryPic != null) {
                    // read galleryPic.get(3)
                    galleryPicGet3 = galleryPic.get(3);
                }
                if (galleryPicGet3 != null) {
                    // read galleryPic.get(3).getFeed_photo()
                    galleryPicGet3Feed_photo = galleryPicGet3.getFeed_photo();
                }
        }
        String galleryPicGet2Feed_photo = null;
        // Bit 0x80000 requires more than 2 items before get(2) runs.
        if ((dirtyFlags & 0x80000L) != 0) {
                OrgFeedPicData galleryPicGet2 = null;
                if (galleryPic != null) {
                    // read galleryPic.get(2)
                    galleryPicGet2 = galleryPic.get(2);
                }
                if (galleryPicGet2 != null) {
                    // read galleryPic.get(2).getFeed_photo()
                    galleryPicGet2Feed_photo = galleryPicGet2.getFeed_photo();
                }
        }
        String galleryPicGet1Feed_photo = null;
        // Bit 0x8 requires more than 1 item before get(1) runs.
        if ((dirtyFlags & 0x8L) != 0) {
                OrgFeedPicData galleryPicGet1 = null;
                if (galleryPic != null) {
                    // read galleryPic.get(1)
                    galleryPicGet1 = galleryPic.get(1);
                }
                if (galleryPicGet1 != null) {
                    // read galleryPic.get(1).getFeed_photo()
                    galleryPicGet1Feed_photo = galleryPicGet1.getFeed_photo();
                }
        }
        String galleryPicGet0Feed_photo = null;
        // Bit 0x2000 requires at least one item before get(0) runs.
        if ((dirtyFlags & 0x2000L) != 0) {
                OrgFeedPicData galleryPicGet0 = null;
                if (galleryPic != null) {
                    // read galleryPic.get(0)
                    galleryPicGet0 = galleryPic.get(0);
                }
                if (galleryPicGet0 != null) {
                    // read galleryPic.get(0).getFeed_photo()
                    galleryPicGet0Feed_photo = galleryPicGet0.getFeed_photo();
                }
        }
        String img1Photo = null;
        String img2Photo = null;
        String img3Photo = null;
        String img4Photo = null;
        String img5Photo = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // Slots past the end of the list get an empty string. A slot whose item exists but
                // is null, or whose getFeed_photo returns null, gets null.
                img1Photo = ((galleryPicSizeOver0) ? (galleryPicGet0Feed_photo) : (""));
                img2Photo = ((galleryPicSizeOver1) ? (galleryPicGet1Feed_photo) : (""));
                img3Photo = ((galleryPicSizeOver2) ? (galleryPicGet2Feed_photo) : (""));
                img4Photo = ((galleryPicSizeOver3) ? (galleryPicGet3Feed_photo) : (""));
                img5Photo = ((galleryPicSizeOver4) ? (galleryPicGet4Feed_photo) : (""));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Every view is updated in one pass, and only when bit 0x1 or 0x2 was set; img1 to
            // img5 always receive a value, even when their frames are hidden.
            this.frm5.setVisibility(frm5Visibility);
            Utility.setFeedImageUrl(this.img1, img1Photo);
            Utility.setFeedImageUrl(this.img2, img2Photo);
            Utility.setFeedImageUrl(this.img3, img3Photo);
            Utility.setFeedImageUrl(this.img4, img4Photo);
            Utility.setFeedImageUrl(this.img5, img5Photo);
            this.llView345.setVisibility(img345Visibility);
            this.mboundView1.setVisibility(emptyImageVisibility);
            this.mboundView11.setVisibility(mboundView11Visibility);
            // mboundView2, mboundView3 and mboundView4 share one visibility, just as llView345 and
            // mboundView9 do.
            this.mboundView2.setVisibility(firstImageVisibility);
            this.mboundView3.setVisibility(firstImageVisibility);
            this.mboundView4.setVisibility(firstImageVisibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
            this.mboundView9.setVisibility(img345Visibility);
            // The count text is set even while the badge is hidden, so its content tracks the
            // current size.
            TextViewBindingAdapter.setText(this.txtMoreCount, moreCountText);
            this.txtMoreCount.setVisibility(txtMoreCountVisibility);
            this.viewOverlay5.setVisibility(viewOverlay5Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

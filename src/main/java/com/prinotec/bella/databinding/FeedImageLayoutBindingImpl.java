/*
 * Binds a FeedData item to a grid of up to five image slots: entries 0 to 4 of its pics list fill
 * img1 to img5, and a "+N" label with an overlay appears when there are more than five.
 * setFeedData and the change callbacks only set bits in mDirtyFlags under a lock and ask for a
 * rebind. executeBindings later takes and clears those bits, works out from the list size which
 * slots exist, and writes images, visibilities and text only for the views whose bits are set.
 * Bits 0 to 6 come from outside a pass, and executeBindings adds higher bits as branch markers so
 * that entries 1 to 4 are read only when the size check for their slot passed. Entries 0 to 4 are
 * each registered as observed objects, so a change in one of them rebinds only its own slot.
 */
package com.prinotec.bella.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinotec.bella.Utils.Utility;
import com.prinotec.bella.customviews.BoldTextView;
import com.prinotec.bella.model.FeedData;
import com.prinotec.bella.requestResponse.FeedPicsDetail;

public class FeedImageLayoutBindingImpl extends FeedImageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout has no included layouts and no views kept only for their ids,
        // so mapBindings collects just the bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The constructor fills each of these from the bindings array; apart from mboundView0,
     * executeBindings only ever changes their visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView8;

    /**
     * mapBindings walks root and returns an array of 19 view slots; the private constructor casts
     * each index to a fixed view type, so the indices used there must match the layout's numbering
     * of its bound views.
     */
    public FeedImageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FeedImageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots this binding uses: slot 0 for the FeedData and slots
        // 1 to 5 for list entries, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (BoldTextView) bindings[18]
            , (android.view.View) bindings[17]
            );
        this.frm5.setTag(null);
        this.img1.setTag(null);
        this.img2.setTag(null);
        this.img3.setTag(null);
        this.img4.setTag(null);
        this.img5.setTag(null);
        this.llView345.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.txtMoreCount.setTag(null);
        this.viewOverlay5.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial value of mDirtyFlags with 0x40, so the first
        // executeBindings pass sees only the invalidate bit and sets every higher branch bit
        // itself from the actual list size.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 falls inside every first-stage mask in executeBindings (0x7f, 0x6f, 0x61,
                // 0x41, 0x43, 0x49, 0x45, 0x51), so one pass recomputes all slots, counts and
                // visibilities.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers; the result is true from the moment a setter, a
        // change callback or invalidateAll sets a bit until executeBindings takes and zeroes the
        // flags.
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
        // 13 is the generated id of the feedData variable
        if (13 == variableId) {
            setFeedData((FeedData) variable);
        }
        else {
            // Any other variable id is not handled by this layout; it is reported back as false
            // and no state changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedData(@Nullable FeedData FeedData) {
        // Registers the new FeedData in observable slot 0 in place of any earlier one, so its
        // later property changes arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, FeedData);
        this.mFeedData = FeedData;
        synchronized(this) {
            // Bit 0x1 falls inside every first-stage mask, just like the invalidate bit, so a new
            // FeedData rebuilds every slot.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that variable 13 changed, then asks for the rebind that
        // will run executeBindings.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is the FeedData, 1 is pics entry 2, 2
        // is entry 4, 3 is entry 3, 4 is entry 0 and 5 is entry 1.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedData((FeedData) object, fieldId);
            case 1 :
                return onChangeFeedDataPicsGetInt2((FeedPicsDetail) object, fieldId);
            case 2 :
                return onChangeFeedDataPicsGetInt4((FeedPicsDetail) object, fieldId);
            case 3 :
                return onChangeFeedDataPicsGetInt3((FeedPicsDetail) object, fieldId);
            case 4 :
                return onChangeFeedDataPicsGetInt0((FeedPicsDetail) object, fieldId);
            case 5 :
                return onChangeFeedDataPicsGetInt1((FeedPicsDetail) object, fieldId);
        }
        // An unknown slot id sets no bit and reports no change.
        return false;
    }
    private boolean onChangeFeedData(FeedData FeedData, int fieldId) {
        // Only field id 0 is handled; a change reported with any other field id leaves the flags
        // alone and returns false, so it causes no rebind here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each entry handler follows this pattern with its own bit: entry 2 sets 0x2, entry 4 sets
     * 0x4, entry 3 sets 0x8, entry 0 sets 0x10 and entry 1 sets 0x20. 0x2 matches 0x43 but not
     * 0x41, so only img3 and its overlay are rebound.
     */
    private boolean onChangeFeedDataPicsGetInt2(FeedPicsDetail FeedDataPicsGetInt2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 matches only the 0x45 slot mask, so img5 and its overlay are rebound.
     */
    private boolean onChangeFeedDataPicsGetInt4(FeedPicsDetail FeedDataPicsGetInt4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 matches only the 0x49 slot mask, so img4 and its overlay are rebound.
     */
    private boolean onChangeFeedDataPicsGetInt3(FeedPicsDetail FeedDataPicsGetInt3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 is left out of 0x6f, so the size checks are skipped and only the 0x51 block for img1
     * runs.
     */
    private boolean onChangeFeedDataPicsGetInt0(FeedPicsDetail FeedDataPicsGetInt0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 matches the 0x61 slot mask, so img2 and its overlay are rebound.
     */
    private boolean onChangeFeedDataPicsGetInt1(FeedPicsDetail FeedDataPicsGetInt1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages. First, driven by bits 0 to 6, it reads the list size and entry 0 and
     * ORs branch bits into the local dirtyFlags. Second, under those branch bits, it reads entries
     * 1 to 4 and their photo flags. Third, it picks URLs and visibilities and writes only the
     * views whose masks matched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mFeedData is read once into a local, so the whole pass works from a single object.
        com.prinotec.bella.model.FeedData feedData = mFeedData;
        java.util.ArrayList<com.prinotec.bella.requestResponse.FeedPicsDetail> feedDataPics = null;
        java.lang.String moreText = null;
        boolean picsSizeGreaterThan1 = false;
        boolean picsSizeGreaterThan2 = false;
        boolean picsSizeGreaterThan3 = false;
        boolean picsSizeGreaterThan4 = false;
        int picsSizeGreaterThan1Visibility = 0;
        int picsSizeGreaterThan2Visibility = 0;
        int picsSizeGreaterThan3Visibility = 0;
        int picsSizeGreaterThan4Visibility = 0;
        int picsSizeGreaterThan5Visibility = 0;
        com.prinotec.bella.requestResponse.FeedPicsDetail feedDataPicsGetInt0 = null;
        boolean feedDataPicsGetInt0IsPhoto = false;
        int feedDataPicsGetInt0IsPhotoVisibility = 0;

        // 0x7f means any of bits 0 to 6. With none of them set nothing is recomputed, and because
        // every later mask needs one of these bits or a branch bit set inside this block, nothing
        // is written either.
        if ((dirtyFlags & 0x7fL) != 0) {
            if (feedData != null) {
                // read feedData.pics
                feedDataPics = feedData.getPics();
            }

            // 0x6f leaves out 0x10, so a change to entry 0 alone skips all size checks. A null
            // FeedData or a null list leaves the size at 0, which makes every check below false.
            if ((dirtyFlags & 0x6fL) != 0) {
                int feedDataPicsSize = 0;
                if (feedDataPics != null) {
                    // read feedData.pics.size()
                    feedDataPicsSize = feedDataPics.size();
                }

                // This check decides whether slot 2 exists. When it is true it sets 0x10000000
                // (overlay) and 0x100000000000 (URL), the bits that later allow pics.get(1) to be
                // read; when it is false both stay clear, so index 1 is never read from a list of
                // zero or one items.
                if ((dirtyFlags & 0x61L) != 0) {
                    // read feedData.pics.size() > 1
                    picsSizeGreaterThan1 = feedDataPicsSize > 1;
                    if ((dirtyFlags & 0x41L) != 0) {
                        dirtyFlags |= picsSizeGreaterThan1 ? 0x400000L : 0x200000L;
                    }
                    if ((dirtyFlags & 0x61L) != 0) {
                        if (picsSizeGreaterThan1) {
                                dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x100000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x80000000000L;
                        }
                    }
                    // This is GONE only on a FeedData or invalidate pass when the list has one
                    // item or fewer. On a pass started by entry 1 alone it stays VISIBLE but is
                    // not applied, because the visibility writes need 0x41.
                    picsSizeGreaterThan1Visibility = ((dirtyFlags & 0x41L) != 0 && !picsSizeGreaterThan1) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }

                // Example: with 8 items the label becomes VISIBLE and reads "+3". The text is
                // built for every size, but the label and its overlay are GONE when there are five
                // items or fewer.
                if ((dirtyFlags & 0x41L) != 0) {
                    // read feedData.pics.size() > 5
                    boolean picsSizeGreaterThan5 = feedDataPicsSize > 5;
                    dirtyFlags |= picsSizeGreaterThan5 ? 0x100L : 0x80L;
                    picsSizeGreaterThan5Visibility = picsSizeGreaterThan5 ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    moreText = "+" + String.valueOf(feedDataPicsSize - 5);
                }

                // Slot 3 follows the same scheme: a true result sets 0x4000 (URL) and 0x100000000
                // (overlay), which gate reading pics.get(2), so a two-item list never reaches
                // index 2.
                if ((dirtyFlags & 0x43L) != 0) {
                    // read feedData.pics.size() > 2
                    picsSizeGreaterThan2 = feedDataPicsSize > 2;
                    if (picsSizeGreaterThan2) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    if ((dirtyFlags & 0x41L) != 0) {
                        dirtyFlags |= picsSizeGreaterThan2 ? 0x1000000L : 0x800000L;
                    }
                    picsSizeGreaterThan2Visibility = ((dirtyFlags & 0x41L) != 0 && !picsSizeGreaterThan2) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }

                // Slot 4: a true result sets 0x1000 (overlay) and 0x400000000 (URL), which gate
                // reading pics.get(3).
                if ((dirtyFlags & 0x49L) != 0) {
                    // read feedData.pics.size() > 3
                    picsSizeGreaterThan3 = feedDataPicsSize > 3;
                    if (picsSizeGreaterThan3) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000000L;
                    }
                    if ((dirtyFlags & 0x41L) != 0) {
                        dirtyFlags |= picsSizeGreaterThan3 ? 0x40000000L : 0x20000000L;
                    }
                    picsSizeGreaterThan3Visibility = ((dirtyFlags & 0x41L) != 0 && !picsSizeGreaterThan3) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }

                // Slot 5: a true result sets 0x400 (URL) and 0x4000000000000 (overlay), which gate
                // reading pics.get(4).
                if ((dirtyFlags & 0x45L) != 0) {
                    // read feedData.pics.size() > 4
                    picsSizeGreaterThan4 = feedDataPicsSize > 4;
                    if (picsSizeGreaterThan4) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000000000000L;
                    }
                    if ((dirtyFlags & 0x41L) != 0) {
                        dirtyFlags |= picsSizeGreaterThan4 ? 0x10000L : 0x8000L;
                    }
                    picsSizeGreaterThan4Visibility = ((dirtyFlags & 0x41L) != 0 && !picsSizeGreaterThan4) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }
            }

            // Entry 0 needs no size bit; the isEmpty check alone keeps get(0) in range, which is
            // why it is read in this first stage.
            if ((dirtyFlags & 0x51L) != 0) {
                if (feedDataPics != null && !feedDataPics.isEmpty()) {
                    // read feedData.pics.get(0)
                    feedDataPicsGetInt0 = feedDataPics.get(0);
                }
                // Observable slot 4 follows the current entry 0, and is given null when the list
                // is null or empty.
                updateRegistration(4, feedDataPicsGetInt0);
                // read feedData.pics.get(0).is_photo == 1
                feedDataPicsGetInt0IsPhoto = (feedDataPicsGetInt0 != null ? feedDataPicsGetInt0.getIs_photo() : 0) == 1;
                // is_photo == 1 selects the full image through 0x4000000; any other value,
                // including a missing entry, selects the thumbnail through 0x2000000. The overlay
                // mboundView3 is GONE for photos and VISIBLE otherwise.
                if (feedDataPicsGetInt0IsPhoto) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000000000L;
                }
                feedDataPicsGetInt0IsPhotoVisibility = feedDataPicsGetInt0IsPhoto ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }

        // These second-stage locals stay null or false unless their slot's branch bits were set
        // above, and those bits are set only when the list is long enough.
        com.prinotec.bella.requestResponse.FeedPicsDetail feedDataPicsGetInt1 = null;
        com.prinotec.bella.requestResponse.FeedPicsDetail feedDataPicsGetInt2 = null;
        com.prinotec.bella.requestResponse.FeedPicsDetail feedDataPicsGetInt3 = null;
        com.prinotec.bella.requestResponse.FeedPicsDetail feedDataPicsGetInt4 = null;
        boolean feedDataPicsGetInt1IsPhoto = false;
        boolean feedDataPicsGetInt2IsPhoto = false;
        boolean feedDataPicsGetInt3IsPhoto = false;
        boolean feedDataPicsGetInt4IsPhoto = false;
        int feedDataPicsGetInt1IsPhotoVisibility = 0;
        int feedDataPicsGetInt2IsPhotoVisibility = 0;
        int feedDataPicsGetInt3IsPhotoVisibility = 0;
        int feedDataPicsGetInt4IsPhotoVisibility = 0;

        // This mask is the OR of the eight true-branch bits from the size checks, so the block
        // runs only if at least one of slots 2 to 5 exists.
        if ((dirtyFlags & 0x4100510005400L) != 0) {
            if (feedData != null) {
                // read feedData.pics
                feedDataPics = feedData.getPics();
            }

            // Entry 2 is read only when the size > 2 check set one of its bits, so get(2) stays in
            // range.
            if ((dirtyFlags & 0x100004000L) != 0) {
                if (feedDataPics != null) {
                    // read feedData.pics.get(2)
                    feedDataPicsGetInt2 = feedDataPics.get(2);
                }
                // Observing entry 2 in slot 1 makes its later changes set 0x2.
                updateRegistration(1, feedDataPicsGetInt2);
                // read feedData.pics.get(2).is_photo == 1
                feedDataPicsGetInt2IsPhoto = (feedDataPicsGetInt2 != null ? feedDataPicsGetInt2.getIs_photo() : 0) == 1;
                // The photo flag becomes one more pair of bits: under the URL bit 0x4000 it picks
                // 0x1000000000000 (full image) or 0x800000000000 (thumbnail), and the 0x100000000
                // pair is set the same way.
                if ((dirtyFlags & 0x100000000L) != 0) {
                    dirtyFlags |= feedDataPicsGetInt2IsPhoto ? 0x40000000000L : 0x20000000000L;
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                    dirtyFlags |= feedDataPicsGetInt2IsPhoto ? 0x1000000000000L : 0x800000000000L;
                }
                feedDataPicsGetInt2IsPhotoVisibility = ((dirtyFlags & 0x100000000L) != 0 && feedDataPicsGetInt2IsPhoto) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }

            // Entry 4 uses slot 2, with URL bit 0x400 choosing 0x100000 (full) or 0x80000
            // (thumbnail) and overlay bit 0x4000000000000.
            if ((dirtyFlags & 0x4000000000400L) != 0) {
                if (feedDataPics != null) {
                    // read feedData.pics.get(4)
                    feedDataPicsGetInt4 = feedDataPics.get(4);
                }
                updateRegistration(2, feedDataPicsGetInt4);
                // read feedData.pics.get(4).is_photo == 1
                feedDataPicsGetInt4IsPhoto = (feedDataPicsGetInt4 != null ? feedDataPicsGetInt4.getIs_photo() : 0) == 1;
                if ((dirtyFlags & 0x4000000000000L) != 0) {
                    dirtyFlags |= feedDataPicsGetInt4IsPhoto ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x400L) != 0) {
                    dirtyFlags |= feedDataPicsGetInt4IsPhoto ? 0x100000L : 0x80000L;
                }
                feedDataPicsGetInt4IsPhotoVisibility = ((dirtyFlags & 0x4000000000000L) != 0 && feedDataPicsGetInt4IsPhoto) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }

            // Entry 3 uses slot 3, with URL bit 0x400000000 choosing 0x4000000000 (full) or
            // 0x2000000000 (thumbnail) and overlay bit 0x1000.
            if ((dirtyFlags & 0x400001000L) != 0) {
                if (feedDataPics != null) {
                    // read feedData.pics.get(3)
                    feedDataPicsGetInt3 = feedDataPics.get(3);
                }
                updateRegistration(3, feedDataPicsGetInt3);
                // read feedData.pics.get(3).is_photo == 1
                feedDataPicsGetInt3IsPhoto = (feedDataPicsGetInt3 != null ? feedDataPicsGetInt3.getIs_photo() : 0) == 1;
                if ((dirtyFlags & 0x400000000L) != 0) {
                    dirtyFlags |= feedDataPicsGetInt3IsPhoto ? 0x4000000000L : 0x2000000000L;
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    dirtyFlags |= feedDataPicsGetInt3IsPhoto ? 0x10000000000L : 0x8000000000L;
                }
                feedDataPicsGetInt3IsPhotoVisibility = ((dirtyFlags & 0x1000L) != 0 && feedDataPicsGetInt3IsPhoto) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }

            // Entry 1 uses slot 5, with URL bit 0x100000000000 choosing 0x1000000000 (full) or
            // 0x800000000 (thumbnail) and overlay bit 0x10000000.
            if ((dirtyFlags & 0x100010000000L) != 0) {
                if (feedDataPics != null) {
                    // read feedData.pics.get(1)
                    feedDataPicsGetInt1 = feedDataPics.get(1);
                }
                updateRegistration(5, feedDataPicsGetInt1);
                // read feedData.pics.get(1).is_photo == 1
                feedDataPicsGetInt1IsPhoto = (feedDataPicsGetInt1 != null ? feedDataPicsGetInt1.getIs_photo() : 0) == 1;
                if ((dirtyFlags & 0x100000000000L) != 0) {
                    dirtyFlags |= feedDataPicsGetInt1IsPhoto ? 0x1000000000L : 0x800000000L;
                }
                if ((dirtyFlags & 0x10000000L) != 0) {
                    dirtyFlags |= feedDataPicsGetInt1IsPhoto ? 0x400000000000L : 0x200000000000L;
                }
                feedDataPicsGetInt1IsPhotoVisibility = ((dirtyFlags & 0x10000000L) != 0 && feedDataPicsGetInt1IsPhoto) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }

        // Only the getter for the chosen branch runs: the thumbnail when 0x2000000 is set, the
        // full image when 0x4000000 is set; the other string stays null.
        java.lang.String feedDataPicsGetInt0ThumbPhoto = ((dirtyFlags & 0x2000000L) != 0 && feedDataPicsGetInt0 != null) ? feedDataPicsGetInt0.getThumb_photo() : null;
        java.lang.String feedDataPicsGetInt0FeedPhoto = ((dirtyFlags & 0x4000000L) != 0 && feedDataPicsGetInt0 != null) ? feedDataPicsGetInt0.getFeed_photo() : null;

        // Each dirtyPicN is the mask for one slot's image and overlay, and it equals the mask of
        // that slot's first-stage size check, so a slot is rewritten exactly when its size check
        // was redone.
        long dirtyPic3 = dirtyFlags & 0x49L;
        int img4OverlayVisibility = 0;
        if (dirtyPic3 != 0) {
            // The size test is needed: with three items the entry-3 overlay value was never
            // computed and is still 0 (VISIBLE), so without the test the overlay would show over a
            // missing slot.
            img4OverlayVisibility = !picsSizeGreaterThan3 ? (android.view.View.GONE) : feedDataPicsGetInt3IsPhotoVisibility;
        }
        long dirtyPic0 = dirtyFlags & 0x51L;
        // Example: entry 0 with is_photo 1 binds its feed photo; with is_photo 0 it binds its
        // thumb photo, and with no entry the URL is null.
        java.lang.String img1Url = dirtyPic0 != 0 ? (feedDataPicsGetInt0IsPhoto ? feedDataPicsGetInt0FeedPhoto : feedDataPicsGetInt0ThumbPhoto) : null;
        long dirtyPic1 = dirtyFlags & 0x61L;
        int img2OverlayVisibility = 0;
        if (dirtyPic1 != 0) {
            img2OverlayVisibility = !picsSizeGreaterThan1 ? (android.view.View.GONE) : feedDataPicsGetInt1IsPhotoVisibility;
        }
        long dirtyPic2 = dirtyFlags & 0x43L;
        int img3OverlayVisibility = 0;
        if (dirtyPic2 != 0) {
            img3OverlayVisibility = !picsSizeGreaterThan2 ? (android.view.View.GONE) : feedDataPicsGetInt2IsPhotoVisibility;
        }
        long dirtyPic4 = dirtyFlags & 0x45L;
        // Same rule as the other overlays: GONE unless there are more than four items, and
        // otherwise the photo-based value for entry 4.
        int img5OverlayVisibility = dirtyPic4 != 0 ? (picsSizeGreaterThan4 ? feedDataPicsGetInt4IsPhotoVisibility : android.view.View.GONE) : 0;

        // These follow the entry 0 pattern: each getter runs only when its branch bit chose it, so
        // at most one of the two strings for an entry is non-null.
        java.lang.String feedDataPicsGetInt4ThumbPhoto = ((dirtyFlags & 0x80000L) != 0 && feedDataPicsGetInt4 != null) ? feedDataPicsGetInt4.getThumb_photo() : null;
        java.lang.String feedDataPicsGetInt4FeedPhoto = ((dirtyFlags & 0x100000L) != 0 && feedDataPicsGetInt4 != null) ? feedDataPicsGetInt4.getFeed_photo() : null;
        java.lang.String feedDataPicsGetInt1ThumbPhoto = ((dirtyFlags & 0x800000000L) != 0 && feedDataPicsGetInt1 != null) ? feedDataPicsGetInt1.getThumb_photo() : null;
        java.lang.String feedDataPicsGetInt3FeedPhoto = ((dirtyFlags & 0x4000000000L) != 0 && feedDataPicsGetInt3 != null) ? feedDataPicsGetInt3.getFeed_photo() : null;
        java.lang.String feedDataPicsGetInt2FeedPhoto = ((dirtyFlags & 0x1000000000000L) != 0 && feedDataPicsGetInt2 != null) ? feedDataPicsGetInt2.getFeed_photo() : null;
        java.lang.String feedDataPicsGetInt1FeedPhoto = ((dirtyFlags & 0x1000000000L) != 0 && feedDataPicsGetInt1 != null) ? feedDataPicsGetInt1.getFeed_photo() : null;
        java.lang.String feedDataPicsGetInt2ThumbPhoto = ((dirtyFlags & 0x800000000000L) != 0 && feedDataPicsGetInt2 != null) ? feedDataPicsGetInt2.getThumb_photo() : null;
        java.lang.String feedDataPicsGetInt3ThumbPhoto = ((dirtyFlags & 0x2000000000L) != 0 && feedDataPicsGetInt3 != null) ? feedDataPicsGetInt3.getThumb_photo() : null;

        // photos use the full image, everything else its thumbnail
        java.lang.String feedDataPicsGetInt4Url = null;
        // Each URL needs its slot's URL bit, which is set only when that slot's size check passed,
        // so with a short list these stay null.
        if ((dirtyFlags & 0x400L) != 0) {
            feedDataPicsGetInt4Url = feedDataPicsGetInt4IsPhoto ? feedDataPicsGetInt4FeedPhoto : feedDataPicsGetInt4ThumbPhoto;
        }
        java.lang.String feedDataPicsGetInt1Url = null;
        if ((dirtyFlags & 0x100000000000L) != 0) {
            feedDataPicsGetInt1Url = feedDataPicsGetInt1IsPhoto ? feedDataPicsGetInt1FeedPhoto : feedDataPicsGetInt1ThumbPhoto;
        }
        java.lang.String feedDataPicsGetInt3Url = null;
        if ((dirtyFlags & 0x400000000L) != 0) {
            feedDataPicsGetInt3Url = feedDataPicsGetInt3IsPhoto ? feedDataPicsGetInt3FeedPhoto : feedDataPicsGetInt3ThumbPhoto;
        }
        java.lang.String feedDataPicsGetInt2Url = null;
        if ((dirtyFlags & 0x4000L) != 0) {
            feedDataPicsGetInt2Url = feedDataPicsGetInt2IsPhoto ? feedDataPicsGetInt2FeedPhoto : feedDataPicsGetInt2ThumbPhoto;
        }

        // A slot beyond the list length gets an empty string instead of an entry URL. Example:
        // with four items img5Url is "" while img1 to img4 get entries 0 to 3.
        java.lang.String img5Url = dirtyPic4 != 0 ? (!picsSizeGreaterThan4 ? "" : feedDataPicsGetInt4Url) : null;
        java.lang.String img3Url = dirtyPic2 != 0 ? (!picsSizeGreaterThan2 ? "" : feedDataPicsGetInt2Url) : null;
        java.lang.String img4Url = dirtyPic3 != 0 ? (!picsSizeGreaterThan3 ? "" : feedDataPicsGetInt3Url) : null;
        java.lang.String img2Url = dirtyPic1 != 0 ? (picsSizeGreaterThan1 ? feedDataPicsGetInt1Url : "") : null;

        // Layout visibility is written only on FeedData or invalidate passes, because only those
        // redo every size check; entry-level changes never change it. Example with three items:
        // img2, img3, llView345 and mboundView1, 4 and 8 are VISIBLE, while img4, img5, frm5,
        // mboundView11, txtMoreCount and viewOverlay5 are GONE.
        if ((dirtyFlags & 0x41L) != 0) {
            this.frm5.setVisibility(picsSizeGreaterThan4Visibility);
            this.img2.setVisibility(picsSizeGreaterThan1Visibility);
            this.img3.setVisibility(picsSizeGreaterThan2Visibility);
            this.img4.setVisibility(picsSizeGreaterThan3Visibility);
            this.img5.setVisibility(picsSizeGreaterThan4Visibility);
            this.llView345.setVisibility(picsSizeGreaterThan2Visibility);
            this.mboundView1.setVisibility(picsSizeGreaterThan1Visibility);
            this.mboundView11.setVisibility(picsSizeGreaterThan3Visibility);
            this.mboundView4.setVisibility(picsSizeGreaterThan1Visibility);
            this.mboundView8.setVisibility(picsSizeGreaterThan2Visibility);
            TextViewBindingAdapter.setText(this.txtMoreCount, moreText);
            this.txtMoreCount.setVisibility(picsSizeGreaterThan5Visibility);
            this.viewOverlay5.setVisibility(picsSizeGreaterThan5Visibility);
        }
        // Each slot writes its image through Utility.setFeedImageUrl and then its overlay
        // visibility, and only when its own mask matched, so a change in one entry leaves the
        // other images untouched.
        if (dirtyPic0 != 0) {
            Utility.setFeedImageUrl(this.img1, img1Url);
            this.mboundView3.setVisibility(feedDataPicsGetInt0IsPhotoVisibility);
        }
        if (dirtyPic1 != 0) {
            Utility.setFeedImageUrl(this.img2, img2Url);
            this.mboundView6.setVisibility(img2OverlayVisibility);
        }
        if (dirtyPic2 != 0) {
            Utility.setFeedImageUrl(this.img3, img3Url);
            this.mboundView10.setVisibility(img3OverlayVisibility);
        }
        if (dirtyPic3 != 0) {
            Utility.setFeedImageUrl(this.img4, img4Url);
            this.mboundView13.setVisibility(img4OverlayVisibility);
        }
        if (dirtyPic4 != 0) {
            Utility.setFeedImageUrl(this.img5, img5Url);
            this.mboundView16.setVisibility(img5OverlayVisibility);
        }
    }
    // dirty flag: bit 0 feedData, bits 1-5 the observed pics entries, bit 6 invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

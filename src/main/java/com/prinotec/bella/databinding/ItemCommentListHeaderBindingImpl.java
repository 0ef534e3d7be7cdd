/*
 * Implements the comment header row binding. It fills the profile photo, name, comment text, time
 * and like count from the comment, and picks the like icon from the isFrom flag and whether the
 * comment is liked. Setters and observed field changes OR bits into mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits, derives extra branch bits for the icon
 * choice, and updates only the view groups whose masks are hit. A two-way watcher on txtLike
 * parses edited text back into the comment's like count; it is attached only during a full
 * invalidation.
 */
package com.prinotec.bella.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinotec.bella.R;
import com.prinotec.bella.Utils.Utility;
import com.prinotec.bella.requestResponse.CommentListRequestResponse;

/**
 * Dirty bits are 0x1 for comment set, 0x2 for isFrom, 0x4 and 0x8 for observed comment fields and
 * 0x10 for full invalidation. 0x200 and 0x400 choose the heart or candle branch inside
 * executeBindings.
 */
public class ItemCommentListHeaderBindingImpl extends ItemCommentListHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views carry no bound values and are located by id into slots 7 to 10; slots 0
        // to 6 hold the bound views.
        sViewsWithIds.put(R.id.llMainComment, 7);
        sViewsWithIds.put(R.id.lnrLike, 8);
        sViewsWithIds.put(R.id.lnrReply, 9);
        sViewsWithIds.put(R.id.rvReply, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener txtLikeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mCommentData.comment_like_count
            //         is mCommentData.setComment_like_count(Utility.convertStringToInt(text))
            // TextView txtLike
            java.lang.String txtLikeText = TextViewBindingAdapter.getTextString(txtLike);
            // localize variables for thread safety
            CommentListRequestResponse.CommentData commentData = mCommentData;
            // mCommentData != null
            boolean mCommentDataJavaLangObjectNull = (commentData) != (null);
            if (mCommentDataJavaLangObjectNull) {
                Utility.convertStringToInt(txtLikeText);
                int commentLikeCount = Utility.convertStringToInt(txtLikeText);
                commentData.setComment_like_count(commentLikeCount);
            }
        }
    };
    // all bits set until the first bind
    private long mDirtyFlags = -1L;

    public ItemCommentListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indices 0 to 10, are mapped to match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }


    private ItemCommentListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.prinotec.bella.customviews.RegularTextView) bindings[3]
                , (com.prinotec.bella.customviews.RegularTextView) bindings[6]
                , (com.prinotec.bella.customviews.RegularTextView) bindings[4]
                , (com.prinotec.bella.customviews.RegularTextView) bindings[2]
        );
        this.imgLike.setTag(null);
        this.imgProfile.setTag(null);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtComment.setTag(null);
        this.txtLike.setTag(null);
        this.txtTime.setTag(null);
        this.txtUserName.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside every mask in executeBindings (0x17, 0x11, 0x19 and 0x10), so a
            // full invalidation refreshes all views and installs the txtLike watcher.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Variable ids 20 and 5 route to isFrom and the comment; any other id returns false to
        // tell the caller it was not accepted.
        if (20 == variableId) {
            setIsFrom((java.lang.Boolean) variable);
        } else if (5 == variableId) {
            setCommentData((com.prinotec.bella.requestResponse.CommentListRequestResponse.CommentData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsFrom(@Nullable java.lang.Boolean IsFrom) {
        this.mIsFrom = IsFrom;
        synchronized (this) {
            // isFrom has no fields to observe, so this setter only sets its bit and, unlike
            // setCommentData, registers nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public void setCommentData(@Nullable com.prinotec.bella.requestResponse.CommentListRequestResponse.CommentData CommentData) {
        // Moves the slot-0 observer to the new comment so its later field changes reach
        // onChangeCommentData.
        updateRegistration(0, CommentData);
        this.mCommentData = CommentData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCommentData((com.prinotec.bella.requestResponse.CommentListRequestResponse.CommentData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCommentData(com.prinotec.bella.requestResponse.CommentListRequestResponse.CommentData CommentData, int fieldId) {
        // Field id 0 dirties everything tied to the comment. Id 23 dirties only the like icon (bit
        // 0x4, in mask 0x17), and id 8 only the like count text (bit 0x8, in mask 0x19). Other ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes that land while views update set
        // new bits and schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFrom = mIsFrom;
        CommentListRequestResponse.CommentData commentData = mCommentData;
        boolean isFromUnboxed = false;
        int userType = 0;
        java.lang.String firstName = null;
        java.lang.String commentText = null;
        long createdDate = 0;
        java.lang.String profilePhoto = null;
        java.lang.String likeCountText = null;
        Drawable candleDrawable = null;
        Drawable heartDrawable = null;
        Drawable likeDrawable = null;

        if ((dirtyFlags & 0x17L) != 0) {
            // read ViewDataBinding.safeUnbox(isFrom)
            isFromUnboxed = ViewDataBinding.safeUnbox(isFrom);
            if((dirtyFlags & 0x17L) != 0) {
                // Adds a branch bit to the local copy only, steering the drawable step below:
                // 0x400 selects the candle and 0x200 the heart.
                if(isFromUnboxed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                // The text fields are reread only when the comment itself changed or everything
                // was invalidated (0x11). A null comment leaves null text, time 0 and user type 0.
                if (commentData != null) {
                    // read commentData.user_type
                    userType = commentData.getUser_type();
                    // read commentData.first_name
                    firstName = commentData.getFirst_name();
                    // read commentData.comment_text
                    commentText = commentData.getComment_text();
                    // read commentData.created_date
                    createdDate = commentData.getCreated_date();
                    // read commentData.profile_photo
                    profilePhoto = commentData.getProfile_photo();
                }
            }
            // read Utility.convertIntToString(commentData.comment_like_count)
            likeCountText = Utility.convertIntToString(commentData != null ? commentData.getComment_like_count() : 0);
        }

        // Worked case: isFrom true with is_liked 1 gives bit 0x400 and ic_candal_c, while isFrom
        // false with is_liked 0 gives bit 0x200 and svg_gray_heart. Any is_liked other than 1
        // counts as not liked.
        if ((dirtyFlags & 0x600L) != 0) {
            // read (commentData.is_liked) == (1)
            boolean commentDataIsLiked1 = (commentData != null ? commentData.getIs_liked() : 0) == (1);
            if((dirtyFlags & 0x400L) != 0) {
                dirtyFlags |= commentDataIsLiked1 ? 0x40L : 0x20L;
            }
            if((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= commentDataIsLiked1 ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                // read (commentData.is_liked) == (1) ? @drawable/ic_candal_c : @drawable/ic_candal_g
                candleDrawable = AppCompatResources.getDrawable(imgLike.getContext(),
                        commentDataIsLiked1 ? R.drawable.ic_candal_c : R.drawable.ic_candal_g);
            }
            if ((dirtyFlags & 0x200L) != 0) {
                // read (commentData.is_liked) == (1) ? @drawable/svg_red_heart : @drawable/svg_gray_heart
                heartDrawable = AppCompatResources.getDrawable(imgLike.getContext(),
                        commentDataIsLiked1 ? R.drawable.svg_red_heart : R.drawable.svg_gray_heart);
            }
        }

        // Only the drawable matching the branch bit set above was loaded, and this choice picks
        // that one.
        if ((dirtyFlags & 0x17L) != 0) {
            // read isFrom ? candle drawable : heart drawable
            likeDrawable = isFromUnboxed ? candleDrawable : heartDrawable;
        }
        if ((dirtyFlags & 0x17L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imgLike, likeDrawable);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            Utility.setProfileImageUrl(this.imgProfile, profilePhoto, userType, 0);
            TextViewBindingAdapter.setText(this.txtComment, commentText);
            Utility.setFeedTime(this.txtTime, createdDate);
            TextViewBindingAdapter.setText(this.txtUserName, firstName);
        }
        // This text is set before the watcher is attached below, so on the first pass filling the
        // count does not write back into the comment.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.txtLike, likeCountText);
        }
        // The watcher is attached only on a full invalidation, not on ordinary rebinds.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.txtLike, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, txtLikeandroidTextAttrChanged);
        }
    }
}

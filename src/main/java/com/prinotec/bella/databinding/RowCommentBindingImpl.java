/*
 * Keeps a comment row's two text views in step with a StoryCommentData model, using data binding's
 * dirty flags. Setting the model, directly or through setVariable with id 6, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. When executeBindings runs, it takes and
 * clears the flags under the instance lock and, if either bit is set, copies the model's comment
 * text and first name into the views. The constructor maps the views once, then invalidates so the
 * first pass always writes them.
 */
package com.prinotec.bella.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;

public class RowCommentBindingImpl extends RowCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions get slots 3 to 5 of the six-slot bindings array; slots
        // 0 to 2 hold the root and the two bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgCategory, 3);
        sViewsWithIds.put(R.id.txtCommentDate, 4);
        sViewsWithIds.put(R.id.imgHeart, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RowCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the highest slot used, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCommentDescription.setTag(null);
        this.txtCommentTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a pending 0x1 bit is dropped, but 0x2 alone still
                // passes the 0x3 test in executeBindings, so both texts are rewritten.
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
        // 6 is the binding id of commentModel
        if (6 == variableId) {
            // A value of another type makes this cast throw ClassCastException.
            setCommentModel((com.prinotec.bella.model.StoryCommentData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentModel(@Nullable com.prinotec.bella.model.StoryCommentData commentModel) {
        this.mCommentModel = commentModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable fields exist to report
        // changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a model set during binding raises a fresh flag
            // and another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentModelComment_text = null;
        com.prinotec.bella.model.StoryCommentData commentModel = mCommentModel;
        java.lang.String commentModelFirst_name = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, so both views get null text.
                if (commentModel != null) {
                    // read commentModel.comment_text
                    commentModelComment_text = commentModel.getComment_text();
                    // read commentModel.first_name
                    commentModelFirst_name = commentModel.getFirst_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCommentDescription, commentModelComment_text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCommentTitle, commentModelFirst_name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentModel
        flag 1 (0x2L): null
    flag mapping end*/
}

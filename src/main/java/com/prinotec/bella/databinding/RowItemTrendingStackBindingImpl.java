/*
 * Maps the eight views of the trending-stack row into the binding's fields and keeps the
 * dirty-flag lifecycle, while writing no data to them. setStoryModel only stores the model, and
 * executeBindings just clears the flags. Construction runs mapBindings, hands the views to the
 * parent in its constructor order, then calls invalidateAll so one rebind pass is scheduled.
 */
package com.prinotec.bella.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prinotec.bella.R;

public class RowItemTrendingStackBindingImpl extends RowItemTrendingStackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Id-based slots run from 1 to 7; slot 0 is the CardView root, which makes eight entries
        // for mapBindings.
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.imgMenuMore, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.rlComments, 4);
        sViewsWithIds.put(R.id.txtLikesCount, 5);
        sViewsWithIds.put(R.id.txtCommentCount, 6);
        sViewsWithIds.put(R.id.imgShare, 7);
    }

    public RowItemTrendingStackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));

    }

    private RowItemTrendingStackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Array indexes follow the id table, not the parameter order: for example imgShare is slot
        // 7 and txtTitle is slot 3.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (android.widget.RelativeLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );

        // Only the root's tag is cleared; the other views were found by id.
        this.cardView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Uses a single flag, 0x2; no bit exists for the model because setStoryModel
                    // never sets one.
                    mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47: id of the storyModel variable
        if (47 == variableId) {
            setStoryModel((com.prinotec.bella.model.StoriesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoryModel(@Nullable com.prinotec.bella.model.StoriesModel StoryModel) {
        // Stores the model without touching mDirtyFlags or requesting a rebind, so no view changes
        // on this call.
        this.mStoryModel = StoryModel;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views; this reset alone is what makes
            // hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

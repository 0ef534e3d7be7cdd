/*
 * Concrete binding for the story comment input layout. The public constructor asks mapBindings to
 * gather the root and three id-mapped views into a four-slot array, and the private constructor
 * casts those slots into the parent's fields. A long dirty flag tracks pending work: invalidateAll
 * sets it, hasPendingBindings reports it, and executeBindings clears it without writing to any
 * view. setVariable accepts only variable id 47, and the setter behind it just stores the model.
 */
package com.prinotec.bella.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.model.StoriesModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class InputStoriesCommentBindingImpl extends InputStoriesCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array, with slot 0 left for the root. For
        // example, R.id.edtComment lands in bindings[2], which is then cast to AppCompatEditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgUser, 1);
        sViewsWithIds.put(R.id.edtComment, 2);
        sViewsWithIds.put(R.id.imgSend, 3);
    }

    public InputStoriesCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed: the root at index 0 plus the three mapped views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InputStoriesCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (CircleImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        // Clears the root's plain tag once mapBindings has walked the tree. setRootTag then ties
        // this binding to the root view separately.
        rlComments.setTag(null);
        setRootTag(root);
        // This call comes last so that the dirty flag is set and a rebind is requested only after
        // every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L sets bit 1 alone. Any nonzero value counts as pending in
                // hasPendingBindings.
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
        // Any other id leaves the model untouched and returns false, telling the caller the
        // variable does not belong to this layout.
        if (47 == variableId) {
            setStoryModel((StoriesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoryModel(@Nullable StoriesModel StoryModel) {
        // Only stores the reference. It sets no dirty bit and requests no rebind.
        this.mStoryModel = StoryModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is reset under the same lock that hasPendingBindings reads, so that method
            // returns false once this has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

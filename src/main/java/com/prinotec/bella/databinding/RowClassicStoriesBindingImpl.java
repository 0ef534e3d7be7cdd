/*
 * Concrete binding for row_classic_stories that copies the StoriesModel's story title into
 * txtLabel and touches no other view. mapBindings fills a six-slot array: slot 0 is the root
 * LinearLayout, slot 1 is txtLabel, and slots 2 to 5 come from the id map. setStoriesModel, also
 * reached through setVariable with id 46, sets dirty bit 0x1, while invalidateAll sets 0x2.
 * executeBindings clears the flags under the lock and rewrites txtLabel when either bit is set.
 */
package com.prinotec.bella.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prinotec.bella.R;

public class RowClassicStoriesBindingImpl extends RowClassicStoriesBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // txtLabel is not listed here, yet it takes slot 1, as the super call below shows.
        sViewsWithIds.put(R.id.imgClassicStories, 2);
        sViewsWithIds.put(R.id.rlComments, 3);
        sViewsWithIds.put(R.id.txtLikesCount, 4);
        sViewsWithIds.put(R.id.txtCommentCount, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowClassicStoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowClassicStoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so bindings[5] (txtCommentCount)
        // precedes bindings[1] (txtLabel).
        super(bindingComponent, root, 0
            , (com.rishabhharit.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the root and txtLabel once they are mapped.
        this.txtLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the non-variable bit, which the 0x3 mask below still matches, so the
                // first pass rewrites txtLabel.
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
        // Other ids leave the model unchanged and return false; a non-StoriesModel value fails the
        // cast.
        if (46 == variableId) {
            setStoriesModel((com.prinotec.bella.model.StoriesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoriesModel(@Nullable com.prinotec.bella.model.StoriesModel StoriesModel) {
        this.mStoriesModel = StoriesModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under the same id 46 that setVariable accepts.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a set made during this pass sets a new bit and
            // triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables
        java.lang.String storiesModelStoryTitle = null;
        com.prinotec.bella.model.StoriesModel storiesModel = mStoriesModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (storiesModel != null) {
                    // read storiesModel.storyTitle
                    storiesModelStoryTitle = storiesModel.getStoryTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLabel, storiesModelStoryTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storiesModel
        flag 1 (0x2L): null
    flag mapping end*/
}

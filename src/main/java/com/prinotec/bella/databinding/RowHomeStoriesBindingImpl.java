/*
 * Binds a StoriesModel's story title into the txtLabel text view of a home-stories row.
 * setStoriesModel (or setVariable with id 46) raises dirty bit 0x1, and invalidateAll sets 0x2;
 * both request a rebind. executeBindings later reads and clears the flags under the lock and, if
 * either bit is set, reads the title and passes it to txtLabel. The LinearLayout root and txtLabel
 * have their tags cleared once they are mapped.
 */
package com.prinotec.bella.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prinotec.bella.R;

public class RowHomeStoriesBindingImpl extends RowHomeStoriesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {

        // Views found by id rather than by tag go into slots 2 and 3, after the root in slot 0 and
        // txtLabel in slot 1, which gives the four slots passed to mapBindings.
        sViewsWithIds.put(R.id.imgClassicStories, 2);
        sViewsWithIds.put(R.id.txtSeeAll, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowHomeStoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the row's four views into an array indexed as above; the private constructor
        // then casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }

    private RowHomeStoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, so only setter calls
        // mark this row dirty.
        super(bindingComponent, root, 0
                , (com.rishabhharit.roundedimageview.RoundedImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );

        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.txtLabel.setTag(null);

        setRootTag(root);
        // Forces the first executeBindings to write txtLabel even if no model is ever set; in that
        // case it passes a null title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Assigns instead of ORing, because executeBindings tests the 0x3 mask, so 0x2
                    // alone already covers a pending 0x1.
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
        // 46: id of the storiesModel variable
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
            // Sets flag 0 under the same lock that executeBindings uses to read and clear the
            // flags, so the mark is not lost to a pass running at the same time.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with id 46, the same id that setVariable accepts.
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
            // Copies the flags and then resets them, so a change made during this pass sets fresh
            // flags and schedules a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.prinotec.bella.model.StoriesModel storiesModel = mStoriesModel;
        java.lang.String storiesModelStoryTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the title stays null, and that null is what setText receives.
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

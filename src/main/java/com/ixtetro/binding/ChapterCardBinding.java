/*
 * Binds a study-plan chapter to a card holding one image. setChapter stores the chapter, sets
 * dirty bit 1 and requests a rebind. executeBindings later reads the chapter's image URL and loads
 * it into imageView, with a grey drawable as placeholder. The flags word is shared between the
 * setters and executeBindings under the object's lock: bit 1 means the chapter changed and bit 2
 * means everything must be rebound.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.ui.topperStudyPlan.StudyPlanData;
import com.google.android.material.card.MaterialCardView;

public class ChapterCardBinding extends StudyTopicBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = null;
    private long flags;

    public ChapterCardBinding(DataBindingComponent bindingComponent, View view2) {
        // mapBindings collects two bound views. With no include table and no id table, they are
        // found only through their binding tags: the card at index 0 and the image at index 1.
        this(bindingComponent, view2, ViewDataBinding.mapBindings(bindingComponent, view2, 2, includes, viewIds));
    }

    private ChapterCardBinding(DataBindingComponent bindingComponent, View view2, Object[] objArr) {
        super(bindingComponent, view2, 0, (MaterialCardView) objArr[0], (ImageView) objArr[1]);
        // Starts fully dirty; invalidateAll just below narrows this to bit 2.
        this.flags = -1;
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        setRootTag(view2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside the mask 3 used by executeBindings. The first pass therefore calls
            // loadImage even when no chapter has been set, in that case with a null URL.
            this.flags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 19 is accepted. Any other id returns false, telling the caller the
        // variable is not part of this layout.
        if (19 == variableId) {
            setChapter((StudyPlanData.Chapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void setChapter(StudyPlanData.Chapter Chapter) {
        this.chapter = Chapter;
        synchronized (this) {
            // The OR adds the chapter bit without dropping a pending full rebind (bit 2).
            this.flags |= 1;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.flags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String imageUrl;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A setter that runs during binding then
            // sets fresh bits and causes another pass, so its update is not lost.
            dirtyFlags = this.flags;
            this.flags = 0;
        }
        StudyPlanData.Chapter Chapter = this.chapter;
        imageUrl = null;
        // Example: flags 1 (chapter set) or 2 (after invalidateAll) both give a non-zero result.
        // Only flags 0 skips the image update.
        long dirtyFlags2 = dirtyFlags & 3;
        if (dirtyFlags2 != 0 && Chapter != null) {
            imageUrl = Chapter.getImageUrl();
        }
        if (dirtyFlags2 != 0) {
            ImageView imageView = this.imageView;
            BindingAdapters.loadImage(imageView, imageUrl, Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(imageView, R.color.grey)));
        }
    }
}

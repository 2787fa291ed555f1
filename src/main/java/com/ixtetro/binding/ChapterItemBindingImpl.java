/*
 * Binds a Chapter and a subject string to a list row. The title shows chapter_display with its
 * first character upper-cased and the rest lower-cased. The icon receives the subject concatenated
 * with the chapter's image string. Bit 0x1 marks a new chapter, 0x2 a new subject and 0x4 a full
 * invalidation. The title depends only on the chapter (mask 0x5); the icon depends on both the
 * subject and the chapter (mask 0x7).
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.BindingAdapters;
import com.ixtetro.data.remote.models.Chapter;

public class ChapterItemBindingImpl extends ChapterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // dirty flag
    private long mDirtyFlags = -1;

    public ChapterItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Three slots; the LinearLayout at slot 0 is the root and is passed to the superclass as
        // layoutContainer, so no separate root field is kept.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChapterItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
        );
        // initialize
        this.iconImage.setTag(null);
        // Clears the tag that mapBindings used to locate the container.
        this.layoutContainer.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both the 0x5 and 0x7 masks, so a full invalidation recomputes both
            // the title and the icon.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 16 carries the subject and id 19 the chapter; any other id returns false.
        if (16 == variableId) {
            setSubject((String) variable);
        }
        else if (19 == variableId) {
            setChapter((Chapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setSubject(final String subject) {
        this.subject = subject;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setChapter(final Chapter chapter) {
        this.chapter = chapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Chapter chapter = this.chapter;
        final String subject = this.subject;
        final String textViewCapitalize;
        final String iconImageAndroidStringConcaticonImageAndroidStringSubjectChapterImage;
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: with only the subject changed the mask is 0x2, and 0x2 & 0x5 is 0, so the
            // title is neither recomputed nor written.
            if ((dirtyFlags & 0x5L) != 0) {
                final String chapterDisplay = chapter != null ? chapter.getChapter_display() : null;
                int chapterDisplayLength = 0;
                final String chapterDisplayFirst;
                if (chapterDisplay != null) {
                    // Example: "ALGEBRA" has length 7; the first part is "A" and the rest is
                    // substring(1, 7), "LGEBRA", so the title becomes "Algebra".
                    chapterDisplayLength = chapterDisplay.length();
                    // An empty chapter_display yields an empty first letter.
                    chapterDisplayFirst = chapterDisplay.isEmpty() ? "" : chapterDisplay.substring(0, 1);
                } else {
                    chapterDisplayFirst = null;
                }
                // Math.min(1, length) keeps the start index inside the string, so an empty display
                // gives substring(0, 0), which is an empty rest.
                final String chapterDisplayRest = chapterDisplay != null ? chapterDisplay.substring(Math.min(1, chapterDisplayLength), chapterDisplayLength) : null;
                // first letter upper case, the rest lower case
                textViewCapitalize = (chapterDisplayFirst != null ? chapterDisplayFirst.toUpperCase() : null)
                        + (chapterDisplayRest != null ? chapterDisplayRest.toLowerCase() : null);
            } else {
                textViewCapitalize = null;
            }
            // The image is read on every pass that touches the icon, including passes where only
            // the subject changed.
            final String dataChapterImage = chapter != null ? chapter.getImage() : null;
            // Java string concatenation; for example, subject "math" and image "ch1.png" give
            // "mathch1.png".
            iconImageAndroidStringConcaticonImageAndroidStringSubjectChapterImage = subject + dataChapterImage;
        } else {
            iconImageAndroidStringConcaticonImageAndroidStringSubjectChapterImage = null;
            textViewCapitalize = null;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // The icon is reloaded when any of the three bits is set.
            BindingAdapters.loadImage(this.iconImage, iconImageAndroidStringConcaticonImageAndroidStringSubjectChapterImage, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, textViewCapitalize);
        }
    }

}

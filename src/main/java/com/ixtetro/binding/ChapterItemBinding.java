/*
 * Abstract data-binding base for a chapter row with an icon, a title and a LinearLayout container,
 * bound to two independent nullable variables: a subject string and a Chapter. Each variable has
 * its own abstract setter for the subclass. The getters return the protected fields unchanged, so
 * either can be null while the other is set.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.data.remote.models.Chapter;

public abstract class ChapterItemBinding extends ViewDataBinding {

    protected ChapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, LinearLayout layoutContainer, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.layoutContainer = layoutContainer;
        this.titleText = titleText;
    }

    @Nullable
    protected String subject;
    @Nullable
    protected Chapter chapter;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final TextView titleText;

    public abstract void setSubject(@Nullable String Subject);

    public abstract void setChapter(@Nullable Chapter Chapter);

    public String getSubject() {
        return subject;
    }

    public Chapter getChapter() {
        return chapter;
    }
}

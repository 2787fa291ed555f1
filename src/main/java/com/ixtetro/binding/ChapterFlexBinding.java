/*
 * Base data binding for a chapter card. It exposes the container, title and content layouts, the
 * card, a flex row of tags, an image and four text views as public final fields. A subclass
 * implements setItem to bind a ChapterFlexViewItem, and chapterItem is the protected field kept
 * for that item.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.librarylisting.model.ChapterFlexViewItem;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ChapterFlexBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final ConstraintLayout titleLayout;

    public final CardView cardView;

    public final ConstraintLayout contentLayout;

    /**
     * FlexboxLayout wraps its children onto further lines when a row fills, so any number of tags
     * fits in the width.
     */
    public final FlexboxLayout tagsLayout;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so hiding it
     * hides them together.
     */
    public final Group group;

    public final ImageView imageView;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView badgeText;

    public final AppCompatTextView countText;

    /**
     * No getter exists in this class, so only subclasses and package code can read this item.
     */
    protected ChapterFlexViewItem chapterItem;

    /**
     * _localFieldCount goes to ViewDataBinding for its observed-field bookkeeping. The views
     * arrive already resolved and are stored unchanged.
     */
    protected ChapterFlexBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, ConstraintLayout titleLayout, CardView cardView,
            ConstraintLayout contentLayout, FlexboxLayout tagsLayout, Group group,
            ImageView imageView, AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatTextView badgeText, AppCompatTextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleLayout = titleLayout;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.tagsLayout = tagsLayout;
        this.group = group;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeText = badgeText;
        this.countText = countText;
    }

    public abstract void setItem(ChapterFlexViewItem chapterFlexViewItem);

}

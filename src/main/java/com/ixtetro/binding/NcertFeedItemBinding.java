/*
 * Abstract binding that holds the views of a feed item card, including a nested
 * ContentLockBinding2, plus an NcertFeedViewItem that subclasses store through setItem. The
 * constructor forwards the binding component, root and observed-field count to ViewDataBinding and
 * assigns each view field once. getItem returns whatever mItem currently holds.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.home.model.NcertFeedViewItem;

public abstract class NcertFeedItemBinding extends ViewDataBinding {
    public final Barrier barrier;
    /**
     * Subclasses write this field; in this class only getItem reads it.
     */
    protected NcertFeedViewItem mItem;
    public final ConstraintLayout rootLayout;
    /**
     * contentLockInclude is an included layout's binding, passed in alongside the plain views.
     */
    protected NcertFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, ConstraintLayout rootLayout, ContentLockBinding2 contentLockInclude, CardView cvNcert, ImageView iconImage, ImageView arrowImage, ConstraintLayout ncertContainer, TextView titleText, TextView subtitleText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.barrier = barrier;
        this.rootLayout = rootLayout;
        this.contentLockInclude = contentLockInclude;
        this.cvNcert = cvNcert;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.ncertContainer = ncertContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;

    }

    public abstract void setItem(NcertFeedViewItem item);
    public NcertFeedViewItem getItem() {
        return this.mItem;
    }
    /**
     * These final fields are declared after the constructor but still assigned in it, as Java
     * requires each final field to be set exactly once there.
     */
    public final ContentLockBinding2 contentLockInclude;
    public final CardView cvNcert;
    public final ImageView iconImage;
    public final ImageView arrowImage;
    public final ConstraintLayout ncertContainer;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View dividerView;
}

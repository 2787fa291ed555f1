/*
 * Base data binding for a subject feed tile that has an icon and a label inside a content layout.
 * A subclass implements setItem for a SubjectFeedViewItem. getItem returns the protected item
 * field as it stands, so it reads null until a subclass assigns it.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.home.model.SubjectFeedViewItem;

public abstract class SubjectFeedBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView labelText;

    protected SubjectFeedViewItem item;

    /**
     * The four views are stored as given; _localFieldCount goes to ViewDataBinding for its
     * observed-field bookkeeping.
     */
    protected SubjectFeedBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView iconView, ConstraintLayout contentLayout, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
    }

    public abstract void setItem(SubjectFeedViewItem subjectFeedViewItem);

    public SubjectFeedViewItem getItem() {
        return item;
    }
}

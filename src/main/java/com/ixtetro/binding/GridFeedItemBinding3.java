/*
 * Abstract holder for a grid feed item layout: a divider, a grid layout, two icons, a title, a
 * label container and a label text. The bound GridFeedViewItem is set through the abstract setItem
 * and read back through getItem.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixtetro.home.model.GridFeedViewItem;

public abstract class GridFeedItemBinding3 extends ViewDataBinding {
    public final View divider;
    public final GridLayout gridLayout;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final TextView firstTitle;
    public final LinearLayout submitSelectedItem;
    public final TextView labelText;
    /**
     * getItem returns this as is; nothing here assigns it, so it is null until a subclass does.
     */
    protected GridFeedViewItem item;

    /**
     * labelLayout2 is stored in submitSelectedItem; every other argument goes to the field with
     * its own base name. The argument order decides which view each field holds.
     */
    protected GridFeedItemBinding3(Object _bindingComponent, View _root, int _localFieldCount, View divider2, GridLayout gridLayout2, ImageView firstIcon2, ImageView secondIcon2, TextView firstTitle2, LinearLayout labelLayout2, TextView labelText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider2;
        this.gridLayout = gridLayout2;
        this.firstIcon = firstIcon2;
        this.secondIcon = secondIcon2;
        this.firstTitle = firstTitle2;
        this.submitSelectedItem = labelLayout2;
        this.labelText = labelText2;
    }

    public abstract void setItem(GridFeedViewItem gridFeedViewItem);

    public GridFeedViewItem getItem() {
        return item;
    }
}

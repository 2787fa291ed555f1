/*
 * Abstract holder for a timer view: hour, minute and second texts, an icon, a group that can show
 * or hide the timer views together, a label container and a label text. The bound TimerViewItem is
 * set through the abstract setItem and read back through getItem.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.libraryhome.liveclasses.model.TimerViewItem;

public abstract class TimerViewBinding extends ViewDataBinding {
    public final TextView hoursText;
    public final ImageView iconImage;
    public final TextView minutesText;
    public final Group timerGroup;
    public final TextView secondsText;
    public final LinearLayout labelLayout;
    public final TextView totalVideos;
    /**
     * getItem returns this as is; it stays null until a subclass assigns it.
     */
    protected TimerViewItem item;

    /**
     * labelText2 is stored in totalVideos; every other argument goes to the field with its own
     * base name, so the argument order fixes each field's view.
     */
    protected TimerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView hoursText2, ImageView iconImage2, TextView minutesText2, Group timerGroup2, TextView secondsText2, LinearLayout labelLayout2, TextView labelText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hoursText = hoursText2;
        this.iconImage = iconImage2;
        this.minutesText = minutesText2;
        this.timerGroup = timerGroup2;
        this.secondsText = secondsText2;
        this.labelLayout = labelLayout2;
        this.totalVideos = labelText2;
    }

    public abstract void setItem(TimerViewItem timerViewItem);

    public TimerViewItem getItem() {
        return item;
    }
}

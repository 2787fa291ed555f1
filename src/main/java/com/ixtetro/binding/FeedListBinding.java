/*
 * Abstract holder for a feed screen with a header, three recycler views, a thumbnail, count and
 * title texts, a progress bar and a frame container. It only stores the view references a concrete
 * binding passes in, and declares no bound variable or rebind logic of its own.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FeedListBinding extends ViewDataBinding {
    public final RelativeLayout headerLayout;
    public final RecyclerView itemsRecycler;
    public final RecyclerView bottomRecycler;
    public final RecyclerView secondRecycler;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView countText;
    public final ProgressBar progressBar;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout parentLayout;
    public final ImageView thumbnailImage;
    public final FrameLayout frameContainer;

    /**
     * Each argument lands in the field with the same base name, but the parameter order differs
     * from the field declaration order. For example, the ninth, tenth and twelfth view arguments
     * become itemsRecycler, secondRecycler and bottomRecycler, so subclasses must follow this
     * parameter order.
     */
    protected FeedListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentLayout2, ConstraintLayout parentLayout2, TextView titleText2, TextView subtitleText2, RelativeLayout headerLayout2, ImageView thumbnailImage2, TextView countText2, ProgressBar progressBar2, RecyclerView itemsRecycler2, RecyclerView secondRecycler2, FrameLayout frameContainer2, RecyclerView bottomRecycler2) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout2;
        this.parentLayout = parentLayout2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
        this.headerLayout = headerLayout2;
        this.thumbnailImage = thumbnailImage2;
        this.countText = countText2;
        this.progressBar = progressBar2;
        this.itemsRecycler = itemsRecycler2;
        this.secondRecycler = secondRecycler2;
        this.frameContainer = frameContainer2;
        this.bottomRecycler = bottomRecycler2;
    }
}

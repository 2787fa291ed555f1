/*
 * Abstract Data Binding base for a refreshable list screen: it holds a SwipeRefreshLayout around a
 * RecyclerView, an empty-state RelativeLayout with icons and texts, two progress bars with a
 * ConstraintLayout Group, and two further ConstraintLayouts. It declares no bindable variable, so
 * caller code switches the loading, empty and list states through these fields.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeListBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so setting it
     * on this field shows or hides those views together.
     */
    @NonNull
    public final Group progressGroup;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final ProgressBar progressOne;

    @NonNull
    public final ProgressBar progressTwo;

    /**
     * Needs an adapter and a layout manager from caller code.
     */
    @NonNull
    public final RecyclerView listRecycler;

    /**
     * Refresh gestures reach code only through a listener set on this field, and
     * setRefreshing(false) must be called to stop its spinner.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final ConstraintLayout layoutOne;

    @NonNull
    public final ConstraintLayout layoutTwo;

    /**
     * Many parameters share types (two ImageView, two ProgressBar, two ConstraintLayout, several
     * text views), so the order must match the subclass call.
     */
    protected SwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               Group progressGroup, ImageView iconOne, ImageView iconTwo,
                               RelativeLayout emptyLayout, ProgressBar progressOne,
                               ProgressBar progressTwo, RecyclerView listRecycler,
                               SwipeRefreshLayout refreshLayout, AppCompatTextView titleText,
                               AppCompatTextView subtitleText, TextView textOne, TextView textTwo,
                               TextView textThree, ConstraintLayout layoutOne,
                               ConstraintLayout layoutTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressGroup = progressGroup;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.emptyLayout = emptyLayout;
        this.progressOne = progressOne;
        this.progressTwo = progressTwo;
        this.listRecycler = listRecycler;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
    }

}

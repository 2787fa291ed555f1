/*
 * Abstract base for a game points screen. It exposes an app bar, a coordinator layout, a list, a
 * progress bar, a toolbar, two text views and an included app bar content binding. It also holds a
 * GamePointsViewItem variable, set through the abstract setViewItem and read back by getViewItem.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.gamification.gamepoints.ui.factory.GamePointsViewItem;
import com.google.android.material.appbar.AppBarLayout;

public abstract class GamePointsBinding extends ViewDataBinding {

    protected GamePointsViewItem viewItem;

    public final AppBarLayout appBarLayout;

    public final CoordinatorLayout coordinatorLayout;

    public final RecyclerView recyclerView;

    public final TextView textView;

    /**
     * A nested binding for an included layout rather than a plain view, so that layout's own views
     * are reached through it.
     */
    public final AppBarContentBinding appBarContent;

    public final ProgressBar progressBar;

    public final Toolbar toolbar;

    public final TextView secondTextView;

    public abstract void setViewItem(GamePointsViewItem gamePointsViewItem);

    /**
     * The two text views are assigned in argument order to textView and secondTextView.
     * appBarContent sits between the first text view and the progress bar, so subclasses must pass
     * arguments in exactly this sequence.
     */
    protected GamePointsBinding(Object obj, View view, int localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, TextView textView, AppBarContentBinding appBarContentBinding, ProgressBar progressBar, Toolbar toolbar, TextView textView2) {
        super(obj, view, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.appBarContent = appBarContentBinding;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.secondTextView = textView2;
    }

    public GamePointsViewItem getViewItem() {
        return viewItem;
    }
}

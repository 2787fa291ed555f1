/*
 * Abstract holder for a tabbed screen layout that keeps its title, subtitle and icon views,
 * container, progress bar, tab strip and view pager as final public fields. The constructor passes
 * the component, root and field count to ViewDataBinding and stores each view exactly as given.
 * Subclasses must supply the views in parameter order: title, icon, container, progress bar, tabs,
 * subtitle, pager.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsLayoutBinding extends ViewDataBinding {


    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final ConstraintLayout container;
    public final ProgressBar progressBar;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final AppCompatImageView iconView;
    protected TabsLayoutBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleView, AppCompatImageView iconView, ConstraintLayout container, ProgressBar progressBar, TabLayout tabLayout, AppCompatTextView subtitleView, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.container = container;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.subtitleView = subtitleView;
        this.viewPager = viewPager;
    }
}

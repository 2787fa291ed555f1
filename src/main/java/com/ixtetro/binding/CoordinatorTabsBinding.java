/*
 * Holds references to ten views of a tabbed coordinator screen: the app bar, the header, the tabs
 * with their pager, a progress bar and text views. It declares no data variables, so nothing here
 * binds data.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CoordinatorTabsBinding extends ViewDataBinding {
   public final AppBarLayout appBar;

   public final ImageView backImage;

   public final CoordinatorLayout coordinatorLayout;

   public final ImageView headerImage;

   public final TabLayout tabs;

   public final ViewPager pager;

   public final ProgressBar progressBar;

   public final TextView titleText;

   public final CircleImageView avatarImage;

   public final TextView subtitleText;

  /**
   * Each argument goes into the final field of the same name. Two ImageViews and two TextViews
   * share types, so swapping them compiles but wires the wrong view.
   */
  protected CoordinatorTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView backImage, CoordinatorLayout coordinatorLayout,
      ImageView headerImage, TabLayout tabs, ViewPager pager, ProgressBar progressBar,
      TextView titleText, CircleImageView avatarImage, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backImage = backImage;
    this.coordinatorLayout = coordinatorLayout;
    this.headerImage = headerImage;
    this.tabs = tabs;
    this.pager = pager;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.subtitleText = subtitleText;
  }
}

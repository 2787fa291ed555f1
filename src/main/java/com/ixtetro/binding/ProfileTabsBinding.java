/*
 * Declares twelve views of a profile screen, covering the app bar, buttons, tabs, pager, a
 * progress bar and a shimmer layout. It also holds two data slots: a title string and a
 * ViewItemModel. Subclasses implement both setters, and the getters return whatever mTitle and
 * mViewItem hold.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixtetro.gamification.studyplan.viewmodel.ViewItemModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileTabsBinding extends ViewDataBinding {
   protected String mTitle;

   protected ViewItemModel mViewItem;

   public final AppBarLayout appBar;

   public final ImageView backButton;

   public final ImageView shareButton;

   public final CircleImageView profileImage;

   public final ImageView badgeImage;

   public final TextView titleText;

   public final TabLayout tabs;

   public final ViewPager pager;

   public final ProgressBar progressBar;

   public final ShimmerFrameLayout shimmerLayout;

   public final ImageView closeButton;

   public final TextView subtitleText;

  /**
   * Four parameters are ImageView (backButton, shareButton, badgeImage, closeButton) and two are
   * TextView. Calls must follow this exact order, because a swap among them compiles and wires the
   * wrong view.
   */
  protected ProfileTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView backButton, ImageView shareButton,
      CircleImageView profileImage, ImageView badgeImage, TextView titleText, TabLayout tabs,
      ViewPager pager, ProgressBar progressBar, ShimmerFrameLayout shimmerLayout,
      ImageView closeButton, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.profileImage = profileImage;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.tabs = tabs;
    this.pager = pager;
    this.progressBar = progressBar;
    this.shimmerLayout = shimmerLayout;
    this.closeButton = closeButton;
    this.subtitleText = subtitleText;
  }

  public abstract void setTitle(String title);

  public abstract void setViewItem(ViewItemModel viewItem);

   /**
    * Returns the field directly, so the result reflects only what a subclass setter stored.
    */
   public String getTitle() {
      return mTitle;
   }

   public ViewItemModel getViewItem() {
      return mViewItem;
   }
}

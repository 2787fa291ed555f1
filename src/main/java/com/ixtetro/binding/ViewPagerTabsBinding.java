/*
 * Holds the views of a screen with a header image, title, subtitle and description texts, a
 * toolbar with a close button, an action button, and a TabLayout over a ViewPager. Unlike the
 * other abstract bindings here, it declares no data variable and no setter. All content must
 * therefore be set on these views directly by the code that owns the binding.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerTabsBinding extends ViewDataBinding {
  public final Button actionButton;

  public final AppCompatImageView closeButton;

  public final AppCompatTextView descriptionText;

  public final ImageView headerImage;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView subtitleText;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final AppCompatTextView titleText;

  public final ViewPager viewPager;

  /**
   * The constructor order differs from the field order. The three AppCompatTextViews (title,
   * subtitle, description) must be passed exactly in this order, since swapping them still
   * compiles.
   */
  protected ViewPagerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeButton, Button actionButton, ImageView headerImage,
      ConstraintLayout rootLayout, TabLayout tabLayout, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView descriptionText, Toolbar toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.actionButton = actionButton;
    this.headerImage = headerImage;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}

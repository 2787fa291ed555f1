/*
 * Declares the view references and the game-points variable for an app bar layout binding, and
 * leaves the variable's setter abstract for a concrete class to implement. The constructor passes
 * the binding component, root and local field count to ViewDataBinding, then stores each view
 * exactly as passed, so every view field is fixed once the object is built. getGamePointsData
 * returns whatever the protected field holds, which only this class, its subclasses or its package
 * can assign.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.gamification.gamepoints.model.GamePointsDataModel;

public abstract class AppBarContentBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final View divider;
  @NonNull
  public final AppCompatButton closeButton;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final AppCompatButton actionButton;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final ImageView leftIcon;
  @NonNull
  public final ImageView rightIcon;
  public final ProgressBar progressBar;
  @NonNull
  public final TextView pointsText;
  @NonNull
  public final TextView levelText;
  @NonNull
  public final TextView rankText;
  @NonNull
  public final TextView timeText;

  /**
   * Stays null until assigned; the getter below returns it as is, with no fallback.
   */
  protected GamePointsDataModel gamePointsData;

  protected AppBarContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View divider, AppCompatButton closeButton, TextView titleText,
      AppCompatButton actionButton, TextView subtitleText, ConstraintLayout contentLayout,
      ImageView leftIcon, ImageView rightIcon, ProgressBar progressBar, TextView pointsText,
      TextView levelText, TextView rankText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.progressBar = progressBar;
    this.pointsText = pointsText;
    this.levelText = levelText;
    this.rankText = rankText;
    this.timeText = timeText;
  }

  /**
   * Abstract, so the implementing class decides how a new value is stored and when the views are
   * refreshed; a null value is accepted.
   */
  public abstract void setGamePointsData(@Nullable GamePointsDataModel gamePointsData);

  public GamePointsDataModel getGamePointsData() {
    return gamePointsData;
  }
}

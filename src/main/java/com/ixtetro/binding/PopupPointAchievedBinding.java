/*
 * Exposes the views of a points-achieved popup, a claimed-points text, an icon, a FrameLayout
 * parent and a confetti view, together with a bindable PopupPointAchieved item whose setter a
 * concrete subclass implements.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.gamification.popactivity.model.PopupPointAchieved;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class PopupPointAchievedBinding extends ViewDataBinding {
  @NonNull
  public final TextView claimedPoints;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final FrameLayout popUpGamificationPointParentLayout;

  /**
   * Only stored here; nothing in this class starts or stops it.
   */
  @NonNull
  public final KonfettiView konfettiView;

  @Bindable
  protected PopupPointAchieved mItem;

  /**
   * Views arrive in the order claimedPoints, ivIcon, popUpGamificationPointParentLayout, konfettiView.
   */
  protected PopupPointAchievedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView claimedPoints, ImageView ivIcon, FrameLayout popUpGamificationPointParentLayout, KonfettiView konfettiView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimedPoints = claimedPoints;
    this.ivIcon = ivIcon;
    this.popUpGamificationPointParentLayout = popUpGamificationPointParentLayout;
    this.konfettiView = konfettiView;
  }

  /**
   * getItem returns mItem, so it reflects this call only if the implementation stores the item
   * there.
   */
  public abstract void setItem(@Nullable PopupPointAchieved item);

  public PopupPointAchieved getItem() {
    return mItem;
  }
}

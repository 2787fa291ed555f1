/*
 * Gives typed access to the views of a required-badge row: a barrier, an action button, an icon
 * and four text views. It also keeps two binding variables, the BadgeRequired entity and the
 * PCMUnlockPopViewModel. Concrete subclasses implement the two setters, which write the protected
 * fields that the getters return.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.domain.pcmunlockpopup.entity.BadgeRequired;
import com.ixtetro.pcmunlockpopup.ui.viewmodel.PCMUnlockPopViewModel;

public abstract class BadgeRequiredItemBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final AppCompatButton button;

  public final ImageView iconView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView descriptionView;

  public final TextView priceView;

  /**
   * Null by default; getBadge returns whatever a subclass stores here.
   */
  protected BadgeRequired badge;

  protected PCMUnlockPopViewModel action;

  protected BadgeRequiredItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, AppCompatButton button, ImageView iconView, TextView titleView,
      TextView subtitleView, TextView descriptionView, TextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.button = button;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.descriptionView = descriptionView;
    this.priceView = priceView;
  }

  public abstract void setBadge(BadgeRequired badge);

  /**
   * Takes the view model the row uses; getAction returns only what the implementation stores in
   * action.
   */
  public abstract void setAction(PCMUnlockPopViewModel action);

  public BadgeRequired getBadge() {
    return badge;
  }

  public PCMUnlockPopViewModel getAction() {
    return action;
  }
}

/*
 * Exposes the views of a search playlist row: a barrier, two constraint layouts, a card, an icon
 * and a title. It holds one SearchPlaylistViewItem variable, whose abstract setter stores into
 * item for getItem.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.newglobalsearch.model.SearchPlaylistViewItem;

public abstract class SearchPlaylistItemBinding6 extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier is a layout helper, not a visible view.
   */
  public final Barrier barrier;

  public final ConstraintLayout container;

  public final CardView cardView;

  public final ConstraintLayout contentLayout;

  public final ImageView iconView;

  public final TextView titleView;

  protected SearchPlaylistViewItem item;

  /**
   * container and contentLayout are both ConstraintLayouts, so only their position in the argument
   * list keeps them apart.
   */
  protected SearchPlaylistItemBinding6(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ConstraintLayout container, CardView cardView,
      ConstraintLayout contentLayout, ImageView iconView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.container = container;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public abstract void setItem(SearchPlaylistViewItem item);

  public SearchPlaylistViewItem getItem() {
    return item;
  }
}

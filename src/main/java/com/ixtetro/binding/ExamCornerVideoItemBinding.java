/*
 * Declares the four views of an exam-corner video item and an ExamCornerVideoViewItem slot.
 * Subclasses implement setItem, and getItem returns mItem.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.home.model.ExamCornerVideoViewItem;

public abstract class ExamCornerVideoItemBinding extends ViewDataBinding {
  protected ExamCornerVideoViewItem mItem;

  public final ConstraintLayout layout;

  public final CardView cardView;

  public final ImageView thumbnail;

  public final ImageView playIcon;

  /**
   * thumbnail and playIcon are both ImageView, so swapping these arguments compiles but wires the
   * wrong view.
   */
  protected ExamCornerVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, CardView cardView, ImageView thumbnail, ImageView playIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.cardView = cardView;
    this.thumbnail = thumbnail;
    this.playIcon = playIcon;
  }

  public abstract void setItem(ExamCornerVideoViewItem item);

  public ExamCornerVideoViewItem getItem() {
    return mItem;
  }
}

/*
 * Exposes the views of a chapter row: a download-PDF frame, title, subtitle, time and status text,
 * and an image. It also holds a ChapterViewItem variable; the subclass's setItem stores into item,
 * which getItem returns.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixtetro.librarylisting.model.ChapterViewItem;

public abstract class ChapterItemBinding2 extends ViewDataBinding {
  public final FrameLayout btnDownloadPdf;

  public final TextView titleView;

  public final TextView subtitleView;

  public final ImageView imageView;

  public final TextView timeView;

  public final TextView statusView;

  protected ChapterViewItem item;

  /**
   * Arguments map to fields only by position. titleView, subtitleView, timeView and statusView are
   * all TextViews, so a subclass that swaps two of them still compiles but fills the wrong field.
   */
  protected ChapterItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnDownloadPdf, TextView titleView, TextView subtitleView, ImageView imageView,
      TextView timeView, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownloadPdf = btnDownloadPdf;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.imageView = imageView;
    this.timeView = timeView;
    this.statusView = statusView;
  }

  public abstract void setItem(ChapterViewItem item);

  public ChapterViewItem getItem() {
    return item;
  }
}

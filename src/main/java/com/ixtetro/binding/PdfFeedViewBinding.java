/*
 * Declares the view fields and the bindable PdfFeedViewItem of a PDF feed card, leaving how the
 * item is applied to a concrete subclass's setItem. The card holds a CardView, two icons, title
 * and subtitle texts, two ConstraintLayouts, a barrier and a nested content-lock section.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.home.model.PdfFeedViewItem;

public abstract class PdfFeedViewBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A binding for a nested layout, so that layout's own views are reached through this field
   * rather than directly.
   */
  @NonNull
  public final ContentLockBinding contentSection;

  @NonNull
  public final CardView cvPdf;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final ConstraintLayout pdfContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Holds the value getItem returns; it is null until something assigns it.
   */
  @Bindable
  protected PdfFeedViewItem mItem;

  protected PdfFeedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout contentLayout, ContentLockBinding contentSection,
      CardView cvPdf, ImageView ivLeftIcon, ImageView ivRightIcon,
      ConstraintLayout pdfContainer, TextView tvTitle, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.contentLayout = contentLayout;
    this.contentSection = contentSection;
    this.cvPdf = cvPdf;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.pdfContainer = pdfContainer;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  public abstract void setItem(@Nullable PdfFeedViewItem item);

  /**
   * Returns whatever item is currently held, which may be null.
   */
  @Nullable
  public PdfFeedViewItem getItem() {
    return mItem;
  }
}

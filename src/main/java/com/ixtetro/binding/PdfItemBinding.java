/*
 * Declares the seven views of a PDF list row and its nullable PdfViewItem slot. The views are
 * fixed by the constructor, and a subclass implements setPdfViewItem, whose value getPdfViewItem
 * reads back from the protected field.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import com.ixtetro.librarylisting.model.PdfViewItem;

/** The views and variables of the layout that PdfViewItemBindingImpl binds; the data-binding base that the implementation fills. */
public abstract class PdfItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout btnDownloadPdf;

  @NonNull
  public final android.widget.ImageView imageViewPdf;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Holds an included layout's binding rather than a View, so the badge's own views are reached
   * through this object.
   */
  @NonNull
  public final BooleanStateBinding newBadge;

  @NonNull
  public final LinearLayout shareButton;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final android.widget.TextView descriptionText;

  @Nullable
  protected PdfViewItem mPdfViewItem;

  /**
   * Arguments are matched by name, not by the order of assignment. The body sets descriptionText
   * before shareButton and newBadge last, but each parameter still lands in its own field.
   */
  protected PdfItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout btnDownloadPdf,
      android.widget.ImageView imageViewPdf,
      android.widget.TextView titleText,
      BooleanStateBinding newBadge,
      LinearLayout shareButton,
      android.widget.TextView subtitleText,
      android.widget.TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownloadPdf = btnDownloadPdf;
    this.imageViewPdf = imageViewPdf;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.shareButton = shareButton;
    this.subtitleText = subtitleText;
    this.newBadge = newBadge;
  }

  public abstract void setPdfViewItem(@Nullable PdfViewItem pdfViewItem);

  @Nullable
  public PdfViewItem getPdfViewItem() {
    // Returns the protected field, which this class never writes, so it is null until a subclass
    // stores an item.
    return mPdfViewItem;
  }
}

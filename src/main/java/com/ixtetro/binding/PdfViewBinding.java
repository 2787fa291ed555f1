/*
 * Declares the views of a live-class PDF row and its nullable PdfViewItem slot. Four views come in
 * through the constructor. Two more, rootLayout and thumbnail, are looked up on the root by id
 * after super returns, so they are null if the inflated layout lacks those ids. setItem forwards
 * to the subclass's setPdfItem.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ixtetro.libraryhome.liveclasses.model.PdfViewItem;

/** The views and variables of the layout that PdfItemBinding3 binds; the data-binding base that the implementation fills. */
public abstract class PdfViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cvPdf;

  @NonNull
  public final ImageView pdfDownload;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final TextView nameText;

  /** The row and its thumbnail, which DetailLiveClassPdfViewHolder listens on. */
  public final View rootLayout;

  public final ImageView thumbnail;

  @Nullable
  protected PdfViewItem mPdfItem;

  protected PdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cvPdf,
      ImageView pdfDownload,
      ImageView downloadIcon,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPdf = cvPdf;
    this.pdfDownload = pdfDownload;
    this.downloadIcon = downloadIcon;
    this.nameText = nameText;
    // findViewById searches the root and all its descendants, so the lookup succeeds whether the
    // id sits on the root itself or on a child.
    this.rootLayout = _root.findViewById(com.ixtetro.R.id.rootLayout);
    this.thumbnail = _root.findViewById(com.ixtetro.R.id.thumbnail);
  }

  public abstract void setPdfItem(@Nullable PdfViewItem pdfItem);

  /** DetailLiveClassPdfViewHolder's name for setPdfItem. */
  public void setItem(@Nullable PdfViewItem item) {
    setPdfItem(item);
  }

  @Nullable
  public PdfViewItem getPdfItem() {
    // Returns mPdfItem, which this class never assigns, so it stays null unless the subclass's
    // setPdfItem stores the item.
    return mPdfItem;
  }
}

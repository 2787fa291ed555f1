/*
 * Declares the views and two variables of a downloaded-PDF row for a data-binding subclass to
 * fill. The constructor takes every view already found and stores it in a final field. The
 * subclass supplies how setItem and setPdfActionListener store their values and schedule a rebind.
 * The getters only return the protected fields, so they give back whatever the subclass last wrote
 * there, or null before that.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.ixtetro.data.remote.models.DownloadDataList;
import com.ixtetro.ui.mypdf.PdfActionListener;

/** The views and variables of the layout that DownloadPdfItemBinding binds; the data-binding base that the implementation fills. */
public abstract class ItemDownloadPdfBinding extends ViewDataBinding {
  /**
   * This and the views below are final, so each one stays fixed for the life of the binding once
   * the constructor sets it.
   */
  @NonNull
  public final CheckBox cbSelectItem;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView actionImageView;

  @NonNull
  public final ImageView imageViewDownloadpdfItemMore;

  @NonNull
  public final ImageView pdfImageView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textViewDownloadpdfItem;

  @NonNull
  public final View view8;

  /**
   * Stays null until the subclass stores an item in it; getItem returns it as it is.
   */
  @Nullable
  protected DownloadDataList mItem;

  /**
   * Like mItem, this is null until the subclass writes a listener into it.
   */
  @Nullable
  protected PdfActionListener mPdfActionListener;

  protected ItemDownloadPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelectItem,
      Guideline guideline,
      ImageView actionImageView,
      ImageView imageViewDownloadpdfItemMore,
      ImageView pdfImageView,
      View overlayView,
      ConstraintLayout rootLayout,
      TextView textViewDownloadpdfItem,
      View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectItem = cbSelectItem;
    this.guideline = guideline;
    this.actionImageView = actionImageView;
    this.imageViewDownloadpdfItemMore = imageViewDownloadpdfItemMore;
    this.pdfImageView = pdfImageView;
    this.overlayView = overlayView;
    this.rootLayout = rootLayout;
    this.textViewDownloadpdfItem = textViewDownloadpdfItem;
    this.view8 = view8;
  }

  /**
   * Abstract, so the subclass decides how the item is kept and rebound; getItem returns only what
   * it leaves in mItem.
   */
  public abstract void setItem(@Nullable DownloadDataList item);

  @Nullable
  public DownloadDataList getItem() {
    return mItem;
  }

  /**
   * Same split as setItem: the subclass stores the listener, and getPdfActionListener reads
   * mPdfActionListener.
   */
  public abstract void setPdfActionListener(@Nullable PdfActionListener pdfActionListener);

  @Nullable
  public PdfActionListener getPdfActionListener() {
    return mPdfActionListener;
  }
}

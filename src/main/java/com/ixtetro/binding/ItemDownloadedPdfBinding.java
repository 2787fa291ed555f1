/*
 * Holds the views of one downloaded-PDF row (checkbox, icon, title, share and delete buttons,
 * divider and separator) plus two bindable variables: the download entry and a PdfActionListener.
 * The constructor forwards the binding component, root and local field count to ViewDataBinding
 * and stores each view as given. Both setters are abstract, and the getters return the protected
 * fields, which remain null until something assigns them.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.data.remote.models.DownloadDataList;
import com.ixtetro.ui.mypdf.PdfActionListener;

public abstract class ItemDownloadedPdfBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox checkBox;
  @NonNull
  public final Guideline guideline;
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final ImageView shareButton;
  @NonNull
  public final ImageView deleteButton;
  @NonNull
  public final View divider;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final View separator;

  /**
   * These two variables are separate, and each is read back unchanged by its own getter.
   */
  protected DownloadDataList downloadData;
  protected PdfActionListener listener;

  protected ItemDownloadedPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, Guideline guideline, ImageView iconImage, ImageView shareButton,
      ImageView deleteButton, View divider, ConstraintLayout rootLayout,
      TextView titleText, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.guideline = guideline;
    this.iconImage = iconImage;
    this.shareButton = shareButton;
    this.deleteButton = deleteButton;
    this.divider = divider;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.separator = separator;
  }

  /**
   * Both setters accept null; the implementing class decides how each value reaches the row's
   * views.
   */
  public abstract void setDownloadData(@Nullable DownloadDataList item);

  public abstract void setListener(@Nullable PdfActionListener listener);

  public DownloadDataList getDownloadData() {
    return downloadData;
  }

  public PdfActionListener getListener() {
    return listener;
  }
}

/*
 * Abstract binding for a library exam list item. A card and two constraint layouts frame an image,
 * a title, a subtitle and an examInfo area. A generated subclass passes every view through the
 * constructor. It also implements setItem, which stores a LibraryExamViewItem in mItem for getItem
 * to return.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.newlibrary.model.LibraryExamViewItem;

public abstract class LibraryExamItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @Bindable
  protected LibraryExamViewItem mItem;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as BooleanStateBinding, so this field is the binding of an included layout rather than a
   * single view; its own views are reached through it.
   */
  @NonNull
  public final BooleanStateBinding examInfo;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Parameters are in a different order from the field declarations, so a subclass must match the
   * parameter order: rootLayout comes first and cardView second.
   */
  protected LibraryExamItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CardView cardView, ImageView imageView,
      ConstraintLayout containerLayout, BooleanStateBinding examInfo, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.imageView = imageView;
    this.examInfo = examInfo;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setItem(@Nullable LibraryExamViewItem item);

  public LibraryExamViewItem getItem() {
    return mItem;
  }
}

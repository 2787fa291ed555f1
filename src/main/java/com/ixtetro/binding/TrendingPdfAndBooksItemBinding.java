/*
 * Pairs an ImageView and a TextView with a TrendingPdfAndBooksViewItem. The constructor passes the
 * first three arguments to ViewDataBinding and stores both views; setItem is abstract, and getItem
 * returns the protected mItem, which is null until assigned.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.newglobalsearch.model.TrendingPdfAndBooksViewItem;

public abstract class TrendingPdfAndBooksItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @Bindable
  protected TrendingPdfAndBooksViewItem mItem;

  /**
   * Both views are stored as given; nothing checks them for null.
   */
  protected TrendingPdfAndBooksItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  public abstract void setItem(@Nullable TrendingPdfAndBooksViewItem item);

  public TrendingPdfAndBooksViewItem getItem() {
    return mItem;
  }
}

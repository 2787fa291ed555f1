/*
 * Holds typed references to the views of one book list item together with the bindable
 * BookViewItem they show. The constructor hands the binding component, root view and local field
 * count to ViewDataBinding, then stores each view reference exactly as passed. setItem is
 * abstract, so a subclass decides how the item reaches the views, while getItem only reads back
 * the protected mItem field.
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

import com.ixtetro.librarylisting.model.BookViewItem;

public abstract class BookItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView iconImage;

  /**
   * A nested binding for an included layout rather than a plain view, so callers reach its views
   * and variables through BooleanStateBinding's own API.
   */
  @NonNull
  public final BooleanStateBinding includedStatus;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView priceText;

  /**
   * Protected so that an implementation of setItem can assign it; getItem returns it as stored,
   * and it stays null until something assigns it.
   */
  @Bindable
  protected BookViewItem mItem;

  /**
   * Views are matched to fields purely by argument position, and several share a type (three
   * ConstraintLayouts, two ImageViews, three TextViews), so a swapped argument still compiles;
   * nothing here checks them for null.
   */
  protected BookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout headerLayout, ConstraintLayout bodyLayout,
      CardView cardView, ConstraintLayout footerLayout, ImageView coverImage, ImageView iconImage,
      BooleanStateBinding includedStatus, TextView titleText, TextView authorText,
      TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.cardView = cardView;
    this.footerLayout = footerLayout;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.includedStatus = includedStatus;
    this.titleText = titleText;
    this.authorText = authorText;
    this.priceText = priceText;
  }

  public abstract void setItem(@Nullable BookViewItem item);

  public BookViewItem getItem() {
    return mItem;
  }
}

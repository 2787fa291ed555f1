/*
 * Abstract binding for a concept-video list item. The thumbnail, duration, subtitle and title
 * views are fixed at construction, and a bindable ConceptVideosViewItem is kept in mItem.
 * Subclasses implement setItem to store the item and trigger binding, and getItem returns whatever
 * mItem holds.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.librarylisting.model.ConceptVideosViewItem;

public abstract class ConceptVideosItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Protected, so only subclasses or this package write it; getItem returns it as is.
   */
  @Bindable
  protected ConceptVideosViewItem mItem;

  protected ConceptVideosItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView durationText, TextView subtitleText, ImageView thumbnail, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationText = durationText;
    this.subtitleText = subtitleText;
    this.thumbnail = thumbnail;
    this.titleText = titleText;
  }

  /**
   * Takes null; the subclass decides how views are bound in that case.
   */
  public abstract void setItem(@Nullable ConceptVideosViewItem item);

  public ConceptVideosViewItem getItem() {
    return mItem;
  }
}

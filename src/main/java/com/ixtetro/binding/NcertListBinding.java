/*
 * Abstract holder for a titled list layout that exposes its recycler view and title text view and
 * keeps the NcertViewItem that a subclass binds.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.similarVideo.model.NcertViewItem;

public abstract class NcertListBinding extends ViewDataBinding {
  public final AppCompatTextView textViewTitle;

  public final RecyclerView recyclerView;

  /**
   * Only subclasses set this field; this class never reads it.
   */
  protected NcertViewItem mNcertItem;

  /**
   * The view arguments come in this order: recyclerView, then textViewTitle.
   */
  protected NcertListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setItem(NcertViewItem item);
}

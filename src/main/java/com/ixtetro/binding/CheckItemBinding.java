/*
 * Binds one CheckBox to a CheckableItem. The constructor passes the first three arguments to
 * ViewDataBinding and stores the box; setItem is left to a subclass, and getItem returns the
 * stored mItem, which is null until assigned.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.domain.addtoplaylist.entities.CheckableItem;

public abstract class CheckItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @Bindable
  protected CheckableItem mItem;

  protected CheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setItem(@Nullable CheckableItem item);

  public CheckableItem getItem() {
    return mItem;
  }
}

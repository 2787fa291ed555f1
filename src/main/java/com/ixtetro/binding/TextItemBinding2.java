/*
 * Exposes an icon and a text view and holds a bindable String. setText is left to a concrete
 * subclass, while getText returns the stored mText, which may be null.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvText;

  @Bindable
  protected String mText;

  protected TextItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  /**
   * Accepts null, so callers of getText must handle a null value.
   */
  public abstract void setText(@Nullable String text);

  public String getText() {
    return mText;
  }
}

/*
 * Abstract data-binding base that exposes a layout's FrameLayout container and title TextView as
 * final fields; a concrete subclass passes both views to the constructor, which forwards the
 * remaining arguments to ViewDataBinding.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerTextBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final TextView titleText;

  protected ContainerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
  }
}

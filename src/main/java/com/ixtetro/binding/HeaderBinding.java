package com.ixtetro.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding of a header that list bindings include; it holds no views or variables of its own. */
public abstract class HeaderBinding extends ViewDataBinding {
  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

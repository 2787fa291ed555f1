/*
 * Exposes the views of a circular status layout as final typed fields: a FrameLayout container, a
 * CircularStatusView, a count TextView and a circular avatar image. A concrete data-binding
 * subclass fills them through the protected constructor.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.widgets.CircularStatusView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CircularStatusBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CircularStatusView statusView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Views are stored in parameter order after ViewDataBinding has recorded the component, root and
   * slot count.
   */
  protected CircularStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, CircularStatusView statusView, TextView tvCount,
      CircleImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.statusView = statusView;
    this.tvCount = tvCount;
    this.ivAvatar = ivAvatar;
  }
}

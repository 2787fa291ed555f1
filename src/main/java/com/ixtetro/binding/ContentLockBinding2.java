/*
 * Declares a lock icon, a lock message view and the ContentLock variable of a layout for a
 * subclass to bind. The subclass implements setContentLock, and getContentLock returns the
 * mContentLock field as stored.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import com.ixtetro.common.contentlock.ContentLock;

/** The views and variables of the layout that ContentLockBinding binds; the data-binding base that the implementation fills. */
public abstract class ContentLockBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView ivContentLock;

  @NonNull
  public final TextView lockMessage;

  /**
   * Null until a subclass assigns it; nothing in this class writes it.
   */
  @Nullable
  protected ContentLock mContentLock;

  protected ContentLockBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivContentLock,
      TextView lockMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContentLock = ivContentLock;
    this.lockMessage = lockMessage;
  }

  /**
   * Abstract, so which views change for a given lock, and whether null is handled, is up to the
   * subclass.
   */
  public abstract void setContentLock(@Nullable ContentLock contentLock);

  @Nullable
  public ContentLock getContentLock() {
    return mContentLock;
  }
}

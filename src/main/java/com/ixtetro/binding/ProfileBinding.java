/*
 * Holds four views of one profile layout as public final fields: two text labels, a circular user
 * image and a welcome text. A concrete binding fills them once through the protected constructor.
 * No variable or setter is declared, so the class only carries view references for code that reads
 * them.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The views and variables of the layout that WelcomeMessageItemBindingImpl binds; the data-binding base that the implementation fills. */
public abstract class ProfileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView userImage;

  @NonNull
  public final android.widget.TextView userName;

  @NonNull
  public final android.widget.TextView welcomeMessage;

  protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleText,
      de.hdodenhof.circleimageview.CircleImageView userImage,
      android.widget.TextView userName,
      android.widget.TextView welcomeMessage) {
    // The local field count goes to the base class, which sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.userImage = userImage;
    this.userName = userName;
    this.welcomeMessage = welcomeMessage;
  }
}

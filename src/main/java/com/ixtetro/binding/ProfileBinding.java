package com.ixtetro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The views and variables of the layout that WelcomeMessageItemBindingImpl binds; the data-binding base that the implementation fills. */
public abstract class ProfileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView classStatusImageView;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView profileImageView;

  @NonNull
  public final android.widget.TextView nameTextView;

  @NonNull
  public final android.widget.TextView welcomeMessage;

  protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView classStatusImageView,
      de.hdodenhof.circleimageview.CircleImageView profileImageView,
      android.widget.TextView nameTextView,
      android.widget.TextView welcomeMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classStatusImageView = classStatusImageView;
    this.profileImageView = profileImageView;
    this.nameTextView = nameTextView;
    this.welcomeMessage = welcomeMessage;
  }
}

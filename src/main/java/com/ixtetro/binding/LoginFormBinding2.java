/*
 * Declares the six views of a phone login form and a LoginViewModel slot. Subclasses implement
 * setUser, and getUser returns mLoginUser.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.login.login.LoginViewModel;

public abstract class LoginFormBinding2 extends ViewDataBinding {
   /**
    * A subclass's setUser has to write this field, because getUser reads mLoginUser directly.
    */
   protected LoginViewModel mLoginUser;

   public final AppCompatImageView logoImage;

   public final AppCompatButton submitButton;

   public final TextView helperText;

   public final AppCompatEditText phoneInput;

   public final AppCompatTextView titleText;

   public final AppCompatTextView subtitleText;

  /**
   * Stores each view once in a final field. titleText and subtitleText share a type, so the
   * compiler does not catch a swap between them.
   */
  protected LoginFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView logoImage, AppCompatButton submitButton, TextView helperText,
      AppCompatEditText phoneInput, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.submitButton = submitButton;
    this.helperText = helperText;
    this.phoneInput = phoneInput;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setUser(LoginViewModel loginViewModel);

  public LoginViewModel getUser() {
    return mLoginUser;
  }
}

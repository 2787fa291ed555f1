/*
 * Declares the view references and the login view model of the OTP login screen as a data-binding
 * base that a concrete subclass fills. The subclass's constructor passes the screen's eighteen
 * views in the parameter order below, and this constructor stores each one in its final field.
 * setViewModel is left for the subclass to implement. Callers reach the views through these public
 * fields once construction is done.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.chaos.view.PinView;
import com.ixtetro.login.login.LoginViewModel;

/**
 * Binding for the OTP login screen, with the login view model as its bindable variable.
 */
public abstract class LoginOtpBinding2 extends ViewDataBinding {
  /**
   * The fields are final and set only in the constructor, so one binding keeps the same views for
   * its whole life.
   */
  @NonNull
  public final AppCompatButton ivRalrelor;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final ConstraintLayout otherLoginOptions;

  @NonNull
  public final ConstraintLayout editPhone;

  @NonNull
  public final ConstraintLayout otpText;

  @NonNull
  public final TextView tvCampaign;

  @NonNull
  public final TextView op1;

  @NonNull
  public final TextView orTextView;

  @NonNull
  public final TextView whatsappButton;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textSkip;

  /**
   * Typed as a LottieAnimationView, unlike the two AppCompatButton fields.
   */
  @NonNull
  public final LottieAnimationView skipLoginButton;

  @NonNull
  public final TextView op2;

  /**
   * The subclass observes fields of this model, so replace it through setViewModel rather than
   * directly.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  @NonNull
  public final AppCompatTextView resendPhone;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView tvSmsLogin;

  /**
   * Parameter order follows the layout and differs from field declaration order; concrete
   * subclasses must pass views in this sequence.
   */
  protected LoginOtpBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton ivRalrelor, AppCompatButton loginButton, ConstraintLayout otherLoginOptions,
      LottieAnimationView skipLoginButton, PinView pinView, ConstraintLayout otpText,
      ConstraintLayout editPhone, AppCompatTextView titleText, AppCompatTextView subtitleText,
      TextView tvSmsLogin, AppCompatTextView resendPhone, ProgressBar progressBar, TextView op1,
      TextView op2, TextView textSkip, TextView tvCampaign, TextView orTextView,
      TextView whatsappButton) {
    // _localFieldCount tells the base how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter is stored by name. If a subclass swapped two parameters of the same type,
    // such as titleText and subtitleText, the views would land in the wrong fields with no compile
    // error.
    this.ivRalrelor = ivRalrelor;
    this.loginButton = loginButton;
    this.otherLoginOptions = otherLoginOptions;
    this.skipLoginButton = skipLoginButton;
    this.pinView = pinView;
    this.otpText = otpText;
    this.editPhone = editPhone;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tvSmsLogin = tvSmsLogin;
    this.resendPhone = resendPhone;
    this.progressBar = progressBar;
    this.op1 = op1;
    this.op2 = op2;
    this.textSkip = textSkip;
    this.tvCampaign = tvCampaign;
    this.orTextView = orTextView;
    this.whatsappButton = whatsappButton;
  }

  /**
   * Null is accepted; bound expressions are expected to fall back to defaults.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}

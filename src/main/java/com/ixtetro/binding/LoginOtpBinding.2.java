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
public abstract class LoginOtpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonPrimary;

  @NonNull
  public final AppCompatButton buttonSecondary;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerBottom;

  @NonNull
  public final ConstraintLayout containerTop;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView resendText;

  /**
   * The subclass observes fields of this model, so replace it through setViewModel rather than
   * directly.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  @NonNull
  public final AppCompatTextView timerText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView textView;

  /**
   * Parameter order follows the layout and differs from field declaration order; concrete
   * subclasses must pass views in this sequence.
   */
  protected LoginOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonPrimary, AppCompatButton buttonSecondary, ConstraintLayout container,
      LottieAnimationView animationView, PinView pinView, ConstraintLayout containerTop,
      ConstraintLayout containerBottom, AppCompatTextView titleText, AppCompatTextView subtitleText,
      TextView textView, AppCompatTextView timerText, ProgressBar progressBar, TextView errorText,
      TextView resendText, TextView phoneText, TextView countdownText, TextView hintText,
      TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.container = container;
    this.animationView = animationView;
    this.pinView = pinView;
    this.containerTop = containerTop;
    this.containerBottom = containerBottom;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.textView = textView;
    this.timerText = timerText;
    this.progressBar = progressBar;
    this.errorText = errorText;
    this.resendText = resendText;
    this.phoneText = phoneText;
    this.countdownText = countdownText;
    this.hintText = hintText;
    this.infoText = infoText;
  }

  /**
   * Null is accepted; bound expressions are expected to fall back to defaults.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}

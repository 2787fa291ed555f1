/*
 * Base data binding for the login PIN screen. It exposes the back icon, the submit button, the PIN
 * entry, the timer, resend, help, change-number, error and info texts, and the root layout. Its
 * bound state is a LoginViewModel rather than a list item. A subclass implements setViewModel, and
 * getViewModel returns the protected viewModel field as it stands, null until assigned.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.ixtetro.login.login.LoginViewModel;

public abstract class LoginPinBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final AppCompatButton submitButton;

    /**
     * Typed as com.chaos.view.PinView, so callers can use its PIN-specific API without casting.
     */
    @NonNull
    public final PinView pinView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView timerText;

    @NonNull
    public final AppCompatTextView resendText;

    @NonNull
    public final AppCompatTextView helpText;

    @NonNull
    public final AppCompatTextView changeNumberText;

    /**
     * Unlike the other texts here, this is a plain TextView, so code must not assume
     * AppCompatTextView methods on it.
     */
    @NonNull
    public final TextView errorText;

    @NonNull
    public final AppCompatTextView infoText;

    protected LoginViewModel viewModel;

    /**
     * Each view parameter is stored in the field of the same name. Several parameters share the
     * AppCompatTextView type, so swapping two of them in a call still compiles but wires the wrong
     * views.
     */
    protected LoginPinBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backIcon, AppCompatButton submitButton, PinView pinView, ConstraintLayout rootLayout, AppCompatTextView timerText, AppCompatTextView resendText, AppCompatTextView helpText, AppCompatTextView changeNumberText, TextView errorText, AppCompatTextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.submitButton = submitButton;
        this.pinView = pinView;
        this.rootLayout = rootLayout;
        this.timerText = timerText;
        this.resendText = resendText;
        this.helpText = helpText;
        this.changeNumberText = changeNumberText;
        this.errorText = errorText;
        this.infoText = infoText;
    }

    public abstract void setViewModel(LoginViewModel loginViewModel);

    public LoginViewModel getViewModel() {
        return viewModel;
    }
}

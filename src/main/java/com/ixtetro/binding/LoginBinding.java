/*
 * Declares the views of the login screen and a bindable LoginViewModel, and leaves the binding
 * logic to a subclass. The constructor passes the root and the local field count to
 * ViewDataBinding and stores each of the seventeen views in a public final field that callers
 * reach directly. setLoginState is abstract, and getLoginState returns whatever is held in
 * loginState.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.login.login.LoginViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LoginBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton loginButton;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final CircleImageView avatarImage2;
    @NonNull
    public final CircleImageView avatarImage3;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final AppCompatCheckBox rememberCheckBox;
    @NonNull
    public final ConstraintLayout formLayout;
    @NonNull
    public final MaterialTextView titleTextView;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView helpText;
    @NonNull
    public final TextView signupText;
    @Bindable
    protected LoginViewModel loginState;

    /**
     * The parameters come in a fixed order that a subclass's super call must follow. Swapping two
     * of the same type, such as the three CircleImageViews or any of the TextViews, would still
     * compile but put views in the wrong fields.
     */
    protected LoginBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final AppCompatButton loginButton, final TextView errorText, final View divider,
            final TextInputEditText emailInput, final CircleImageView avatarImage,
            final CircleImageView avatarImage2, final CircleImageView avatarImage3,
            final ConstraintLayout topLayout, final ConstraintLayout bottomLayout,
            final TextView footerText, final AppCompatCheckBox rememberCheckBox,
            final ConstraintLayout formLayout, final MaterialTextView titleTextView,
            final ConstraintLayout footerLayout, final ProgressBar progressBar,
            final TextView helpText, final TextView signupText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.errorText = errorText;
        this.divider = divider;
        this.emailInput = emailInput;
        this.avatarImage = avatarImage;
        this.avatarImage2 = avatarImage2;
        this.avatarImage3 = avatarImage3;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.footerText = footerText;
        this.rememberCheckBox = rememberCheckBox;
        this.formLayout = formLayout;
        this.titleTextView = titleTextView;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.helpText = helpText;
        this.signupText = signupText;
    }

    /**
     * Abstract: the concrete binding decides how a new model is stored and when the views refresh.
     */
    public abstract void setLoginState(@Nullable LoginViewModel loginState);

    public LoginViewModel getLoginState() {
        return loginState;
    }
}

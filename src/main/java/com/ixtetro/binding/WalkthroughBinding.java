/*
 * Abstract holder for a login walkthrough screen: a Lottie animation, a title, an agreement check
 * box, skip and next buttons, and two constraint layouts. The LoginWalkthroughViewModel is set
 * through the abstract setWalkthrough and read back through getWalkthrough.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtetro.login.walkthrough.LoginWalkthroughViewModel;

public abstract class WalkthroughBinding extends ViewDataBinding {
    public final LottieAnimationView imageViewLeft;
    public final ConstraintLayout bottomLayout;
    public final AppCompatCheckBox agreeCheckBox;
    public final AppCompatButton nextButton;
    public final ConstraintLayout rootLayout;
    public final AppCompatButton skipButton;
    public final TextView titleText;
    /**
     * getWalkthrough returns this as is; nothing here assigns it, so it stays null until a
     * subclass does.
     */
    protected LoginWalkthroughViewModel walkthrough;

    /**
     * animationView2 is stored in imageViewLeft; every other argument goes to the field with its
     * own base name. The argument order differs from the field declaration order, so subclasses
     * must follow this parameter list.
     */
    protected WalkthroughBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout2, AppCompatButton skipButton2, AppCompatButton nextButton2, LottieAnimationView animationView2, ConstraintLayout bottomLayout2, TextView titleText2, AppCompatCheckBox agreeCheckBox2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout2;
        this.skipButton = skipButton2;
        this.nextButton = nextButton2;
        this.imageViewLeft = animationView2;
        this.bottomLayout = bottomLayout2;
        this.titleText = titleText2;
        this.agreeCheckBox = agreeCheckBox2;
    }

    public abstract void setWalkthrough(LoginWalkthroughViewModel walkthroughViewModel);

    public LoginWalkthroughViewModel getWalkthrough() {
        return walkthrough;
    }
}

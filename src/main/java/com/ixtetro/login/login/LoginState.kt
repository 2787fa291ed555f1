package com.ixtetro.login.login

/**
 * Where the login flow goes next: the OTP entry after an OTP was sent, the number entry, the home
 * screen when onboarding is complete, or onboarding.
 */
sealed class LoginState {
    object OtpSent : LoginState()
    object LoginWithMobile : LoginState()
    object NavigateHome : LoginState()
    object NavigateOnBoarding : LoginState()
}

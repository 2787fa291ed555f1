// Stand-in for the Truecaller SDK (com.truecaller.android.sdk), which no registry serves.
// Truecaller is a sign-in service: this stand-in never verifies anyone. It is never usable,
// and every profile or verification request fails through the caller's callback.
package com.truecaller.android.sdk;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.truecaller.android.sdk.clients.VerificationCallback;

public class TruecallerSDK {
    private static TruecallerSDK instance;

    private final TruecallerSdkScope scope;

    private TruecallerSDK(TruecallerSdkScope scope) {
        this.scope = scope;
    }

    public static void init(TruecallerSdkScope scope) {
        instance = new TruecallerSDK(scope);
    }

    public static TruecallerSDK getInstance() {
        if (instance == null) {
            throw new RuntimeException("TruecallerSDK.init must be called before getInstance");
        }
        return instance;
    }

    /** No Truecaller app can be reached here, so one-tap login is never offered. */
    public boolean isUsable() {
        return false;
    }

    public void getUserProfile(FragmentActivity activity) {
        scope.callback.onFailureProfileShared(new TrueError(TrueError.ERROR_TYPE_NOT_USABLE));
    }

    public boolean onActivityResultObtained(FragmentActivity activity, int resultCode, Intent data) {
        return false;
    }

    public void requestVerification(String countryIso, String phoneNumber, VerificationCallback callback,
            FragmentActivity activity) {
        callback.onRequestFailure(0, new TrueException("Truecaller verification is not available"));
    }

    public void verifyMissedCall(TrueProfile profile, VerificationCallback callback) {
        callback.onRequestFailure(0, new TrueException("Truecaller verification is not available"));
    }
}

// Stand-in for the Truecaller SDK (com.truecaller.android.sdk), which no registry serves:
// the callback of a phone-number verification request.
package com.truecaller.android.sdk.clients;

import com.truecaller.android.sdk.TrueException;

public interface VerificationCallback {
    void onRequestSuccess(int requestCode, VerificationDataBundle bundle);

    void onRequestFailure(int requestCode, TrueException e);
}

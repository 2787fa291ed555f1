// Stand-in for the Truecaller SDK (com.truecaller.android.sdk), which no registry serves:
// the callback that receives the result of a one-tap profile request.
package com.truecaller.android.sdk;

public interface ITrueCallback {
    void onSuccessProfileShared(TrueProfile trueProfile);

    void onFailureProfileShared(TrueError trueError);

    void onVerificationRequired();
}

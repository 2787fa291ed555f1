// Stand-in for the Truecaller SDK (com.truecaller.android.sdk), which no registry serves:
// the failure handed to a verification callback.
package com.truecaller.android.sdk;

public class TrueException extends Exception {
    public TrueException(String message) {
        super(message);
    }
}

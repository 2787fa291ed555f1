// Stand-in for the Truecaller SDK (com.truecaller.android.sdk), which no registry serves:
// why a profile request failed.
package com.truecaller.android.sdk;

public class TrueError {
    /** The Truecaller app is not usable on this device, so no profile can be shared. */
    public static final int ERROR_TYPE_NOT_USABLE = 1;

    private final int errorType;

    public TrueError(int errorType) {
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }
}

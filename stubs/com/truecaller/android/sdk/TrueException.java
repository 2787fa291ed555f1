// Stand-in for the Truecaller SDK (com.truecaller.android.sdk), which no registry serves:
// the failure handed to a verification callback.
package com.truecaller.android.sdk;

public class TrueException extends Exception {
    private final int exceptionType;

    public TrueException(int exceptionType, String message) {
        super(message);
        this.exceptionType = exceptionType;
    }

    public int getExceptionType() {
        return exceptionType;
    }
}

// Stand-in for the MoEngage SDK's SDKNotInitializedException (com.moe.pushlibrary.exceptions),
// which no registry serves: the SDK was used before MoEngage was initialised with an app id.
package com.moe.pushlibrary.exceptions;

public class SDKNotInitializedException extends Exception {
    public SDKNotInitializedException(String message) {
        super(message);
    }
}

// Stand-in for the MoEngage SDK's PushManager (com.moengage.push), which no registry serves: keeps
// the latest push token it is told of.
package com.moengage.push;

public final class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private volatile String token;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void onTokenReceived(String token) {
        this.token = token;
    }
}

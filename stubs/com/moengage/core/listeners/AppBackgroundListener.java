// Stand-in for the MoEngage SDK's AppBackgroundListener (com.moengage.core.listeners), which no
// registry serves: told when the app goes to the background. The SDK's parts implement it with
// or without the context, so each form defaults to the other being empty.
package com.moengage.core.listeners;

import android.content.Context;

public interface AppBackgroundListener {
    default void goingToBackground() {
    }

    default void goingToBackground(Context context) {
        goingToBackground();
    }
}

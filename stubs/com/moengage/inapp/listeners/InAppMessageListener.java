// Stand-in for the MoEngage in-app module's InAppMessageListener (com.moengage.inapp.listeners),
// which no registry serves: the app's say in navigation and custom actions. By default the SDK
// navigates itself and custom actions do nothing.
package com.moengage.inapp.listeners;

import com.moengage.inapp.model.CustomActionEvent;

public abstract class InAppMessageListener {
    /** True when the app handled the navigation itself. */
    public boolean onNavigation(CustomActionEvent event) {
        return false;
    }

    public void onCustomAction(CustomActionEvent event) {
    }
}

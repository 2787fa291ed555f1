package com.ixtelin.androidsdk.plugins.realtimeui.popup;

import android.widget.PopupWindow;

import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;

/**
 * Logs the dismissal and resets the controller state whichever path closed the popup.
 */
class DismissListener implements PopupWindow.OnDismissListener {
    final PopupLoadCallback callback;
    DismissListener(PopupLoadCallback callback) {
        this.callback = callback;
    }
    @Override
    public void onDismiss() {
        // Logged once for every dismissal, including auto-dismiss and rotation.
        UIManager.getInstance().logEvent("inapp_dismissed", callback.configId, callback.messageName);
        // Null out the popup window so that we avoid call backs from configuration changes
        callback.controller.popupWindow = null;
        // Clearing the flag here lets the next IN_APP message be shown.
        UIManager.getInstance().updateMessageShowing("IN_APP", false);
    }
}

package com.ixtelin.androidsdk.plugins.realtimeui.popup;

/**
 * Posted with the auto-dismiss delay to close the popup when it runs out.
 */
class DismissRunnable implements Runnable {
    final PopupLoadCallback callback;
    DismissRunnable(PopupLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // The popup may already have been dismissed before the delay ran out
        if (callback.controller.popupWindow != null) {
            callback.controller.popupWindow.dismiss();
        }
    }
}

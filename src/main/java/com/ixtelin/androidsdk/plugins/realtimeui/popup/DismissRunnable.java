package com.ixtelin.androidsdk.plugins.realtimeui.popup;

/**
 * Posted with the auto-dismiss delay to close the popup when it runs out.
 */
class DismissRunnable implements Runnable {
    final PopupLoadCallback callback;
    private final Object window;
    DismissRunnable(PopupLoadCallback callback) {
        this.callback = callback;
        this.window = callback.controller.popupWindow;
    }

    @Override
    public void run() {
        // The popup may already have been dismissed, or replaced, before the delay ran out
        if (callback.controller.popupWindow != null
                && (window == null || callback.controller.popupWindow == window)) {
            callback.controller.popupWindow.dismiss();
        }
    }
}

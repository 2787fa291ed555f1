/*
 * Handles the outcome of loading an in-app message's web view. A successful load becomes a
 * PopupWindow shown at the top or bottom of the activity. The window is stored in the controller's
 * popupWindow field, which doubles as a guard: onLoaded returns early while a window is stored,
 * and the failure paths dismiss and null it. After showing, onLoaded applies size, dimming and an
 * optional main-thread auto-dismiss. The attached DismissListener logs the dismissal, nulls the
 * field and clears the "IN_APP" showing flag.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.transition.Slide;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.InAppMessage;
import com.ixtelin.androidsdk.plugins.realtimeui.popup.webview.PopupWebView;
import com.ixtelin.androidsdk.plugins.realtimeui.popup.webview.PopupWebViewClient;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.WebViewLoadCallback;

class PopupLoadCallback implements WebViewLoadCallback {

    final InAppPopupController controller;

    final Activity activity;

    final InAppMessage message;

    /**
     * Chooses both the gravity the popup is shown at and the edge its slide animation uses.
     */
    final boolean isTop;

    final String configId;

    final String messageName;

    PopupLoadCallback(InAppPopupController controller, Activity activity, InAppMessage message, boolean isTop, String configId, String messageName) {
        this.controller = controller;
        this.activity = activity;
        this.message = message;
        this.isTop = isTop;
        this.configId = configId;
        this.messageName = messageName;
    }

    @Override
    public void onFailure(WebView webView) {
        // A failed load clears the showing flag and tears down any popup still stored.
        UIManager.getInstance().updateMessageShowing("IN_APP", false);
        if (controller.popupWindow != null) {
            controller.popupWindow.dismiss();
            controller.popupWindow = null;
        }
    }

    @Override
    public void onLoaded(final WebView webView) {
        try {
            // A popup is already stored, so this load result is dropped and only one popup exists
            // at a time.
            if (controller.popupWindow != null) {
                return;
            }
            webView.setVisibility(View.VISIBLE);
            webView.setLayoutParams(new ViewGroup.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Stored before any setup so the catch block can dismiss a partly built window.
            controller.popupWindow = new PopupWindow(activity);
            ((PopupWebViewClient) ((PopupWebView) webView).getWebViewClient()).setPopupWindow(controller.popupWindow);
            controller.popupWindow.setContentView(webView);
            // setElevation needs API 21.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                controller.popupWindow.setElevation(5.0f);
            }
            controller.popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            // PopupWindow transitions need API 23. The same Slide is used for enter and exit, so
            // the popup leaves through the edge it came from.
            if (message.isAnimated() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Slide slide = new Slide(isTop ? Gravity.TOP : Gravity.BOTTOM);
                slide.setDuration(message.getAnimationDuration());
                controller.popupWindow.setEnterTransition(slide);
                controller.popupWindow.setExitTransition(slide);
            }
            // Outside touches close the popup only when it is both outside-touchable and
            // focusable.
            if (message.isDismissibleOnOutsideTouch()) {
                controller.popupWindow.setOutsideTouchable(true);
                controller.popupWindow.setFocusable(true);
            }
            // Attached before showing so every later dismissal, whatever its cause, runs the
            // cleanup.
            controller.popupWindow.setOnDismissListener(new DismissListener(this));
            controller.popupWindow.showAtLocation(webView, isTop ? Gravity.TOP : Gravity.BOTTOM, 0, 0);
            // The size is read from the web view's layout params after showing. update() below
            // applies it.
            controller.popupWindow.setHeight(webView.getLayoutParams().height);
            controller.popupWindow.setWidth(webView.getLayoutParams().width);
            if (message.isDimBackground()) {
                View container;
                // The root view is the view the WindowManager holds, so its
                // WindowManager.LayoutParams get FLAG_DIM_BEHIND and the message's dim amount,
                // then are pushed with updateViewLayout.
                container = (controller.popupWindow.getContentView().getRootView());
                WindowManager wm = (WindowManager) controller.popupWindow.getContentView().getContext().getSystemService(Context.WINDOW_SERVICE);
                WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
                p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                p.dimAmount = (float) message.getDimAmount();
                wm.updateViewLayout(container, p);
            }
            controller.popupWindow.update();
            // A delay of zero or less disables auto-dismiss. DismissRunnable captures the current
            // window, so a newer popup is not closed by an older timer.
            if (message.getAutoDismissDelay() > 0) {
                SDKController.getInstance().dispatchToMainThread(new DismissRunnable(this), message.getAutoDismissDelay());
            }
        } catch (Exception e) {
            // Any setup exception is logged under "pW_f". The flag is cleared and the window
            // released so a later load can show again.
            SDKController.getInstance().logException("pW_f", e);
            UIManager.getInstance().updateMessageShowing("IN_APP", false);
            if (controller.popupWindow != null) {
                controller.popupWindow.dismiss();
                controller.popupWindow = null;
            }
        }
    }
}

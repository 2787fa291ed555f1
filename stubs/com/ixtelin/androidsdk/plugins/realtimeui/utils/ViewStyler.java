// Stand-in for the Ixtelin real-time UI plugin's view styler, which no registry serves: it loads an
// in-app message's HTML into a popup web view.
package com.ixtelin.androidsdk.plugins.realtimeui.utils;

import android.app.Activity;
import android.view.View;

import com.ixtelin.androidsdk.plugins.realtimeui.InAppMessage;
import com.ixtelin.androidsdk.plugins.realtimeui.popup.webview.PopupWebView;
import com.ixtelin.androidsdk.plugins.realtimeui.popup.webview.PopupWebViewClient;

public final class ViewStyler {
    private ViewStyler() {
    }

    /** The web view stays invisible until the callback shows it. */
    public static void loadWebView(Activity activity, InAppMessage message, WebViewLoadCallback callback) {
        PopupWebView webView = new PopupWebView(activity);
        webView.setVisibility(View.INVISIBLE);
        webView.setWebViewClient(new PopupWebViewClient(callback));
        webView.loadDataWithBaseURL(null, message.getHtml(), "text/html", "utf-8", null);
    }
}

// Stand-in for the Ixtelin real-time UI plugin's popup web view client, which no registry serves:
// it reports the end of the page load to the callback, and a tapped link closes the popup.
package com.ixtelin.androidsdk.plugins.realtimeui.popup.webview;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;

import com.ixtelin.androidsdk.plugins.realtimeui.utils.WebViewLoadCallback;

public class PopupWebViewClient extends WebViewClient {
    private final WebViewLoadCallback callback;
    private PopupWindow popupWindow;
    private boolean failed;

    public PopupWebViewClient(WebViewLoadCallback callback) {
        this.callback = callback;
    }

    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (failed) {
            callback.onFailure(view);
        } else {
            callback.onLoaded(view);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        failed = true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        return true;
    }
}

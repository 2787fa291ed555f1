// Stand-in for the Ixtelin real-time UI plugin's popup web view, which no registry serves: a
// WebView that shows one in-app message and keeps the client that loads it.
package com.ixtelin.androidsdk.plugins.realtimeui.popup.webview;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PopupWebView extends WebView {
    private WebViewClient client;

    public PopupWebView(Context context) {
        super(context);
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        this.client = client;
        super.setWebViewClient(client);
    }

    @Override
    public WebViewClient getWebViewClient() {
        return client;
    }
}

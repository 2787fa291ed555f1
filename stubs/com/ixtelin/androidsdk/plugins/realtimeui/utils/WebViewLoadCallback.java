// Stand-in for the Ixtelin real-time UI plugin's web view load callback, which no registry serves.
package com.ixtelin.androidsdk.plugins.realtimeui.utils;

import android.webkit.WebView;

public interface WebViewLoadCallback {
    void onLoaded(WebView webView);

    void onFailure(WebView webView);
}

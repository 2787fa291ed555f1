// Stand-in for the MoEngage SDK's rich landing page (com.moe.pushlibrary.activities), which no
// registry serves: shows the page named by the "gcm_webUrl" extra in a web view.
package com.moe.pushlibrary.activities;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class MoEActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra("gcm_webUrl");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}

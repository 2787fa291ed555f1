// Stand-in for the Ixtelin real-time UI plugin's full-screen in-app message screen, which no
// registry serves: it shows the HTML of the message named by "config_id", over the whole screen
// when "is_full" is set, and a tapped link closes it.
package com.ixtelin.androidsdk.plugins.realtimeui.inapp.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixtelin.androidsdk.plugins.realtimeui.InAppMessage;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;

public class HtmlActivity extends Activity {
    private String configId;
    private String messageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configId = getIntent().getStringExtra("config_id");
        messageName = getIntent().getStringExtra("message_name");
        InAppMessage message = UIManager.getInstance().getMessage(configId);
        if (message == null) {
            finish();
            return;
        }
        if (getIntent().getBooleanExtra("is_full", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                finish();
                return true;
            }
        });
        webView.loadDataWithBaseURL(null, message.getHtml(), "text/html", "utf-8", null);
        setContentView(webView);
        UIManager.getInstance().logEvent("inapp_shown", configId, messageName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            UIManager.getInstance().logEvent("inapp_dismissed", configId, messageName);
            UIManager.getInstance().updateMessageShowing("IN_APP", false);
        }
    }
}

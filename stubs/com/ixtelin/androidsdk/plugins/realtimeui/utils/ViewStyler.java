// Stand-in for the Ixtelin real-time UI plugin's view styler, which no registry serves: it loads an
// in-app message's HTML into a popup web view and styles a walkthrough's texts.
package com.ixtelin.androidsdk.plugins.realtimeui.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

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

    /** A colour such as "#FFFFFF"; an empty or unreadable one leaves the colour. */
    public static void applyColor(TextView textView, String color) {
        try {
            textView.setTextColor(Color.parseColor(color));
        } catch (RuntimeException unreadable) {
        }
    }

    /** A font from the app's assets (fonts/NAME or NAME); a missing one keeps the default. */
    public static void applyFont(TextView textView, String font, Context context) {
        if (font == null || font.isEmpty()) return;
        for (String path : new String[]{"fonts/" + font, font}) {
            try {
                textView.setTypeface(Typeface.createFromAsset(context.getAssets(), path));
                return;
            } catch (RuntimeException missing) {
            }
        }
    }

    /** "bold", "italic" or "bold_italic"; anything else is normal. */
    public static void applyStyle(TextView textView, String style) {
        int typefaceStyle = "bold".equals(style) ? Typeface.BOLD : "italic".equals(style) ? Typeface.ITALIC
                : "bold_italic".equals(style) ? Typeface.BOLD_ITALIC : Typeface.NORMAL;
        textView.setTypeface(textView.getTypeface(), typefaceStyle);
    }

    /** The size in pixels. */
    public static void applyTextSize(TextView textView, int sizePixels) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePixels);
    }
}

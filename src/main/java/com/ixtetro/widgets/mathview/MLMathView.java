package com.ixtetro.widgets.mathview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Shows a question's MathML in a web view, which draws MathML itself.
 */
public class MLMathView extends WebView {

    public MLMathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(String text) {
        String html = "<html><body style=\"margin:0\">" + (text == null ? "" : text) + "</body></html>";
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}

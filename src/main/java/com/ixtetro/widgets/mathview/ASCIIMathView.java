package com.ixtetro.widgets.mathview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * Shows a question's text with its ASCII math in a web view, in the given size, colour and
 * alignment; a progress bar, if set, shows until the page is drawn. The math typesetter (a
 * renderer) is not rebuilt here: the formula is shown as the text it is written in.
 */
public class ASCIIMathView extends WebView {

    private String text = "";
    private String fontSize = "13px";
    private String textAlign = "left";
    private String textColor = "black";
    private ProgressBar progressBar;
    private MathViewClickListener onMathViewClickListener;

    public ASCIIMathView(Context context) {
        super(context);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (progressBar != null) progressBar.setVisibility(View.GONE);
            }
        });
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    public void setTextAlign(String textAlign) {
        this.textAlign = textAlign;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void setOnMathViewClickListener(MathViewClickListener onMathViewClickListener) {
        this.onMathViewClickListener = onMathViewClickListener;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
        String html = "<html><body style=\"margin:0;font-size:" + fontSize + ";color:" + textColor
                + ";text-align:" + textAlign + "\">" + TextUtils.htmlEncode(this.text) + "</body></html>";
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && onMathViewClickListener != null) {
            onMathViewClickListener.onMathViewClick();
        }
        return super.onTouchEvent(event);
    }
}

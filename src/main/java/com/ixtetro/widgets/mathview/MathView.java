/*
 * Shows a math formula in one of two child views created on demand and found again by tag: text
 * containing "<math" goes to an MLMathView, anything else to an ASCIIMathView. Whichever child is
 * used is made visible and the other is set to GONE, so each child is created at most once and
 * then reused. Font size, alignment and progress bar are copied into the ASCII child only when it
 * is created, so they must be set before the first setText call that creates it. The text colour,
 * by contrast, is pushed to the ASCII child on every setText.
 */
package com.ixtetro.widgets.mathview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.ixtetro.R;

public class MathView extends LinearLayout {

    private static final String TAG = MathView.class.getSimpleName();
    private String text;
    private ProgressBar progressBar;
    private final String mlMathViewTag = "ml_math_view";
    private final String asciiMathViewTag = "ascii_math_view";
    private String textColor = "white";
    private String fontSize = "13px";
    private String textAlign = "left";

    public MathView(Context context) {
        super(context);
        init(context);
    }

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
    }


    /**
     * Builds the ASCII child with a fully transparent background and the font size, alignment,
     * colour and progress bar held at this moment; later changes to those fields do not reach an
     * existing child, except colour through setText.
     */
    private ASCIIMathView getAsciiMathView() {
        ASCIIMathView asciiMathView = new ASCIIMathView(getContext());
        asciiMathView.setTag(asciiMathViewTag);
        asciiMathView.setBackgroundColor(0x00000000);
        asciiMathView.setFontSize(fontSize);
        asciiMathView.setProgressBar(progressBar);
        asciiMathView.setTextAlign(textAlign);
        asciiMathView.setTextColor(textColor);
        asciiMathView.setVerticalScrollBarEnabled(false);
        asciiMathView.setHorizontalScrollBarEnabled(false);
        return asciiMathView;
    }

    private MLMathView getMlMathView() {
        MLMathView mlMathView = new MLMathView(getContext(), null);
        mlMathView.setTag(mlMathViewTag);
        mlMathView.setVerticalScrollBarEnabled(false);
        mlMathView.setHorizontalScrollBarEnabled(false);
        return mlMathView;
    }

    /**
     * The listener only reaches an ASCII child that already exists, so calling this before the
     * first ASCII setText has no effect.
     */
    private void setOnMathViewClickListenerToChild(MathViewClickListener onMathViewClickListener) {
        View testView = findViewWithTag(asciiMathViewTag);
        if (!(testView instanceof ASCIIMathView)) return;
        ((ASCIIMathView) testView).setOnMathViewClickListener(onMathViewClickListener);
    }

    /**
     * Drops the first and last character of the stored text, for example "$x+1$" gives "x+1"; this
     * throws if no text was ever set.
     */
    public String getText() {
        return this.text.substring(1, this.text.length() - 1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves every touch unconsumed by this layout, so the event is passed
        // back to the parent.
        return false;
    }

    public void setFontSize(int fontSize) {
        // For example, 16 becomes "16px".
        this.fontSize = String.valueOf(fontSize) + "px";
    }

    public void setOnMathViewClickListener(MathViewClickListener onMathViewClickListener) {
        setOnMathViewClickListenerToChild(onMathViewClickListener);
    }

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void setText(String text) {
        this.text = text;
        try {
            if (this.text != null && this.text.contains("<math")) {
                MLMathView mlMathView = (MLMathView) findViewWithTag(mlMathViewTag);
                if (mlMathView == null) {
                    mlMathView = getMlMathView();
                    addView(mlMathView);
                }
                mlMathView.setText(this.text);
                mlMathView.setVisibility(VISIBLE);
                View otherView = findViewWithTag(asciiMathViewTag);
                if (otherView != null) otherView.setVisibility(GONE);
            } else {
                ASCIIMathView asciiMathView = (ASCIIMathView) findViewWithTag(asciiMathViewTag);
                if (asciiMathView == null) {
                    asciiMathView = getAsciiMathView();
                    addView(asciiMathView);
                }
                asciiMathView.setTextColor(this.textColor);
                asciiMathView.setText(this.text);
                asciiMathView.setVisibility(VISIBLE);
                View otherView = findViewWithTag(mlMathViewTag);
                if (otherView != null) otherView.setVisibility(GONE);
            }
        } catch (Exception exception) {
            // Only failures whose message mentions "webview" produce a toast; any other exception
            // is swallowed silently.
            if (exception.getMessage() != null && exception.getMessage().contains("webview")) {
                // Webview not available
                Toast.makeText(getContext(), R.string.browser_error, Toast.LENGTH_LONG).show();
            }
        }
    }

    public void setTextAlign(String textAlign) {
        this.textAlign = textAlign;
    }

    public void setTextColor(String textColor) {
        this.setTextColor(textColor, Boolean.FALSE);
    }

    /**
     * With refresh true, setText re-runs on the stored text so that an existing ASCII child picks
     * up the new colour at once.
     */
    public void setTextColor(String textColor, Boolean refresh) {
        this.textColor = textColor;
        if (refresh) {
            this.setText(this.text);
        }
    }

}

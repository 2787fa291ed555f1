// Stand-in for the KaTeX MathView (katex.hourglass.in.mathlib), which no registry serves. The
// KaTeX renderer is not rebuilt: this web view shows the text it is given as plain HTML text, in
// the given size and colour.
package katex.hourglass.in.mathlib;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MathView extends WebView {
    private String text = "";
    private int fontSize = 14;
    private String textColor = "black";

    public MathView(Context context) {
        super(context);
    }

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        render();
    }

    /** The text in display style (its own centred block); shown as the plain text here. */
    public void setDisplayText(String text) {
        setText(text);
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
        render();
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
        render();
    }

    private void render() {
        String html = "<html><body style=\"margin:0;font-size:" + fontSize + "px;color:"
                + TextUtils.htmlEncode(textColor) + "\">" + TextUtils.htmlEncode(text) + "</body></html>";
        loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
}

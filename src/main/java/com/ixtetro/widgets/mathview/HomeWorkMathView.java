package com.ixtetro.widgets.mathview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.ixtetro.data.remote.models.HomeWorkOption;
import com.ixtetro.data.remote.models.HomeWorkQuestion;

/**
 * A homework question in a web view: its text and its options, as radio buttons for a SINGLE
 * question and check boxes for a MULTI one. Picking an option calls the page's JavaScript
 * interface as {@code Android.option(optionIndex, questionPosition)}; the homework screen is that
 * interface. The math typesetter (a renderer) is not rebuilt: formulas show as written.
 */
public class HomeWorkMathView extends WebView {

    private static final String INTERFACE_NAME = "Android";

    private String question = "";
    private int position;
    private HomeWorkQuestion homeWorkQuestion;

    public HomeWorkMathView(Context context) {
        super(context);
    }

    public HomeWorkMathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The object whose {@code option(optionID, questionId)} the page calls when an option is picked. */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public void setJavaInterfaceForHomeWork(Object javaInterface) {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(javaInterface, INTERFACE_NAME);
    }

    /** The question's position in the homework, which the page passes back with a picked option. */
    public void setPosition(int position) {
        this.position = position;
    }

    public void setQuestion(String question) {
        this.question = question == null ? "" : question;
    }

    public HomeWorkQuestion getHomeWorkQuestion() {
        return homeWorkQuestion;
    }

    public void setHomeWorkQuestion(HomeWorkQuestion homeWorkQuestion) {
        this.homeWorkQuestion = homeWorkQuestion;
    }

    /** Draws the question and its options again. */
    @Override
    public void reload() {
        loadDataWithBaseURL(null, html(), "text/html", "utf-8", null);
    }

    /** The page: the question, then one input per option, named by the question's position. */
    String html() {
        String inputType = homeWorkQuestion != null && "SINGLE".equals(homeWorkQuestion.getType())
                ? "radio" : "checkbox";
        StringBuilder page = new StringBuilder("<html><body><div class=\"question\">")
                .append(TextUtils.htmlEncode(question)).append("</div>");
        if (homeWorkQuestion != null && homeWorkQuestion.getOptions() != null) {
            int index = 0;
            for (HomeWorkOption option : homeWorkQuestion.getOptions()) {
                page.append("<label><input type=\"").append(inputType).append("\" name=\"q").append(position)
                        .append("\" onclick=\"").append(INTERFACE_NAME).append(".option(").append(index).append(", ")
                        .append(position).append(")\"/>")
                        .append(TextUtils.htmlEncode(option.getValue() == null ? "" : option.getValue()))
                        .append("</label><br/>");
                index++;
            }
        }
        return page.append("</body></html>").toString();
    }
}

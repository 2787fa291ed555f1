/*
 * Abstract data-binding base for a matched-question card. It keeps final references to the card's
 * containers, math renderers, video player, animation and text views, plus the
 * MatchedQuestionsList being shown. A subclass supplies the views through the constructor and
 * implements setMatchedQuestions. getMatchedQuestions returns the protected field, which stays
 * null until a subclass assigns it.
 */
package com.ixtetro.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtetro.matchquestion.model.MatchedQuestionsList;
import com.ixtetro.rvexoplayer.RvExoPlayerView;
import com.ixtetro.widgets.mathview.MathViewSimilar;

import katex.hourglass.in.mathlib.MathView;

public abstract class MatchedQuestionsBinding extends ViewDataBinding {
    public final LottieAnimationView autoPlayAnim;
    public final ConstraintLayout bottomContainer;
    public final Button button;
    public final CardView cardView;
    public final ConstraintLayout container;
    public final ConstraintLayout contentContainer;
    public final View divider;
    public final ImageView ivPlayVideo;
    public final ImageView ivMatch;
    protected MatchedQuestionsList matchedQuestions;
    public final MathView katexMathView;
    public final WebView mathView;
    public final ProgressBar progressBar;
    public final RvExoPlayerView rvPlayer;
    public final ConstraintLayout secondaryContainer;
    public final MathViewSimilar dmathView;
    public final TextView continueWatching;
    public final TextView questionAskedCount;
    public final TextView tvExactMatch;
    public final TextView tvStringDiff;
    public final TextView titleText;

    /**
     * Parameters are assigned by position, and their order differs from the field order. The first
     * ConstraintLayout becomes container, the second secondaryContainer, the third
     * contentContainer and the last bottomContainer. The first ImageView is ivMatch and the second
     * ivPlayVideo, and the WebView is stored as mathView. The TextViews run titleText,
     * questionAskedCount, tvStringDiff, tvExactMatch, continueWatching.
     */
    protected MatchedQuestionsBinding(Object obj, View view, int i,
            LottieAnimationView lottieAnimationView,
            ConstraintLayout constraintLayout,
            Button button2, ConstraintLayout constraintLayout2, View view2,
            ConstraintLayout constraintLayout3,
            CardView cardView2, MathViewSimilar mathViewSimilar, ImageView imageView,
            ImageView imageView2, MathView mathView2,
            WebView webView, ProgressBar progressBar1, TextView textView,
            RvExoPlayerView rvExoPlayerView, TextView textView2, TextView textView3,
            TextView textView4,
            TextView textView5,
            ConstraintLayout constraintLayout4) {
        super(obj, view, i);
        this.autoPlayAnim = lottieAnimationView;
        this.container = constraintLayout;
        this.button = button2;
        this.secondaryContainer = constraintLayout2;
        this.divider = view2;
        this.contentContainer = constraintLayout3;
        this.cardView = cardView2;
        this.dmathView = mathViewSimilar;
        this.ivMatch = imageView;
        this.ivPlayVideo = imageView2;
        this.katexMathView = mathView2;
        this.mathView = webView;
        this.progressBar = progressBar1;
        this.titleText = textView;
        this.rvPlayer = rvExoPlayerView;
        this.questionAskedCount = textView2;
        this.tvStringDiff = textView3;
        this.tvExactMatch = textView4;
        this.continueWatching = textView5;
        this.bottomContainer = constraintLayout4;
    }

    public abstract void setMatchedQuestions(MatchedQuestionsList matchedQuestionsList);

    public MatchedQuestionsList getMatchedQuestions() {
        return matchedQuestions;
    }
}

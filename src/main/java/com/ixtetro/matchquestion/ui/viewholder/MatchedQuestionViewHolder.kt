/*
 * Binds one matched-question result into a list row and picks how its content is shown: a web view
 * for HTML, a KaTeX view, or an OCR-text math view paired with a thumbnail image. bind is the
 * entry point. It sets the data-binding item, badges, counts and border, then either loads the
 * HTML itself or hands off to bindContent, which chooses between KaTeX and OCR text with a
 * thumbnail. Each display path hides the content views it does not use and clears the progress
 * bar, either at once or when rendering or loading finishes. A tap on the card logs to two event
 * SDKs and, when online, records an analytics event and passes a MatchedQuestionsPage to
 * performAction.
 */
package com.ixtetro.matchquestion.ui.viewholder

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.ixtelin.androidsdk.core.IxtelinSDK
import com.ixtelin.androidsdk.core.Attributes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.base.MatchedQuestionsPage
import com.ixtetro.binding.MatchedQuestionsItemBinding
import com.ixtetro.createEvent
import com.ixtetro.dp
import com.ixtetro.hide
import com.ixtetro.loadImage
import com.ixtetro.matchquestion.model.MatchedQuestionsList
import com.ixtetro.show
import com.ixtetro.showIf
import com.ixtetro.utils.ColorUtils
import com.ixtetro.utils.NetworkUtils
import com.ixtetro.utils.StudentPrefs
import com.ixtetro.widgets.mathview.MathRenderListener
import com.facebook.appevents.AppEventsLogger
import javax.inject.Inject

/**
 * Only highlightBorder == true selects the bordered style; null and false both get the plain white
 * background.
 */
class MatchedQuestionViewHolder(
    private val askedQuestionId: String,
    val binding: MatchedQuestionsItemBinding,
    private val highlightBorder: Boolean?
) :
    BaseMatchQuestionViewHolder<MatchedQuestionsList>(binding.root) {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    init {
        // Injection runs in the constructor, so analyticsPublisher is set before any bind; the !!
        // throws if appComponent has not been created yet.
        IxteTro.INSTANCE.appComponent!!.inject(this)
    }

    /**
     * KaTeX is used only when renderKatex is exactly true and katexOcrText is non-empty. For
     * example, renderKatex = true with katexOcrText = "" falls back to OCR text plus thumbnail,
     * the same as renderKatex false or null. The play icon is updated on every branch.
     */
    private fun bindContent(matchedQuestion: MatchedQuestionsList) {
        val renderKatex = matchedQuestion.source.renderKatex
        if (renderKatex == true) {
            val renderText = matchedQuestion.source.katexOcrText
            if (renderText.isNullOrEmpty()) {
                showOcrText(matchedQuestion.source.ocrText)
                // With a thumbnail, the image load's listener later decides whether the image or
                // the OCR view stays; without one, the image view that showOcrText just showed is
                // hidden again.
                matchedQuestion.questionThumbnailLocalized?.let { loadThumbnail(it) } ?: hide(binding.ivMatch)
            } else {
                showKatex(renderText)
            }
        } else {
            showOcrText(matchedQuestion.source.ocrText)
            matchedQuestion.questionThumbnailLocalized?.let { loadThumbnail(it) } ?: hide(binding.ivMatch)
        }
        updatePlayIcon(matchedQuestion.resourceType)
    }

    /**
     * KaTeX has no render callback here, so the progress bar is hidden right away.
     */
    private fun showKatex(renderText: String) {
        hide(binding.dmathView)
        show(binding.katexMathView)
        hide(binding.mathView)
        hide(binding.ivMatch)
        binding.katexMathView.setDisplayText(renderText)
        hide(binding.progressBar)
    }

    /**
     * The progress bar is left as it is here and is hidden only when the math view reports that
     * rendering is complete.
     */
    private fun showOcrText(renderText: String?) {
        show(binding.ivMatch)
        show(binding.dmathView)
        hide(binding.katexMathView)
        hide(binding.mathView)

        binding.dmathView.setText(renderText, object :
            MathRenderListener {
            override fun onRenderComplete() {
                hide(binding.progressBar)
            }
        })
    }

    /**
     * Builds the event from the analytics on the IxteTro application, so the cast needs the
     * application object to be IxteTro. Network state, student id and a fixed screen name are
     * stamped on it. Params are attached only when non-empty, so the default empty map skips
     * setParams.
     */
    private fun trackEvent(event: String, params: Map<String, Any> = mapOf()) {
        binding.root.context?.let { context ->
            (context.applicationContext as IxteTro).analytics.createEvent(event)
                .setNetworkState(NetworkUtils.isConnected(context).toString())
                .setStudentId(StudentPrefs.getStudentId())
                .setScreenName("MatchActivityPage")
                .apply {
                    if (params.isNotEmpty()) {
                        setParams(params)
                    }
                }
                .flush()
        }
    }

    /**
     * Callers pass a non-null thumbnail; a null one would be loaded as an empty string.
     */
    private fun loadThumbnail(thumbnail: String?) {
        Glide.with(binding.root.context)
            .load((thumbnail ?: ""))
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // On success the image replaces every text view; returning false lets Glide
                    // put the drawable into ivMatch as usual.
                    show(binding.ivMatch)
                    hide(binding.dmathView)
                    hide(binding.katexMathView)
                    hide(binding.mathView)
                    hide(binding.progressBar)
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // On failure the row falls back to the OCR math view; returning true marks the
                    // failure as handled, so Glide does not apply its own error handling to the
                    // target.
                    hide(binding.ivMatch)
                    hide(binding.katexMathView)
                    show(binding.dmathView)
                    hide(binding.progressBar)
                    return true
                }
            })
            .into(binding.ivMatch)
    }

    /**
     * The play icon appears only for resourceType "video" and is brought to the front so it draws
     * above the content views.
     */
    private fun updatePlayIcon(resourceType: String?) {
        if (resourceType == "video") {
            show(binding.ivPlayVideo)
            binding.ivPlayVideo.bringToFront()
        } else {
            hide(binding.ivPlayVideo)
        }
    }

    /**
     * Recycled rows are rebound here, so each item-dependent view is shown or hidden on both sides
     * of its condition. The click listener is replaced on every bind and captures this item and
     * position.
     */
    @SuppressLint("SetJavaScriptEnabled", "RestrictedApi")
    override fun bind(matchedQuestion: MatchedQuestionsList, adapterPosition: Int) {
        binding.item = matchedQuestion
        // Applies the binding at once, so data-bound values are in place before the manual view
        // changes below.
        binding.executePendingBindings()
        // Color.parseColor throws IllegalArgumentException if bgColor cannot be parsed.
        applyBgColor(matchedQuestion.source.bgColor)
        matchedQuestion.image?.let { binding.askYearIcon.loadImage(it) }
        binding.tvExactMatch.showIf(matchedQuestion.source.isExactMatch == true)

        if (matchedQuestion.resourceType == "text" || matchedQuestion.resourceType == "dynamic_text") {
            show(binding.textSolutionImage)
        } else {
            hide(binding.textSolutionImage)
        }

        // The diff label stays visible only when both its text and its background colour are
        // present. If the text is present but the colour is missing, the label is hidden again
        // after its text was set.
        matchedQuestion.stringDiffText?.let { countTitle ->
            show(binding.tvStringDiff)
            binding.tvStringDiff.text = countTitle
            matchedQuestion.stringDiffTextBgColor?.let { countColor ->
                binding.tvStringDiff.background = ColorUtils.roundedBackground(
                    countColor,
                    countColor,
                    countColor,
                    cornerRadius = dp(4f)
                )
            } ?: hide(binding.tvStringDiff)
        } ?: hide(binding.tvStringDiff)

        if (null != matchedQuestion.source.views) {
            show(binding.questionAskedCount)
            val format = binding.root.context.resources.getString(R.string.asked)
            // The view count fills the format placeholder in the "asked" string resource.
            binding.questionAskedCount.text = String.format(format, matchedQuestion.source.views)
        } else {
            hide(binding.questionAskedCount)
        }
        val params =
            binding.cvVideo.layoutParams as ViewGroup.MarginLayoutParams

        // setMargins takes pixel values; the cvVideo layout params are changed in place.
        if (highlightBorder == true) {
            params.setMargins(12, 12, 12, 0)
            binding.rootLayout.setBackgroundResource(R.drawable.border_item_trending_search)
        } else {
            params.setMargins(0, 0, 0, 0)
            binding.rootLayout.background = null
            binding.rootLayout.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.white
                )
            )
        }

        // show Webview
        if (matchedQuestion.isHtmlPresent() && matchedQuestion.resourceType != "dynamic_text") {
            // HTML takes priority over bindContent, except for "dynamic_text", which goes through
            // bindContent even when HTML is present. JavaScript is enabled so scripts inside the
            // HTML can run.
            show(binding.mathView)
            hide(binding.dmathView)
            hide(binding.katexMathView)
            hide(binding.ivMatch)
            hide(binding.progressBar)
            val webSettings = binding.mathView.settings
            webSettings.javaScriptEnabled = true
            binding.mathView.setBackgroundColor(Color.TRANSPARENT)
            // The replacement is literal: "color:white" becomes "color:black", but "color: white"
            // with a space is left unchanged. The null base URL means relative links in the HTML
            // have no base.
            binding.mathView.loadDataWithBaseURL(
                null,
                matchedQuestion.html?.replace("color:white", "color:black"),
                "text/html",
                "UTF-8",
                null
            )
        } else {
            bindContent(matchedQuestion)
            // hide html
        }

        binding.cardView.setOnClickListener {

            val attributes = Attributes()
            // The position is logged as an Int to the Ixtelin SDK and as a String in the Facebook
            // bundle, both under the same event name.
            attributes.putAttribute("playVideoAtMatchPosition", adapterPosition)
            IxtelinSDK.logAppEvent("Ask_MatchClick", attributes)

            val logger = AppEventsLogger.newLogger(binding.root.context)
            val bundle = Bundle()
            bundle.putString("playVideoAtMatchPosition", adapterPosition.toString())
            logger.logEvent("Ask_MatchClick", bundle)


            // The two SDK logs above run even when offline; connectivity gates only the analytics
            // event and the navigation.
            if (NetworkUtils.isConnected(binding.root.context)) {
                // The position is appended to the event name, so position 3 gives
                // "playVideoAtMatchPosition3".
                trackEvent(
                    "playVideoAtMatchPosition$adapterPosition"
                )

                // The page type is "WOLFRAM" for dynamic_text results and "SRP" for all others.
                performAction(
                    MatchedQuestionsPage(
                        matchedQuestion,
                        if (matchedQuestion.resourceType == "dynamic_text") "WOLFRAM" else "SRP",
                        adapterPosition
                    )
                )
            } else {
                Toast.makeText(
                    binding.root.context,
                    R.string.string_noInternetConnection,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * mathView is made transparent so the content layout colour shows through behind the web view.
     */
    fun applyBgColor(bgColor: String) {
        binding.mathView.setBackgroundColor(Color.TRANSPARENT)
        binding.contentLayout.setBackgroundColor(Color.parseColor(bgColor))
    }
}

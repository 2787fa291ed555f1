/*
 * Binds a topic card: it fills the binding, paints a three-color gradient on the divider, sizes
 * the container from the screen width and scroll size, and sets the inner card's aspect ratio.
 * Taps are handled by the holder itself as a click listener, which turns a container tap into a
 * navigation action chosen by resource type, or an image tap into a share action. Shares carry
 * either playlist analytics from buildAnalyticsParams or game title and URL. onClick reads the
 * item back from the binding, so bind must run first.
 */
package com.ixtetro.home.feed2

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.HeaderedListEvent
import com.ixtetro.base.LinkPair
import com.ixtetro.base.UrlPair
import com.ixtetro.base.ViralShareData
import com.ixtetro.binding.TopicFeedBinding
import com.ixtetro.home.model.TopicFeedViewItem
import com.ixtetro.utils.ColorUtils

class TopicFeedViewHolder(private val binding: TopicFeedBinding) : ActionViewHolder<TopicFeedViewItem>(binding.root),
        View.OnClickListener {

    private val lowerCaseRegex = "([a-z])".toRegex()
    /**
     * Layout width captured at construction, restored on every bind so items without a scroll size
     * get the layout's own width back after recycling.
     */
    private val layoutWidth = binding.topicContainer.layoutParams.width

    private fun buildAnalyticsParams(item: TopicFeedViewItem):
            HashMap<String, String> {
        // Missing id or title become empty strings, while isLast goes through toString on a
        // nullable value, so a null isLast is sent as the text "null".
        return hashMapOf("playlist_id" to (item.id ?: ""),
                "playlist_title" to (item.title ?: ""),
                "is_last" to item.isLast.toString())
    }

    private fun applyGradientBackground(item: TopicFeedViewItem, binding: TopicFeedBinding) {
        val colors = mutableListOf<Int>()
        // The gradient is built only when the start, mid and end colors are all present, running
        // top-left to bottom-right; otherwise the divider's background is left as it was.
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        item.startGradient?.let {
            item.midGradient?.let { mid_gradient ->
                item.endGradient?.let { end_gradient ->
                    colors.add(Color.parseColor(it))
                    colors.add(Color.parseColor(mid_gradient))
                    colors.add(Color.parseColor(end_gradient))
                    val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TL_BR, colors.toIntArray())
                    binding.divider.background = gradientDrawable
                }
            }
        }
    }

    private fun applyContainerWidth(context: Context, item: TopicFeedViewItem) {
        val m = DisplayMetrics()
        val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(m)
        // Screen width minus both side spacings, shared by scrollSize items
        binding.topicContainer.layoutParams.width = layoutWidth
        // Only lowercase a-z letters are stripped before parsing, so "3x" gives 3 and a third of
        // the screen width minus both spacings; any other leftover character makes toFloat throw
        // NumberFormatException.
        item.scrollSize?.let { scrollSize ->
            val itemSize = scrollSize.replace(lowerCaseRegex, "").toFloat()
            val outValue = TypedValue()
            binding.root.context.resources.getValue(R.dimen.spacing, outValue, true)
            val spacing = outValue.float
            val dimens = (m.widthPixels - 2 * ColorUtils.dpToPx(spacing)) / itemSize
            binding.topicContainer.layoutParams.width = dimens.toInt()
        }

        // The aspect ratio is set whether or not a scroll size exists, and the cast requires the
        // card's parent to be a ConstraintLayout.
        val params = binding.cvTopic.layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = item.ratio
    }

    override fun bind(data: TopicFeedViewItem) {

        binding.item = data

        applyGradientBackground(data, binding)

        applyContainerWidth(binding.root.context, data)

        binding.executePendingBindings()

        // The same listener is registered on the root and on image1; onClick tells them apart by
        // comparing the view it receives.
        binding.root.setOnClickListener(this)
        binding.image1.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        binding.item?.let { item ->
            if (view == binding.topicContainer) {
                when (item.resourceType) {
                    "games" -> {
                        dispatchAction(UrlPair(item.title, item.resourcePath))
                    }
                    "web_view" -> {
                        dispatchAction(LinkPair(item.title, item.resourcePath))
                    }
                    else -> {
                        // Any resource type other than "games" and "web_view", including null,
                        // opens a headered list, with a null isLast passed as 0.
                        dispatchAction(
                                HeaderedListEvent(
                                        item.id, item.title, item.isLast ?: 0,
                                        item.headerTitle
                                )
                        )
                    }
                }
            } else if (view == binding.image1) {
                // Shares of games send the game title and URL as analytics instead of the playlist
                // params, and always use "games" as the type; a topic without an id is shared with an
                // empty one, as in buildAnalyticsParams.
                val id = item.id ?: ""
                if (item.resourceType != "games") {
                    dispatchAction(
                            ViralShareData(
                                    "home_feed_share", item.type, item.imageUrl, buildAnalyticsParams(item),
                                    item.startGradient, item.sharingMessage, id
                            )
                    )
                } else {
                    dispatchAction(
                            ViralShareData(
                                    "home_feed_share", "games", item.imageUrl,
                                    hashMapOf(
                                            "game_title" to (item.title ?: ""),
                                            "game_url" to (item.resourcePath ?: "")
                                    ),
                                    item.startGradient, item.sharingMessage, id
                            )
                    )
                }
            }

        }
    }
}

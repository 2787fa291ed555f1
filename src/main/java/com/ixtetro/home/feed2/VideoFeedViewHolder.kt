/*
 * Binds a video card: it fills the binding, paints a gradient overlay, sizes the card from the
 * screen width and scroll size, and shows the title and book metadata. Taps are handled by the
 * holder as a click listener on the card and the share image. A card tap opens the video unless
 * its content lock says locked, and an image tap shares it with analytics that include the stored
 * student id. Text set by hand is applied before executePendingBindings, which runs last in bind.
 */
package com.ixtetro.home.feed2

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.ClearEvent
import com.ixtetro.base.VideoOpened
import com.ixtetro.base.ViralShareData
import com.ixtetro.binding.VideoFeedItemBinding
import com.ixtetro.home.model.VideoFeedViewItem
import com.ixtetro.utils.ColorUtils

class VideoFeedViewHolder(private val binding: VideoFeedItemBinding) :
        ActionViewHolder<VideoFeedViewItem>(binding.root),
        View.OnClickListener {

    private val lowerCaseRegex = "([a-z])".toRegex()
    /**
     * Original card width, restored on every bind so a recycled card without a scroll size is not
     * left at an earlier item's computed width.
     */
    private val layoutWidth = binding.cvVideo.layoutParams.width

    private fun buildAnalyticsParams(item: VideoFeedViewItem):
            HashMap<String, String> {
        // Reads the student id from default shared preferences at click time; when none is stored
        // it is sent as an empty string.
        val studentId =
                AppUtils.defaultPrefs(binding.root.context).getString("student_id", null) ?: ""
        return hashMapOf("page" to item.page, "playlist_id" to item.playlistId,
                "qid" to item.id, "sid" to studentId,
                "resource_type" to item.resourceType)
    }

    private fun applyGradientBackground(item: VideoFeedViewItem, binding: VideoFeedItemBinding) {
        val colors = mutableListOf<Int>()
        // Only when all three gradient colors are present is the overlay replaced; a missing one
        // leaves the current background, and an unparseable color string makes Color.parseColor
        // throw.
        item.startGradient?.let {
            item.midGradient?.let { mid_gradient ->
                item.endGradient?.let { end_gradient ->
                    colors.add(Color.parseColor(it))
                    colors.add(Color.parseColor(mid_gradient))
                    colors.add(Color.parseColor(end_gradient))
                    val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TL_BR, colors.toIntArray())
                    binding.viewGradient.background = gradientDrawable
                }
            }
        }

    }

    private fun bindTitle(item: VideoFeedViewItem, binding: VideoFeedItemBinding) {

        item.title?.let {
            // Backticks are removed from the title text; a null title hides the view, and a later
            // non-null item makes it visible again.
            binding.tvVideoTitle.visibility = View.VISIBLE
            binding.tvVideoTitle.text = it.replace("`", "")
        } ?: run { binding.tvVideoTitle.visibility = View.GONE }
    }

    private fun applyContainerWidth(context: Context, item: VideoFeedViewItem) {
        val m = DisplayMetrics()
        val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(m)
        // Screen width minus both side spacings, shared by scrollSize items
        binding.cvVideo.layoutParams.width = layoutWidth
        // Only lowercase a-z letters are removed, so "2x" gives half the screen width less both
        // spacings; anything else left over makes toFloat throw NumberFormatException.
        item.scrollSize?.let { scrollSize ->
            val itemSize = scrollSize.replace(lowerCaseRegex, "").toFloat()
            val outValue = TypedValue()
            binding.root.context.resources.getValue(R.dimen.spacing, outValue, true)
            val spacing = outValue.float
            val dimens = (m.widthPixels - 2 * ColorUtils.dpToPx(spacing)) / itemSize
            binding.cvVideo.layoutParams.width = dimens.toInt()
        }
    }

    override fun bind(data: VideoFeedViewItem) {

        binding.item = data

        applyGradientBackground(data, binding)

        applyContainerWidth(binding.root.context, data)

        bindTitle(data, binding)

        binding.cvVideo.setOnClickListener(this)
        binding.imageOne.setOnClickListener(this)

        val bookInfo = data.bookMeta
        // Blank or null metadata hides the book label and clears both texts, so a recycled card
        // shows no metadata from an earlier item.
        if (bookInfo.isNullOrBlank()) {
            AppUtils.hide(binding.tvMeta)
            binding.tvMeta.text = ""
            binding.tvVideoMetaDes.text = ""
        } else {
            AppUtils.show(binding.tvMeta)
            var bookTitle = ""
            var chapterTitle = ""
            // Book title is the text before the first "|", the description follows "|| "
            try {
                // With no "|" at all, indexOf returns -1 and substring throws, which is caught and
                // leaves the book title empty; for "Book|| Ch 1" the title is "Book".
                bookTitle = bookInfo.substring(0, bookInfo.indexOf("|"))
            } catch (ignored: Exception) {
            }
            try {
                // For "Book|| Ch 1||Ex", the text after "|| " is "Ch 1||Ex", shown as "Ch 1|Ex";
                // with no "|| ", the description stays empty.
                val start = bookInfo.indexOf("|| ")
                if (start >= 0) {
                    chapterTitle = bookInfo.substring(start + 3, bookInfo.length).replace("||", "|")
                }
            } catch (ignored: Exception) {
            }
            binding.tvMeta.text = bookTitle
            binding.tvVideoMetaDes.text = chapterTitle
        }
        binding.executePendingBindings()
    }

    override fun onClick(view: View) {
        binding.item?.let { item ->
            if (view == binding.imageOne) {
                dispatchAction(
                        ViralShareData(
                                "home_feed_share", item.type, item.imageUrl, buildAnalyticsParams(item),
                                item.startGradient, item.sharingMessage, item.id
                        )
                )
            } else {
                if (view == binding.cvVideo) {
                    // Only an explicit true counts as locked; a null isLocked opens the video like
                    // an unlocked one.
                    if (item.contentLock.isLocked == true) {
                        dispatchAction(ClearEvent())
                    } else {
                        dispatchAction(
                                VideoOpened(
                                        item.id, item.page, item.playlistId, item.categoryTitle,
                                        item.resourceType
                                )
                        )
                    }
                }
            }

        }
    }
}

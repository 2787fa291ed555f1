/*
 * Renders a PDF card with a share button. bind sets the item, sizes the card, flushes bindings,
 * and makes this holder the click listener for the root and the ibSharePdf image. A tap on the
 * share image sends ViralShareData with analytics keyed by actionActivity. A tap on the root sends
 * ActionWithTitle with the item's action data.
 */
package com.ixtetro.home.feed2

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.ActionWithTitle
import com.ixtetro.base.ViralShareData
import com.ixtetro.binding.PdfFeedViewBinding
import com.ixtetro.home.model.PdfFeedViewItem
import com.ixtetro.utils.ColorUtils

class PdfFeedViewHolder(private val binding: PdfFeedViewBinding) :
    ActionViewHolder<PdfFeedViewItem>(binding.root), View.OnClickListener {

    override fun bind(data: PdfFeedViewItem) {
        binding.item = data
        applyCardLayout(binding.root.context, data)
        binding.executePendingBindings()
        binding.root.setOnClickListener(this)
        binding.root.findViewById<ImageView>(R.id.ibSharePdf).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        binding.item?.let { item ->
            when (v) {
                // The share view is looked up again on each click and compared by identity with
                // the clicked view.
                binding.root.findViewById<ImageView>(R.id.ibSharePdf) -> {
                    dispatchAction(
                        ViralShareData(
                            "home_feed_share",
                            item.actionActivity,
                            item.imgUrl,
                            buildAnalyticsParams(item),
                            null,
                            item.sharingMessage,
                            item.id ?: ""
                        )
                    )
                }

                binding.root -> {
                    dispatchAction(
                        ActionWithTitle(
                            item.actionData,
                            item.actionActivity,
                            item.categoryTitle
                        )
                    )
                }
            }
        }
    }

    /**
     * Picks analytics keys by actionActivity. For "downloadpdf_level_two" the map holds
     * pdf_package and level_one, with missing values as empty strings; any unlisted activity
     * yields an empty map.
     */
    private fun buildAnalyticsParams(item: PdfFeedViewItem): HashMap<String, String> {
        val analyticsProps = hashMapOf<String, String>()

        when (item.actionActivity) {
            "downloadpdf_level_one" -> {
                analyticsProps["pdf_package"] = item.actionData?.pdfPackage ?: ""
            }
            "downloadpdf_level_two" -> {
                analyticsProps["pdf_package"] = item.actionData?.pdfPackage ?: ""
                analyticsProps["level_one"] = item.actionData?.levelOne ?: ""
            }
            "pdf_viewer" -> {
                analyticsProps["pdf_url"] = item.actionData?.pdfUrl ?: ""
            }
        }

        return analyticsProps
    }

    private fun applyCardLayout(context: Context, item: PdfFeedViewItem) {
        val metrics = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)

        // Restores the width captured from the inflated layout before any override. A recycled
        // holder that once had a scrollSize width therefore falls back to the layout default when
        // the new item has none.
        binding.pdfContainer.layoutParams.width = layoutWidth
        if (item.scrollSize != null) {
            // Drops lowercase letters, so "2x" becomes "2"; any other leftover characters make
            // toFloat throw NumberFormatException.
            val scrollCount = item.scrollSize.replace(letterRegex, "")
            val typedValue = TypedValue()
            binding.root.context.resources.getValue(R.dimen.spacing, typedValue, true)
            // Screen width minus the spacing on both sides, shared by scrollSize cards
            val width = (metrics.widthPixels - 2 * ColorUtils.ConfigReader.dpToPx(typedValue.float)) /
                scrollCount.toFloat()
            binding.pdfContainer.layoutParams.width = width.toInt()
        }
        (binding.cvPdf.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = item.ratio
    }

    // Strips lowercase letters from scrollSize so it can be parsed as a number
    private val letterRegex = "([a-z])".toRegex()
    /**
     * Read at construction, while the params still hold the layout's own width, and kept for
     * resetting in applyCardLayout.
     */
    private val layoutWidth = binding.pdfContainer.layoutParams.width
}

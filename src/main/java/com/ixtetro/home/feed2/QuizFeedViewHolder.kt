/*
 * Binds a quiz card, sizing its container from the screen width and an optional scroll size, and
 * setting the timer's aspect ratio from the item. The width read at construction is restored on
 * every bind before any override. Clicks on the button or the container dispatch QuizFeedClicked
 * for the item last bound.
 */
package com.ixtetro.home.feed2

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.QuizFeedClicked
import com.ixtetro.binding.QuizFeedBinding
import com.ixtetro.home.model.QuizFeedViewItem
import com.ixtetro.utils.ColorUtils

class QuizFeedViewHolder(private val binding: QuizFeedBinding) :
    ActionViewHolder<QuizFeedViewItem>(binding.root), View.OnClickListener {

    private fun applyLayoutSizes(context: Context, item: QuizFeedViewItem) {
        val displayMetrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
            displayMetrics
        )
        // The starting width is restored first so that a recycled holder does not keep the
        // previous item's computed width.
        binding.quizContainer.layoutParams.width = layoutWidth
        item.scrollSize?.let {
            // Strip lowercase letters so the scroll size parses as a number
            val match = letterRegex.replace(it, "")
            val outValue = TypedValue()
            binding.root.context.resources.getValue(R.dimen.spacing, outValue, true)
            // Screen width less twice the spacing, divided by the scroll size: 1080 px, 40 px
            // spacing and "2.5x" give (1080 - 80) / 2.5 = 400. toFloat throws if what remains is
            // not a number.
            binding.quizContainer.layoutParams.width = ((displayMetrics.widthPixels - (2 * ColorUtils.convertDpToPixel(outValue.float))) /
                    match.toFloat()).toInt()
        }
        (binding.cvQuizTimer.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = item.ratio
    }

    override fun bind(data: QuizFeedViewItem) {
        binding.item = data
        applyLayoutSizes(binding.root.context, data)
        binding.executePendingBindings()
        binding.actionButton.setOnClickListener(this)
        binding.quizContainer.setOnClickListener(this)
    }

    private val letterRegex = "([a-z])".toRegex()
    /**
     * Read at construction, before any bind changes it.
     */
    private val layoutWidth = binding.quizContainer.layoutParams.width

    override fun onClick(view: View?) {
        binding.item?.let {
            if (view == binding.actionButton || view == binding.quizContainer) {
                dispatchAction(QuizFeedClicked(it, it.categoryTitle))
            }
        }
    }
}

/*
 * Binds a level-info item and makes a tap on its root layout send CloseEvent2 to the action
 * listener. bind formats the item's xp into the points string, then hands that string and the
 * level to setLevelText. setLevelText overwrites the description with a styled string after the
 * data binding has run.
 */
package com.ixtetro.gamification.gamepoints.ui.viewholder

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.widget.TextView
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.CloseEvent2
import com.ixtetro.binding.ViewLevelInfoItemBinding
import com.ixtetro.gamification.gamepoints.model.ViewLevelInfoItemDataModel

class ViewLevelInfoViewHolder constructor(private val binding: ViewLevelInfoItemBinding) :
        ActionViewHolder<ViewLevelInfoItemDataModel>(binding.root) {

    override fun bind(data: ViewLevelInfoItemDataModel) {
        binding.viewLevelInfoItem = data
        binding.rootLayout.setOnClickListener { actionListener?.handle(CloseEvent2) }
        // The pending bindings run before setLevelText, so the spannable text written there is the
        // last value the description gets in this bind.
        binding.executePendingBindings()
        val text = binding.root.context.resources.getString(R.string.levelInfoPoints, data.xp.toString())
        setLevelText(text, data.lvl)
    }

    // Shows the points text followed by the level caption, with the points part in bold.
    private fun setLevelText(text: String, level: Int) {
        // If the points string is blank, the description keeps whatever it showed before.
        if (text.isNotBlank()) {
            val levelInfoText = String.format(binding.root.context.resources.getString(R.string.caption_level), level)
            val levelText = SpannableString(text + levelInfoText)

            // The SPANNABLE buffer type makes the view hold a Spannable copy, which the cast below
            // needs; the spans are set on that copy, not on levelText.
            binding.descriptionText.setText(levelText, TextView.BufferType.SPANNABLE)
            (binding.descriptionText.text as Spannable).apply {
                // The spans cover only [0, text.length): a 10-character points text styles
                // characters 0 to 9 and leaves the level caption plain.
                setSpan(RelativeSizeSpan(1.0f), 0, text.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(StyleSpan(Typeface.BOLD), 0, text.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}

/*
 * Shows a points popup: it binds the item, pins the content to the end of its FrameLayout, slides
 * it in horizontally on first draw and enlarges the numeric part of the message.
 * applyHighlightedMessage finds the first and last digit in the message and styles everything
 * between them.
 */
package com.ixtetro.gamification.popactivity.ui.viewholder

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.LifecycleObserver
import com.ixtetro.binding.PopupPointAchievedBinding
import com.ixtetro.gamification.popactivity.model.PopupPointAchieved

class PopupPointViewHolder(private val binding: PopupPointAchievedBinding) :
    PopViewHolder<PopupPointAchieved>(binding.root), LifecycleObserver {

    override fun bind(data: PopupPointAchieved) {
        super.bind(data)
        binding.setItem(data)
        applyGravity(data.gravity)
        OneShotPreDrawListener.add(binding.root, SlideInRunnable(binding.root))
        applyHighlightedMessage(data.message, binding.claimedPoints)
        binding.executePendingBindings()
    }

    private fun applyGravity(gravity: Int) {
        when {
            // Start gravity
            (gravity and Gravity.START) == Gravity.START -> {

            }
            // Right gravity
            (gravity and Gravity.END) == Gravity.RIGHT -> {

            }
        }
        (binding.popUpGamificationPointParentLayout.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.END
    }

    private fun applyHighlightedMessage(message: String, textView: TextView) {
        var start = -1
        var end = -1

        // Scans forward for the first digit; an empty message skips both loops and leaves start
        // and end at -1.
        for (i in message.indices) {
            if (Character.isDigit(message[i])) {
                start = i
                break
            }
        }

        // Scans backward for the last digit, so in "You earned 25 points" start is 11 and end is
        // 12.
        for (i in message.length - 1 downTo 0) {
            if (Character.isDigit(message[i])) {
                end = i
                break
            }
        }

        val spannableText = SpannableStringBuilder(message)
        // Everything from the first to the last digit is styled, including text between them, so
        // "5 of 10" is highlighted whole; with no digit the plain message is set.
        if (start != -1 && end != -1) {
            // end + 1 is needed because the span end is exclusive; the range gets double size and
            // bold.
            spannableText.setSpan(RelativeSizeSpan(2f), start, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableText.setSpan(StyleSpan(Typeface.BOLD), start, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.setText(spannableText, TextView.BufferType.SPANNABLE)
        } else {
            textView.text = message
        }
    }

    private class SlideInRunnable(private val v: View) : Runnable {
        override fun run() {
            // The view starts one full width away along x and slides back to zero over 200 ms.
            v.translationX = v.width.toFloat()
            v.animate().translationX(0f).duration = 200
        }
    }
}

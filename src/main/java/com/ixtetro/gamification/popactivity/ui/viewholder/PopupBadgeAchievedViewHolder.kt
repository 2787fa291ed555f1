/*
 * Shows a badge-achieved popup that slides up into place when first drawn and asks for Dismiss
 * when its button is tapped.
 */
package com.ixtetro.gamification.popactivity.ui.viewholder

import android.view.View
import androidx.core.view.OneShotPreDrawListener
import com.ixtetro.base.Dismiss
import com.ixtetro.binding.PopupBadgeBinding2
import com.ixtetro.gamification.popactivity.model.PopupBadgeAchieved

class PopupBadgeAchievedViewHolder(private val binding: PopupBadgeBinding2) :
    PopViewHolder<PopupBadgeAchieved>(binding.root), View.OnClickListener {

    override fun bind(data: PopupBadgeAchieved) {
        super.bind(data)
        binding.item = data
        binding.button.setOnClickListener(this)
        // The runnable fires once, just before the next draw, when the root's height is already
        // measured.
        OneShotPreDrawListener.add(binding.root, SlideUpRunnable(binding.root))
        binding.executePendingBindings()
    }

    override fun onClick(view: View?) {
        if (view == binding.button) {
            performAction(Dismiss)
        }
    }

    private class SlideUpRunnable(private val v: View) : Runnable {
        override fun run() {
            // The view starts one full height below its final spot, e.g. 600 px down for a 600 px
            // tall root, and animates back to zero over 200 ms.
            v.translationY = v.height.toFloat()
            v.animate().translationY(0f).duration = 200
        }
    }
}

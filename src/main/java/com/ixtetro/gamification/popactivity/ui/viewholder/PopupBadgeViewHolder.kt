/*
 * Shows a badge popup that slides up into place when first drawn; tapping the rank image, not a
 * button, requests HomeAction.
 */
package com.ixtetro.gamification.popactivity.ui.viewholder

import android.view.View
import androidx.core.view.OneShotPreDrawListener
import com.ixtetro.base.HomeAction
import com.ixtetro.binding.PopupBadgeBinding
import com.ixtetro.gamification.popactivity.model.PopupBadge

class PopupBadgeViewHolder(private val binding: PopupBadgeBinding) :
    PopViewHolder<PopupBadge>(binding.root), View.OnClickListener {

    override fun bind(data: PopupBadge) {
        super.bind(data)
        binding.item = data
        binding.rankImage.setOnClickListener(this)
        OneShotPreDrawListener.add(binding.root, SlideUpRunnable(binding.root))
        binding.executePendingBindings()
    }

    override fun onClick(view: View?) {
        // Only clicks on rankImage are acted on, since this holder is registered as the listener
        // on no other view.
        if (view == binding.rankImage) {
            performAction(HomeAction)
        }
    }

    private class SlideUpRunnable(private val v: View) : Runnable {
        override fun run() {
            // Offsets the view by its own height and animates it up to its laid-out position over
            // 200 ms.
            v.translationY = v.height.toFloat()
            v.animate().translationY(0f).duration = 200
        }
    }
}

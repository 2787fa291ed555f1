/*
 * Shows a level-up popup that slides up from below on first draw and dismisses itself through its
 * action button.
 */
package com.ixtetro.gamification.popactivity.ui.viewholder

import android.view.View
import androidx.core.view.OneShotPreDrawListener
import com.ixtetro.base.DismissEvent
import com.ixtetro.binding.PopUpLevelUpBinding
import com.ixtetro.gamification.popactivity.model.PopUpLevelUp

class PopupLevelUpViewHolder(private val binding: PopUpLevelUpBinding) :
    PopViewHolder<PopUpLevelUp>(binding.root), View.OnClickListener {

    override fun bind(data: PopUpLevelUp) {
        super.bind(data)
        binding.popUp = data
        // Registering the pre-draw listener in bind means the slide runs before the newly bound
        // popup is drawn, once its height is known.
        OneShotPreDrawListener.add(binding.root, SlideUpRunnable(binding.root))
        binding.actionButton.setOnClickListener(this)
        binding.executePendingBindings()
    }

    override fun onClick(view: View?) {
        if (view == binding.actionButton) {
            // Goes straight to getActionPerformer() with DismissEvent instead of the performAction
            // shortcut the other holders here use.
            getActionPerformer().performAction(DismissEvent)
        }
    }

    private class SlideUpRunnable(private val v: View) : Runnable {
        override fun run() {
            v.translationY = v.height.toFloat()
            v.animate().translationY(0f).duration = 200
        }
    }
}

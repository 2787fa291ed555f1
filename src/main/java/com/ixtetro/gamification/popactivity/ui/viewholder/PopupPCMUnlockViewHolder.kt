/*
 * Shows a PopupUnlock popup and logs an event every time bind runs. Its action button requests
 * HomeAction, while its close button opens a HeaderedListEvent built from the bound unlock's
 * actionData and then logs the click. Both events go to the CommonEventManager and to the
 * application's event tracker with the student id.
 */
package com.ixtetro.gamification.popactivity.ui.viewholder

import android.view.View
import androidx.lifecycle.LifecycleObserver
import com.ixtetro.AppUtils
import com.ixtetro.IxteTro
import com.ixtetro.base.HeaderedListEvent
import com.ixtetro.base.HomeAction
import com.ixtetro.binding.PopupUnlockBinding
import com.ixtetro.events.CommonEventManager
import com.ixtetro.gamification.popactivity.model.PopupUnlock
import com.ixtetro.utils.StudentPrefs

class PopupPCMUnlockViewHolder(
    private val binding: PopupUnlockBinding,
    private val commonEventManager: CommonEventManager
) : PopViewHolder<PopupUnlock>(binding.root), LifecycleObserver,
    View.OnClickListener {

    override fun bind(data: PopupUnlock) {
        super.bind(data)
        binding.popupUnlock = data
        binding.actionButton.setOnClickListener(this)
        binding.closeButton.setOnClickListener(this)
        binding.executePendingBindings()
        // Tracked after executePendingBindings, so each rebinding logs the reach event again.
        trackEvent("pc_badge_unlock_reach_congratulation")
    }

    override fun onClick(v: View) {
        if (v == binding.actionButton) {
            performAction(HomeAction)
        } else if (v == binding.closeButton) {
            // Reads the popup back from the binding rather than from bind's argument; when
            // actionData is null the close tap does nothing and nothing is tracked.
            val actionData = binding.popupUnlock?.actionData
            if (actionData != null) {
                performAction(
                    HeaderedListEvent(
                        actionData.id,
                        actionData.title, 0,
                        ""
                    )
                )
                trackEvent("popup_PCunlocked_click")
            }
        }
    }

    fun trackEvent(eventName: String) {
        commonEventManager.onEvent(eventName)
        val context = binding.root.context
        val studentId = StudentPrefs.instance.getStudentId()
        // Casting applicationContext to IxteTro makes this holder usable only inside that
        // application class.
        AppUtils.createEvent((context.applicationContext as IxteTro).getEventTracker(), eventName)
            .addStudentId(studentId)
            .track()
    }
}

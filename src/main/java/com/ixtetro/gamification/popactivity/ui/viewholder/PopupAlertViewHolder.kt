/*
 * Shows an alert popup: it binds a PopupAlert to its layout, fills the instruction container with
 * one inflated row per description string, and makes the action button log an event and then pass
 * HomeAction to performAction. trackEvent reports each event twice, once to the CommonEventManager
 * and once through the application's event tracker tagged with the student id from StudentPrefs.
 */
package com.ixtetro.gamification.popactivity.ui.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleObserver
import com.ixtetro.AppUtils
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.base.HomeAction
import com.ixtetro.binding.PopupAlertBinding
import com.ixtetro.events.CommonEventManager
import com.ixtetro.gamification.popactivity.model.PopupAlert
import com.ixtetro.utils.DimensionConverter
import com.ixtetro.utils.StudentPrefs

class PopupAlertViewHolder(
    private val binding: PopupAlertBinding,
    private val commonEventManager: CommonEventManager
) : PopViewHolder<PopupAlert>(binding.root), LifecycleObserver {

    override fun bind(data: PopupAlert) {
        super.bind(data)
        binding.bind(data)
        // Rows are appended in list order after any children binding.instruction already has; an
        // empty description list adds none.
        addInstructions(data.description, binding.root.context, binding.instruction)
        binding.actionButton.setOnClickListener {
            // The click is tracked before the action is handed on.
            trackEvent("gupshup_agree_button_click")
            performAction(HomeAction)
        }
        binding.executePendingBindings()
    }

    /**
     * Passing the parent gives the row layout params built by that parent, while attachToRoot
     * false leaves adding it to the caller.
     */
    private fun createAlertView(context: Context, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(context)
        return inflater.inflate(R.layout.item_gupshup_alert_popup, parent, false)
    }

    private fun addInstructions(instructions: List<String>, context: Context, parent: ViewGroup) {
        instructions.forEachIndexed { index, instruction ->
            val alertItemView = createAlertView(context, parent)
            val instructionTextView: TextView = alertItemView.findViewById(R.id.instruction)
            instructionTextView.text = instruction
            parent.addView(alertItemView)

            // Only rows after the first get the 14 dp top margin, so with three instructions the
            // second and third are spaced and the first sits flush; the cast assumes the container
            // is a LinearLayout.
            if (index > 0) {
                (alertItemView.layoutParams as LinearLayout.LayoutParams).topMargin =
                    DimensionConverter.instance
                        .dpToPx(SPACE_14_DP, context).toInt()
            }
        }
    }

    fun trackEvent(eventName: String) {
        commonEventManager.onEvent(eventName)
        val studentId = StudentPrefs.instance.getStudentId()
        // The application context is cast to IxteTro, so this only works inside that
        // application class.
        AppUtils.createEvent((binding.root.context.applicationContext as IxteTro).getEventTracker(), eventName)
            .addStudentId(studentId).track()
    }

    companion object {
        private const val SPACE_14_DP = 14f
    }
}

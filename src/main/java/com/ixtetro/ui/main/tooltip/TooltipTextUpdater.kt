package com.ixtetro.ui.main.tooltip

import android.widget.TextView
import com.ixtetro.R
import com.ixtetro.domain.camerascreen.entity.CameraSettingEntity

// Updates the tooltip position and title text when posted to the view
class TooltipTextUpdater(
    private val index: Int,
    private val text: String,
    private val fragment: TooltipFragment,
    private val entity: CameraSettingEntity
) : Runnable {

    /**
     * position is set before the text so a button click reports the title now showing. Index 0
     * becomes 1.
     */
    override fun run() {
        fragment.position = index + 1
        // Safe call, so a runnable that fires after the view is gone changes nothing.
        fragment.view?.findViewById<TextView>(R.id.textViewTooltipTitle)?.text = text
    }
}

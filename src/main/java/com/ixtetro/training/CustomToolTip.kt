package com.ixtetro.training

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * The bubble of an onboarding (training) step: a title, a description and one button, shown
 * under the view it explains.
 */
class CustomToolTip(private val context: Context) {

    private var popupWindow: PopupWindow? = null

    /**
     * Shows the bubble under anchor; the button calls onButton, closing the bubble any other way
     * calls onDismiss.
     */
    fun show(anchor: View, title: String, description: String, buttonText: String,
             onButton: () -> Unit, onDismiss: () -> Unit) {
        var buttonTapped = false
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(0xFF263238.toInt())
            setPadding(32, 24, 32, 24)
            addView(TextView(context).apply { text = title; setTextColor(0xFFFFFFFF.toInt()); textSize = 16f })
            addView(TextView(context).apply { text = description; setTextColor(0xFFECEFF1.toInt()) })
            addView(Button(context).apply {
                text = buttonText
                setOnClickListener {
                    buttonTapped = true
                    dismiss()
                    onButton()
                }
            })
        }
        popupWindow = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            setOnDismissListener { if (!buttonTapped) onDismiss() }
            showAsDropDown(anchor, 0, 0, Gravity.START)
        }
    }

    fun dismiss() {
        popupWindow?.dismiss()
        popupWindow = null
    }
}

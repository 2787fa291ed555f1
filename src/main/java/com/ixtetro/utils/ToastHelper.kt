/*
 * Shows short toasts and does nothing when the context is null, so callers can pass a nullable
 * context without checking it.
 */
package com.ixtetro.utils

import android.content.Context
import android.widget.Toast
import com.ixtetro.R

object ToastHelper {

fun showGenericError(context: Context?) {
    if (context == null) return
    Toast.makeText(
        context, context.resources.getText(R.string.something_went_wrong), Toast.LENGTH_SHORT
    ).show()
}

fun showToast(context: Context?, text: String) {
    if (context == null) return
    Toast.makeText(
        context,
        text,
        Toast.LENGTH_SHORT
    ).show()
}

fun showToastWithGravity(context: Context?, text: String, gravity: Int, xOffset: Int = 0, yOffset: Int = 0) {
    if (context == null) return
    Toast.makeText(
        context,
        text,
        Toast.LENGTH_SHORT
    ).also {
        // Recent Android releases ignore gravity on text toasts for apps that target them, so this
        // placement may have no effect.
        it.setGravity(gravity, xOffset, yOffset)
        it.show()
    }
}
}

/*
 * Hides or shows the soft keyboard for a view through the system InputMethodManager; a null view
 * does nothing.
 */
package com.ixtetro.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard for a view.
 */
object KeyboardUtils {

    @JvmStatic
    fun hideKeyboard(view: View?) {
        view ?: return
        // The window token ties the hide request to this view's window; if the service is missing,
        // the cast yields null and the call is skipped.
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showKeyboard(view: View?) {
        view ?: return
        // The view takes focus first because the keyboard serves the focused view; SHOW_IMPLICIT
        // marks the request as not made explicitly by the user.
        view.requestFocus()
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

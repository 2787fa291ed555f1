package com.ixtetro.newglobalsearch.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.ixtetro.R

/**
 * The in-app search screen: hosts InAppSearchFragment, whose search field is focused with the
 * keyboard up when the caller says the search box was pressed; the source that opened it is passed
 * as an extra.
 */
class InAppSearchActivity : AppCompatActivity() {

    companion object {
        const val INTENT_EXTRA_SOURCE = "source"
        const val INTENT_EXTRA_IS_PRESSED = "is_pressed"

        fun startActivity(context: Context, source: String, isPressed: Boolean) {
            context.startActivity(
                Intent(context, InAppSearchActivity::class.java)
                    .putExtra(INTENT_EXTRA_SOURCE, source)
                    .putExtra(INTENT_EXTRA_IS_PRESSED, isPressed)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_in_app_search)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.searchFragmentContainer,
                    InAppSearchFragment.newInstance(
                        intent.getStringExtra(INTENT_EXTRA_SOURCE).orEmpty(),
                        intent.getBooleanExtra(INTENT_EXTRA_IS_PRESSED, false)
                    )
                )
                .commitNow()
        }
    }

    /** A touch on the no-data view closes the keyboard. */
    fun onNoDataViewTouched() {
        val focused = currentFocus ?: return
        focused.clearFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(focused.windowToken, 0)
    }
}

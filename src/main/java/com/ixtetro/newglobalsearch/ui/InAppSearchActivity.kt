package com.ixtetro.newglobalsearch.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity

/**
 * The in-app search screen: a search field, focused with the keyboard up when the caller says the search
 * box was pressed; the source that opened it is passed as an extra.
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

    private lateinit var searchField: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchField = EditText(this)
        setContentView(searchField)
        if (intent.getBooleanExtra(INTENT_EXTRA_IS_PRESSED, false)) {
            searchField.requestFocus()
        }
    }

    /** A touch on the no-data view closes the keyboard. */
    fun onNoDataViewTouched() {
        searchField.clearFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(searchField.windowToken, 0)
    }
}

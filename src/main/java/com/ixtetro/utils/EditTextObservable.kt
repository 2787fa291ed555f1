/*
 * Turns an EditText's edits into a stream of its full text. Each call attaches a new watcher
 * feeding a fresh PublishSubject. Subscribers therefore get only changes made after subscribing,
 * never the current text, and the subject never completes.
 */
package com.ixtetro.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object EditTextObservable {
        fun observeTextChanges(editText: EditText): Observable<String> {
            val publishSubject = PublishSubject.create<String>()
            editText.addTextChangedListener(EditTextWatcher(editText, publishSubject))
            return publishSubject
        }

        private class EditTextWatcher(
                private val editText: EditText,
                private val subject: PublishSubject<String>
        ) : TextWatcher {

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Any error shown on the field is cleared as soon as the text changes.
                editText.error = null
                subject.onNext(charSequence.toString())
            }

            override fun afterTextChanged(editable: Editable?) {}

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) { }
        }
    }

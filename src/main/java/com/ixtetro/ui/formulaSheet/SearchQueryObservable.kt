/*
 * Turns a SearchView's text edits into an RxJava stream of Strings: each change is pushed as it
 * happens, and submitting the query completes the stream.
 */
package com.ixtetro.ui.formulaSheet

import androidx.appcompat.widget.SearchView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object SearchQueryObservable {

    fun queryTextObservable(searchView: SearchView): Observable<String> {

        // A PublishSubject emits only to current subscribers, so text typed before anyone
        // subscribes is lost.
        val queryTextSubject = PublishSubject.create<String>()

        // Setting the listener replaces any listener already on the view.
        searchView.setOnQueryTextListener(SearchQueryListener(queryTextSubject))

        return queryTextSubject
    }

    private class SearchQueryListener constructor(
        private val subject: PublishSubject<String>
    ) : SearchView.OnQueryTextListener {

        override fun onQueryTextChange(text: String): Boolean {
            subject.onNext(text)
            return true
        }

        override fun onQueryTextSubmit(text: String): Boolean {
            // Once completed, later onNext calls from text changes are ignored by the subject.
            subject.onComplete()
            return true
        }
    }
}

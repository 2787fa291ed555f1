/*
 * Runs a task with no result off the main thread, then calls postHandler on the main thread once
 * it finishes.
 */
package com.ixtetro

import android.os.AsyncTask

class VoidHandlerAsyncTask(
        private val handler: () -> Unit,
        private val postHandler: () -> Unit
) : AsyncTask<Void, Void, Void>() {
    override fun doInBackground(vararg params: Void?): Void? {
        handler()
        return null
    }

    override fun onPostExecute(v: Void?) {
        postHandler()
    }
}

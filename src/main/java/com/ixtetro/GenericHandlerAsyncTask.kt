/*
 * Runs the handler off the main thread through AsyncTask. Its result then goes to postHandler,
 * which onPostExecute calls on the main thread.
 */
package com.ixtetro

import android.os.AsyncTask

class GenericHandlerAsyncTask<T>(
        private val handler: () -> T,
        private val postHandler: (arg: T) -> Unit
) : AsyncTask<Void, Void, T>() {
    override fun doInBackground(vararg params: Void?): T {
        return handler()
    }

    override fun onPostExecute(o: T) {
        postHandler(o)
    }
}

/*
 * Listener interface with a single no-argument onDone method.
 */
package com.ixtetro.matchquestion.callback

interface ActionCallback {
    fun onDone()
}

package com.ixtetro

import android.util.Log

/** Writes a debug line to the device log under a tag. */
object AppLogger {

    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}

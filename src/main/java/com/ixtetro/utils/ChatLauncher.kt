package com.ixtetro.utils

import android.content.Context

/**
 * The in-app support chat's local state. On logout the settings screen clears it, so the next
 * student on the device does not see the previous conversation.
 */
object ChatLauncher {

    private const val PREFS_NAME = "chat_data"

    fun clearChatData(context: Context) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().clear().apply()
    }
}

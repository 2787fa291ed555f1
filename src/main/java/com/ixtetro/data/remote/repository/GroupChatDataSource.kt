package com.ixtetro.data.remote.repository

import com.ixtetro.data.api.MainApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/** The group chats of the student, the messages of one, and a text message sent to it, over [MainApi]. */
class GroupChatDataSource(private val mainApi: MainApi) {

    fun getGroupChatList() = mainApi.getGroupChatList()

    fun getGroupChatMessages(chatId: String, cursor: String?) = mainApi.getGroupChatMessages(chatId, cursor)

    /** A text message: no file and no thumbnail part. */
    fun addGroupChatMessage(chatId: String, message: String) = mainApi.addGroupChatMessage(
        text(ENTITY_TYPE), text(chatId), text(message), null, null
    )

    private fun text(value: String) = value.toRequestBody("text/plain".toMediaTypeOrNull())

    companion object {
        private const val ENTITY_TYPE = "group_chat"
    }
}

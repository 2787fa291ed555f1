package com.ixtetro.data.repository

import com.ixtetro.AppUtils
import com.ixtetro.doubtpecha.remote.DoubtPeChaApiService

/** The doubt discussion groups, from their service. */
class ChatRepository(private val doubtPeChaApiService: DoubtPeChaApiService) {

    /** The question's thumbnail (its image, or none when the question has no video yet). */
    fun getQuestionThumbnail(questionId: String) =
        doubtPeChaApiService.getQuestionThumbnail(questionId).map { it.data }

    fun getGroupMembers(roomId: String) = doubtPeChaApiService.getGroupMembers(roomId).map { it.data }

    /** Joins the signed-in student to the room as a helper, unless it is full. */
    fun addMember(roomId: String) =
        doubtPeChaApiService.addMember(AppUtils.toRequestBody(mapOf("room_id" to roomId))).map { it.data }

    /** Leaves the room. */
    fun disconnectGroup(roomId: String) =
        doubtPeChaApiService.disconnectGroup(AppUtils.toRequestBody(mapOf("room_id" to roomId)))

    /** The host's or a helper's rating of the room, or the reason a doubt stayed unsolved. */
    fun submitFeedback(questionId: String?, rating: Float?, reason: String?, roomId: String) =
        doubtPeChaApiService.submitFeedback(
            AppUtils.toRequestBody(
                mapOf("question_id" to questionId, "rating" to rating, "reason" to reason, "room_id" to roomId)
            )
        )
}

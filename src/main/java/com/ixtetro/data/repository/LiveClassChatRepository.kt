/*
 * Routes live-class chat operations to the micro service: the ban and report calls turn a string
 * map into a request body with toRequestBody, while the two message reads pass room, page and
 * lastId straight through.
 */
package com.ixtetro.data.repository

import com.ixtetro.data.api.AppApi
import com.ixtetro.data.remote.models.LiveClassChatResponse
import com.ixtetro.data.remote.models.ReportUserResponse
import com.ixtetro.data.toRequestBody
import io.reactivex.Single

class LiveClassChatRepository(
    private val microService: AppApi
) {

    /**
     * Posts params to banChatroomUser.
     */
    fun banChatroomUser(params: HashMap<String, String>): Single<LiveClassChatResponse> {
        return microService.banChatroomUser(params.toRequestBody())
    }

    /**
     * lastId is nullable and is passed on as is, together with page.
     */
    fun getRoomChats(roomId: String, page: Int, lastId: String?) = microService.getLiveClassChatMessages(roomId, page, lastId)

    fun getStudyGroupMessages(roomId: String, page: Int, lastId: String?) = microService.getPaidChatMessages(roomId, page, lastId)

    fun reportUserAction(params: HashMap<String, String>): Single<ReportUserResponse> {
        return microService.reportChatroomUser(params.toRequestBody())
    }

}

/*
 * Each method hands its arguments unchanged to the feed service and returns the service's result.
 * Only the home feed is wrapped, in a cold flow, so its request runs when a collector starts, once
 * for each collection.
 */
package com.ixtetro.data.repository

import com.ixtetro.data.network.remote.service.TeslaService
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

/** A student's feed profile and follows, from the feed service. */
class TeslaRepository(private val teslaService: TeslaService) {

    fun getProfile(studentId: String) = teslaService.getProfile(studentId)

    fun updateStudentProfile(studentId: String) = teslaService.updateStudentProfile(studentId)

    fun deleteStudentData(studentId: String) = teslaService.deleteStudentData(studentId)

    fun followOptimus(studentId: String) = teslaService.followOptimus(studentId)

    fun uploadFile(url: String, body: RequestBody) = teslaService.uploadFile(url, body)

    /**
     * The flow emits one value; no error is caught here, so a failed request reaches the
     * collector.
     */
    fun getHomeFeed(page: Int, source: String, id: String, assortmentId: String) = flow {
        emit(teslaService.getHomeFeed(page, source, id, assortmentId))
    }
}

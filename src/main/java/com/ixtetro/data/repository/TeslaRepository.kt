package com.ixtetro.data.repository

import com.ixtetro.data.network.remote.service.TeslaService

/** A student's feed profile and follows, from the feed service. */
class TeslaRepository(private val teslaService: TeslaService) {

    fun getProfile(studentId: String) = teslaService.getProfile(studentId)

    fun updateStudentProfile(studentId: String) = teslaService.updateStudentProfile(studentId)

    fun deleteStudentData(studentId: String) = teslaService.deleteStudentData(studentId)

    fun followOptimus(studentId: String) = teslaService.followOptimus(studentId)
}

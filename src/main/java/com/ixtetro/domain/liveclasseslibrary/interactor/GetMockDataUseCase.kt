/*
 * Fetches mock test details by id through the live classes repository and returns its Single
 * unchanged.
 */
package com.ixtetro.domain.liveclasseslibrary.interactor

import androidx.annotation.Keep

import com.ixtetro.domain.liveclasses.repository.LiveClassesRepository
import com.ixtetro.domain.mockTestLibrary.entities.MockTestDetailsEntity

import io.reactivex.Single

class GetMockDataUseCase(private val liveClassesRepository: LiveClassesRepository) {

    @Keep
    class Param(val mockTestId: Int)

    fun getMockData(param: Param): Single<MockTestDetailsEntity> {
        return liveClassesRepository.getMockTestDetails(param.mockTestId)
    }
}

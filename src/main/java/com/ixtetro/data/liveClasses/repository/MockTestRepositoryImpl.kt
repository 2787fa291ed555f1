/*
 * Serves mock test details to the domain by calling the live-classes service and converting the
 * response payload with the mapper.
 */
package com.ixtetro.data.liveClasses.repository

import com.ixtetro.data.liveClasses.api.LiveClassesService
import com.ixtetro.data.mocktestLibrary.mapper.MockTestDetailsMapper
import com.ixtetro.domain.liveclasses.repository.LiveClassesRepository
import com.ixtetro.domain.mockTestLibrary.entities.MockTestDetailsEntity
import io.reactivex.Single

class MockTestRepositoryImpl(
    private val liveClassesService: LiveClassesService,
    private val mockTestMapper: MockTestDetailsMapper
) : LiveClassesRepository {

    override fun getMockTestDetails(mockTestId: Int): Single<MockTestDetailsEntity> {
        return liveClassesService.fetchMockTestDetails(mockTestId)
            .map {
                // Only the response's data field reaches the mapper, and a failed request ends the
                // Single with an error before mapping.
                mockTestMapper.mapMockTestDetails(it.data)
            }
    }

}

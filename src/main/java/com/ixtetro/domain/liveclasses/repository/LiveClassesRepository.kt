package com.ixtetro.domain.liveclasses.repository

import com.ixtetro.domain.mockTestLibrary.entities.MockTestDetailsEntity
import io.reactivex.Single

/**
 * The mock test data that the live classes library reads.
 */
interface LiveClassesRepository {

    fun getMockTestDetails(mockTestId: Int): Single<MockTestDetailsEntity>
}

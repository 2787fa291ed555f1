/*
 * Builds a MockTestService implementation from a given Retrofit instance, exposed as a static call
 * for Java callers.
 */
package com.ixtetro.data.mocktest.service

import com.ixtetro.data.mockTestLibrary.service.MockTestService
import retrofit2.Retrofit

abstract class MockTestServiceFactory {

    companion object {

        @JvmStatic
        fun createMockTestService(retrofit: Retrofit): MockTestService {
            return retrofit.create(MockTestService::class.java)
        }
    }
}

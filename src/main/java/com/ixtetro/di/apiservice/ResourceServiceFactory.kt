package com.ixtetro.di.apiservice

import com.ixtetro.data.resource.service.ApiDataSource
import retrofit2.Retrofit

abstract class ResourceServiceFactory {

    companion object {

        /**
         * JvmStatic lets Java callers invoke this without going through Companion.
         */
        @JvmStatic
        fun createResourceService(retrofit: Retrofit): ApiDataSource {
            return retrofit.create(ApiDataSource::class.java)
        }
    }
}

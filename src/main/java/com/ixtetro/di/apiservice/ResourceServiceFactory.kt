/*
 * Builds an ApiDataSource implementation from a supplied Retrofit instance, exposed as a static
 * method for Java callers.
 */
package com.ixtetro.di.apiservice

import com.ixtetro.data.resourcelisting.api.ApiDataSource
import retrofit2.Retrofit

abstract class ResourceServiceFactory {

    companion object {

        @JvmStatic
        fun createResourceService(retrofit: Retrofit): ApiDataSource {
            return retrofit.create(ApiDataSource::class.java)
        }
    }
}

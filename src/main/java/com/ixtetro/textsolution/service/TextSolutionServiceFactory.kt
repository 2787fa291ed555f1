/*
 * Builds the Retrofit-backed TextSolutionService from a caller-configured Retrofit instance.
 */
package com.ixtetro.textsolution.service

import com.ixtetro.data.textsolution.service.TextSolutionService
import retrofit2.Retrofit

object TextSolutionServiceFactory {
    /**
     * Lets Java callers invoke it without going through INSTANCE.
     */
    @JvmStatic
    fun createTextSolutionService(retrofit: Retrofit): TextSolutionService {
        return retrofit.create(TextSolutionService::class.java)
    }
}

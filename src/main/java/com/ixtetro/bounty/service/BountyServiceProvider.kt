/*
 * Creates the BountyService API from a given Retrofit instance through a static factory callable
 * from Java.
 */
package com.ixtetro.bounty.service

import com.ixtetro.data.bounty.BountyService
import retrofit2.Retrofit

abstract class BountyServiceProvider {

    companion object {
        @JvmStatic
        fun provideService(retrofit: Retrofit): BountyService {
            return retrofit.create(BountyService::class.java)
        }
    }
}

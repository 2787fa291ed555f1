/*
 * Creates the BountyService network interface from a Retrofit instance supplied by the caller.
 */
package com.ixtetro.bounty.service2

import com.ixtetro.data.bounty.BountyService
import retrofit2.Retrofit

abstract class BountyServiceFactory {

    companion object {
        @JvmStatic
        fun createService(retrofit: Retrofit): BountyService {
            return retrofit.create(BountyService::class.java)
        }

    }
}

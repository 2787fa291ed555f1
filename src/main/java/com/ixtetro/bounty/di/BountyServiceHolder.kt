/*
 * Provides a static method that turns a Retrofit instance into a BountyService through
 * Retrofit.create.
 */
package com.ixtetro.bounty.di

import com.ixtetro.data.bounty.BountyService
import retrofit2.Retrofit

abstract class BountyServiceHolder {
    companion object {
        @JvmStatic
        fun createBountyService(retrofit: Retrofit): BountyService {
            return retrofit.create(BountyService::class.java)
        }
    }
}

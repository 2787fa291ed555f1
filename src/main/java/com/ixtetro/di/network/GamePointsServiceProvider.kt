/*
 * Has Retrofit generate an implementation of GamePointsService; the function sits in the companion
 * object, and @JvmStatic lets Java call it on the class itself.
 */
package com.ixtetro.di.network

import com.ixtetro.data.gamepoints.service.GamePointsService
import retrofit2.Retrofit

abstract class GamePointsServiceProvider {

    companion object {

        @JvmStatic
        fun createGamePointsService(retrofit: Retrofit): GamePointsService {
            return retrofit.create(GamePointsService::class.java)
        }
    }
}

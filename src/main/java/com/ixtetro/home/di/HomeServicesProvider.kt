/*
 * Static providers for home screen dependencies: Retrofit turns two service interfaces into
 * callable implementations, and the home feed DAO is read from RalrelorDatabase. Callers pass in
 * both the Retrofit and the database.
 */
package com.ixtetro.home.di

import com.ixtetro.data.remote.PopUpService
import com.ixtetro.data.homefeed.HomeScreenApiService
import com.ixtetro.data.homefeed.model.db.TopOptionDao
import com.ixtetro.db.RalrelorDatabase
import retrofit2.Retrofit

object HomeServicesProvider {

    @JvmStatic
    fun provideHomeScreenService(retrofit: Retrofit): HomeScreenApiService {
        return retrofit.create(HomeScreenApiService::class.java)
    }


    @JvmStatic
    fun providePopUpService(retrofit: Retrofit): PopUpService {
        return retrofit.create(PopUpService::class.java)
    }

    @JvmStatic
    fun provideHomeFeedDao(ralrelorDatabase: RalrelorDatabase): TopOptionDao {
        return ralrelorDatabase.getHomeFeedDao()
    }
}

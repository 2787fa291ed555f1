/*
 * Static factories for the home screen: two remote services are built by Retrofit from their
 * interfaces, and the home feed DAO comes from the app database. The caller supplies both the
 * Retrofit and the database instance.
 */
package com.ixtetro.home.di

import com.ixtetro.data.remote.PopUpService
import com.ixtetro.data.homefeed.HomeScreenApiService
import com.ixtetro.data.homefeed.model.db.TopOptionDao
import com.ixtetro.db.RalrelorDatabase
import retrofit2.Retrofit

object HomeServicesModule {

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

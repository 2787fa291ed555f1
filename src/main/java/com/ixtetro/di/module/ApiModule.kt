package com.ixtetro.di.module

import com.ixtetro.data.newlibrary.api.LibraryApiService
import retrofit2.Retrofit

/** The Retrofit services that the factories in this package build. */
abstract class ApiModule {

    companion object {

        @JvmStatic
        fun provideLibraryApiService(retrofit: Retrofit): LibraryApiService = retrofit.create(LibraryApiService::class.java)
    }
}

package com.ixtetro.libraryhome.library.b

import com.ixtetro.data.library.api.LibraryHomeService
import retrofit2.Retrofit

/** The library module's provision: the library home's service over the app's Retrofit. */
object LibraryModule {

    @JvmStatic
    fun provideService(retrofit: Retrofit): LibraryHomeService = retrofit.create(LibraryHomeService::class.java)
}

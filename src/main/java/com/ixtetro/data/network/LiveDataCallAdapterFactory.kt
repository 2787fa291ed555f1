package com.ixtetro.data.network

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Retrofit's RxJava 2 call adapter (Single, Completable, Observable answers), under the name that
 * RetrofitFactory registers it by; CallLiveData answers go through RxCallAdapterFactory.
 */
typealias LiveDataCallAdapterFactory = RxJava2CallAdapterFactory

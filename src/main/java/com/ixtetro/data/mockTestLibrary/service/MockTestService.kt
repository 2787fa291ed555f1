package com.ixtetro.data.mockTestLibrary.service

/**
 * The mock test library's Retrofit service, built by MockTestServiceFactory. No call of it is named
 * in the app (the mock test library's tests come through LiveClassesService), so it holds none.
 */
interface MockTestService

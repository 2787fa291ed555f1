package com.ixtetro.data.mainscreen.service

/**
 * The main screen's Retrofit service, built by HomeModule and handed to the main screen's parts;
 * none of them calls an endpoint of it yet.
 */
interface MainScreenService

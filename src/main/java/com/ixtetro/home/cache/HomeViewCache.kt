package com.ixtetro.home.cache

/**
 * The one cache of the home tabs' views that the app shares between its tab fragments (the
 * library tab receives it); it keeps nothing yet.
 */
class HomeViewCache

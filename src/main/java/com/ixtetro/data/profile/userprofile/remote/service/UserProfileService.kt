package com.ixtetro.data.profile.userprofile.remote.service

/**
 * The user profile's Retrofit service, built by HomeModule; nothing calls an endpoint of it yet.
 */
interface UserProfileService

/*
 * Serves the student profile and class list from UserBioService, taking the device id and locale
 * from AppPreferences as path values; reads return only the ApiResponse data, and updates pass the
 * service's Completable through unchanged.
 */
package com.ixtetro.data.mybio.repository

import com.ixtetro.data.mybio.network.UserBioService
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.domain.gamification.mybio.repository.UserBioRepository
import com.ixtetro.domain.gamification.mybio.entity.ApiUserBio
import com.ixtetro.domain.gamification.mybio.entity.StudentClassEntity
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Single

class MyBioRepository(private val userBioService: UserBioService,
                      private val userPreference: AppPreferences
) : UserBioRepository {

    override fun getUserBio(): Single<ApiUserBio> {
        // deviceId is read when getUserBio is called, not when the Single is subscribed, so the
        // request uses the value held at that moment.
        return userBioService.getUserBio(userPreference.deviceId)
                .map { it.data }
    }

    /**
     * The stored language code fills the service's language-code path segment.
     */
    override fun getStudentClasses(): Single<ArrayList<StudentClassEntity>> {
        return userBioService.getStudentClasses(userPreference.getLocale())
                .map { it.data }
    }

    override fun updateUserBio(userBio: JsonObject): Completable {
        return userBioService.updateUserBio(userPreference.deviceId, userBio)
    }

}

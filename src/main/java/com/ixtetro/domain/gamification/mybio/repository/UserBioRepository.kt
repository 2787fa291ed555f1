package com.ixtetro.domain.gamification.mybio.repository

import com.ixtetro.domain.gamification.mybio.entity.ApiUserBio
import com.ixtetro.domain.gamification.mybio.entity.StudentClassEntity
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Single

/** The signed-in student's own bio: read it, the classes to pick from, and save it. */
interface UserBioRepository {

    fun getUserBio(): Single<ApiUserBio>

    fun getStudentClasses(): Single<ArrayList<StudentClassEntity>>

    fun updateUserBio(userBio: JsonObject): Completable
}

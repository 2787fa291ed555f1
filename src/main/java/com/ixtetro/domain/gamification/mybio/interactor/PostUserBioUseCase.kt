package com.ixtetro.domain.gamification.mybio.interactor

import com.ixtetro.domain.gamification.mybio.repository.UserBioRepository
import com.google.gson.JsonObject
import io.reactivex.Completable

/** Saves the signed-in student's bio, its fields as the server names them. */
class PostUserBioUseCase(private val repository: UserBioRepository) {

    fun execute(userBio: JsonObject): Completable = repository.updateUserBio(userBio)
}

/*
 * Passes a question id, an entity type and a multipart part to uploadBountyImage, returning that
 * call's Single of String unchanged.
 */
package com.ixtetro.domain.bounty.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.bounty.repository.BountyApi
import io.reactivex.Single
import okhttp3.MultipartBody

class UploadBountySolutionUseCase constructor(private val bountyRepository: BountyApi) {
    fun execute(param: Param): Single<String> {
        return bountyRepository.uploadBountyImage(param.questionId, param.entityType, param.solutionPart)
    }

    @Keep
    class Param(
            val questionId: String,
            val entityType: String,
            val solutionPart: MultipartBody.Part
    )
}

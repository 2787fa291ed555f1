/*
 * Implements OnBoardingRepository by calling OnBoardingService and mapping each Single result into
 * domain types. Page responses go through the injected OnBoardingMapper and step responses through
 * OnBoardingStepsMapper, each applied to the response's data. The two status calls use the
 * StudentStatusMapper and ExamStatusMapper objects. The submit methods build a map body, convert
 * it with toRequestBody and map the reply the same way as the matching get call.
 */
package com.ixtetro.data.onboarding.repository

import com.ixtetro.data.toRequestBody
import com.ixtetro.data.onboarding.mapper.OnBoardingMapper
import com.ixtetro.data.onboarding.mapper.OnBoardingStepsMapper
import com.ixtetro.data.onboarding.service.OnBoardingService
import com.ixtetro.domain.studentstatus.model.ExamSelectionModel
import com.ixtetro.domain.onboarding.entity.OnBoardingEntity
import com.ixtetro.domain.onboarding.entity.OnBoardingStepsEntity
import com.ixtetro.domain.onboarding.repository.OnBoardingRepository

import io.reactivex.Single

class OnBoardingRepositoryImpl constructor(
        private val onBoardingService: OnBoardingService,
        private val onBoardingMapper: OnBoardingMapper,
        private val onBoardingStepsMapper: OnBoardingStepsMapper
) : OnBoardingRepository {
    /**
     * Uses StudentStatusMapper, so the result carries pinExist and pin. isVideoWatched is always
     * false and selectedExamOptions is always null.
     */
    override fun getClassAndLanguage(): Single<ExamSelectionModel> = onBoardingService.getClassAndLanguage()
            .map(StudentStatusMapper)


    override fun getOnBoarding(pageId: String?, variantId: String?): Single<OnBoardingEntity> {
        return onBoardingService.getOnBoarding(pageId, variantId)
                .map {
                    onBoardingMapper.map(it.data)
                }
    }

    /**
     * Uses ExamStatusMapper, which fills isVideoWatched and selectedExamOptions from the response,
     * unlike the class-and-language call.
     */
    override fun getOnBoardingStatus(): Single<ExamSelectionModel> = onBoardingService.getOnBoardingStatus()
            .map(ExamStatusMapper)

    override fun getOnBoardingSteps(pageId: String?, variantId: String?, stepCount: Int, languageCode: String): Single<OnBoardingStepsEntity> {
        return onBoardingService.getOnBoardingSteps(pageId, variantId, stepCount, languageCode)
                .map {
                    onBoardingStepsMapper.map(it.data)
                }
    }

    override fun submitOnBoarding(title: List<String>, type: String, code: List<String>): Single<OnBoardingEntity> {
        val body = HashMap<String, Any>().apply {
            put("title", title)
            put("type", type)
            put("code", code)
        }
        return onBoardingService.postOnBoarding(body.toRequestBody())
                .map {
                    onBoardingMapper.map(it.data)
                }
    }

    override fun submitOnBoardingStep(title: List<String>, type: String, code: List<String>, stepNumber: Int): Single<OnBoardingStepsEntity> {
        val body = HashMap<String, Any>().apply {
            put("title", title)
            put("type", type)
            put("code", code)
            // The step number is sent under the key "variant". The other three keys match the body
            // built by submitOnBoarding.
            put("variant", stepNumber)
        }
        return onBoardingService.postOnBoardingStep(body.toRequestBody())
                .map {
                    onBoardingStepsMapper.map(it.data)
                }
    }
}

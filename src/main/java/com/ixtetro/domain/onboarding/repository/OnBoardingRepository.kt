/*
 * Declares the onboarding data source that the interactors call: it loads screens and steps by
 * page and variant id, submits the chosen titles and codes, and reads the student's class,
 * language and onboarding status, each as a Single.
 */
package com.ixtetro.domain.onboarding.repository

import com.ixtetro.domain.onboarding.entity.OnBoardingEntity
import com.ixtetro.domain.onboarding.entity.OnBoardingStepsEntity
import com.ixtetro.domain.studentstatus.model.ExamSelectionModel
import io.reactivex.Single

interface OnBoardingRepository {
    /**
     * Returns the same model type as getOnBoardingStatus.
     */
    fun getClassAndLanguage(): Single<ExamSelectionModel>
    fun getOnBoarding(pageId: String?, variantId: String?): Single<OnBoardingEntity>
    fun getOnBoardingStatus(): Single<ExamSelectionModel>
    fun getOnBoardingSteps(pageId: String?, variantId: String?, stepCount: Int, languageCode: String): Single<OnBoardingStepsEntity>
    fun submitOnBoarding(title: List<String>, type: String, code: List<String>): Single<OnBoardingEntity>
    fun submitOnBoardingStep(title: List<String>, type: String, code: List<String>, stepNumber: Int): Single<OnBoardingStepsEntity>
}

/*
 * Converts a nullable network onboarding payload into the domain OnBoardingEntity. Missing strings
 * become empty strings, missing lists become empty lists and missing flags become false. The steps
 * and list arrays go through identical per-item conversion, so both lambdas must be changed
 * together when an item field is added.
 */
package com.ixtetro.data.onboarding.mapper

import com.ixtetro.data.onboarding.model.ApiOnBoarding
import com.ixtetro.domain.onboarding.entity.OnBoardingEntity
import com.ixtetro.domain.onboarding.entity.OnBoardingItemEntity

class OnBoardingMapper {

    /**
     * An integer isActive becomes true only when it equals 1, so 0, 2 or null all give false.
     * progressBar, each item's id and each item's type are passed through without any default.
     */
    fun map(srcObject: ApiOnBoarding): OnBoardingEntity {
        return OnBoardingEntity(
                steps = srcObject.steps?.map { item ->
                    OnBoardingItemEntity(
                            id = item.id,
                            code = item.code ?: "",
                            title = item.title ?: "",
                            subTitle = item.subTitle ?: "",
                            type = item.type,
                            isActive = item.isActive == 1
                    )
                } ?: emptyList(),
                list = srcObject.list?.map { item ->
                    OnBoardingItemEntity(
                            id = item.id,
                            code = item.code ?: "",
                            title = item.title ?: "",
                            subTitle = item.subTitle ?: "",
                            type = item.type,
                            isActive = item.isActive == 1
                    )
                } ?: emptyList(),
                type = srcObject.type ?: "",
                title = srcObject.title ?: "",
                askQuestion = srcObject.askQuestion ?: false,
                isMultiSelect = srcObject.isMultiSelect ?: false,
                progressBar = srcObject.progressBar,
                askButtonText = srcObject.askButtonText ?: ""
        )
    }
}

/*
 * Delegates to the local concept store: the student's class from Param goes to getWebViewData,
 * whose Single is returned untouched.
 */
package com.ixtetro.domain.homefeed.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.homefeed.entites.model.WebViewData
import com.ixtetro.domain.onboardingdata.ConceptLocalStore
import io.reactivex.Single

class GetWebViewBottomSheet(private val mainScreenRepository: ConceptLocalStore) {

    fun getWebViewBottomSheet(param: Param): Single<WebViewData> =
        mainScreenRepository.getWebViewData(param.studentClass)

    @Keep
    class Param(val studentClass: String)
}

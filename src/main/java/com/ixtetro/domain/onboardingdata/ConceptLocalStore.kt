package com.ixtetro.domain.onboardingdata

import com.ixtetro.domain.homefeed.entites.model.WebViewData
import io.reactivex.Single

/**
 * The locally kept web view data (the bottom sheet's page and how often it was shown), by student
 * class.
 */
interface ConceptLocalStore {

    fun getWebViewData(studentClass: String): Single<WebViewData>
}

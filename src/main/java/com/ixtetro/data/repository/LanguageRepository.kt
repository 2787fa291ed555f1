/*
 * Wraps the language service: getLanguage passes udid through and returns the service's
 * CallLiveData unchanged, with no caching or mapping.
 */
package com.ixtetro.data.repository

import com.ixtetro.data.network.CallLiveData
import com.ixtetro.data.api.LanguageApi
import com.ixtetro.data.remote.models.ApiLanguage
import com.ixtetro.data.remote.models.ApiResponse

class LanguageRepository(
    private val languageService: LanguageApi
) {

    fun getLanguage(udid: String): CallLiveData<ApiResponse<ApiLanguage>> {
        return languageService.getLanguageList(udid)
    }

}

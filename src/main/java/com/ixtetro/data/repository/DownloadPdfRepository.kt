/*
 * Forwards a prebuilt request body for an answer PDF to the network service and returns that
 * service's call wrapper unchanged.
 */
package com.ixtetro.data.repository

import com.ixtetro.data.api.RalrelorApi
import com.ixtetro.data.network.CallLiveData
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.DownloadPDFResponse
import okhttp3.RequestBody

class DownloadPdfRepository(private val networkService: RalrelorApi) {

    fun requestPdfDownload(params: RequestBody): CallLiveData<ApiResponse<DownloadPDFResponse>> {
        return networkService.downloadAnswerPdf(params)
    }
}

/*
 * Loads referral details and posts a share message, publishing each result as a Resource through
 * read-only LiveData. Each call launches a coroutine in viewModelScope, so the work is cancelled
 * when the ViewModel is cleared. The coroutine reads a flow from DataHandler's referralRepository
 * and unwraps the payload from its data field. It then emits success followed by progress(false),
 * or only progress(false) on error.
 */
package com.ixtetro.liveclass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixtetro.ReferralData
import com.ixtetro.ShareFeedData
import com.ixtetro.base.BaseViewModel
import com.ixtetro.data.RequestUtils
import com.ixtetro.data.Resource
import com.ixtetro.data.network.DataHandler
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ReferralViewModel(compositeDisposable: CompositeDisposable) :
    BaseViewModel(compositeDisposable) {

    private val referralLiveData: MutableLiveData<Resource<ReferralData>> = MutableLiveData()
    private val shareFeedLiveData: MutableLiveData<Resource<ShareFeedData>> = MutableLiveData()

    val referralData: LiveData<Resource<ReferralData>>
        get() = referralLiveData

    val shareFeedData: LiveData<Resource<ShareFeedData>>
        get() = shareFeedLiveData

    /**
     * The nullable arguments go straight to the repository, and no progress(true) is set before
     * the call.
     */
    fun fetchReferralData(type: String?, assortmentType: String?, assortmentId: String?) {
        viewModelScope.launch {
            DataHandler.INSTANCE.referralRepository
                .getReferralInfo(type, assortmentType, assortmentId)
                .map { it.data }
                .catch {
                    // The exception is swallowed, so observers only see loading end, with no error
                    // value.
                    referralLiveData.value = Resource.progress(false)
                }
                .collect {
                    // Success is set before progress(false), so observers receive the data first
                    // and then the loading-off signal.
                    referralLiveData.value = Resource.success(it)
                    referralLiveData.value = Resource.progress(false)
                }
        }
    }

    fun postFeed(msg: String?) {
        // A null message becomes an empty string, and the body always carries type "message".
        val requestBody = RequestUtils.toRequestBody(mapOf("msg" to (msg ?: ""), "type" to "message"))

        viewModelScope.launch {
            DataHandler.INSTANCE.referralRepository.postFeed(requestBody)
                .map { it.data }
                .catch {
                    shareFeedLiveData.value = Resource.progress(false)
                }
                .collect {
                    shareFeedLiveData.value = Resource.success(it)
                    shareFeedLiveData.value = Resource.progress(false)
                }
        }
    }
}

package com.ixtetro.notification

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.AppUtils
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.ApiTransformers
import com.ixtetro.data.Resource
import com.ixtetro.data.toResource
import com.ixtetro.data.network.DataHandler
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.NotificationCenterData
import com.moe.pushlibrary.models.PromotionalMessage
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Holds notification-center state; loading and results share one LiveData, so observers see
 * progress and data on the same stream.
 */
class NotificationCenterViewModel(
    compositeDisposable: CompositeDisposable,
    private val application: Application
) : BaseViewModel(compositeDisposable) {

    private val notifications = MutableLiveData<Resource<List<NotificationCenterData>>>()

    private fun showLoading() {
        notifications.value = Resource.progress(true)
    }

    private fun hideLoading() {
        notifications.value = Resource.progress(false)
    }

    fun getNotifications(): LiveData<Resource<List<NotificationCenterData>>> = notifications

    /**
     * Sends the local messages newer than the last stored id as clicked, then fetches the given
     * page from the server; the stored id moves past them once the server has answered.
     */
    fun fetchNotifications(localMessages: List<PromotionalMessage>?, page: Int) {

        showLoading()

        var filteredList: ArrayList<PromotionalMessage> = arrayListOf()

        // An id of 0 means no notification has been recorded yet, so every local message is kept.
        val lastReadId = AppUtils.getDefaultPreferences()
            .getLong("last_moe_notification_id", 0)

        if (localMessages?.isNotEmpty() == true) {
            // Keep only the messages newer than the last stored notification id
            if (lastReadId != 0.toLong()) {
                // Keeps local order; only ids strictly greater than the stored id pass.
                for (msg in localMessages) {
                    if (msg._id > lastReadId) {
                        filteredList.add(msg)
                    }
                }
            } else {
                // The cast assumes the caller passed an ArrayList; any other List type throws
                // here.
                filteredList = localMessages as ArrayList<PromotionalMessage>
            }
        }

        AppUtils.addDisposable(
            compositeDisposable,
            ApiTransformers
                .applySchedulers(
                    DataHandler.INSTANCE.profileRepository.getNotifications(
                        AppUtils.toRequestBody(buildClickedPayload(filteredList)),
                        page
                    )
                )
                .map(ResponseDataExtractor)
                .subscribe({ modelList ->
                    // Skipped on an empty list, so the stored id only moves forward when something new was
                    // kept, and only once the server has taken it as clicked.
                    if (filteredList?.size != 0) {
                        val editor = AppUtils.getPreferences(application).edit()
                        // Takes the first element as the newest, which relies on the local messages being
                        // ordered newest first.
                        editor.putLong("last_moe_notification_id", filteredList[0]._id)
                        editor.apply()
                    }
                    // Hiding before success keeps the success value the last value, so an
                    // observer attached later still receives the list.
                    hideLoading()
                    notifications.value = Resource.success(modelList)
                }, {
                    // The error is the last value, so observers see the failure after progress turns off.
                    hideLoading()
                    notifications.value = it.toResource()
                })
        )
    }

    /**
     * Fire-and-forget: the subscription is not added to the disposable, and the result is not
     * pushed to any LiveData.
     */
    fun markAsRead(id: String) {
        ApiTransformers
            .applySchedulers(
                DataHandler.INSTANCE.profileRepository
                    .markAsRead(AppUtils.toRequestBody(buildIdsPayload(arrayListOf(id))))
            )
            .subscribe(ResponseConsumer(), ErrorLogger<Any>())
    }

    /**
     * Builds {"data": [...]} with each message's details flagged is_clicked = 1; an empty list
     * yields an empty array.
     */
    private fun buildClickedPayload(list: List<PromotionalMessage>): HashMap<String, Any> {

        val payload: HashMap<String, Any> = hashMapOf()

        val updatedItems = arrayListOf<Any>()

        list.forEach {
            updatedItems.add(
                it.msg_details.put("is_clicked", 1)
            )
        }
        payload["data"] = updatedItems

        return payload
    }

    /**
     * Wraps ids as {"list": [...]}, e.g. ["42"] becomes {"list": ["42"]}.
     */
    private fun buildIdsPayload(list: List<String>): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["list"] = list
        return map
    }

    /**
     * Unwraps the response envelope so subscribers receive only the list.
     */
    private object ResponseDataExtractor : Function<ApiResponse<List<NotificationCenterData>>, List<NotificationCenterData>> {
        override fun apply(it: ApiResponse<List<NotificationCenterData>>): List<NotificationCenterData> = it.data
    }

    private class ErrorLogger<T> : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.printStackTrace()
        }
    }

    private class ResponseConsumer<T> : Consumer<T> {
        override fun accept(t: T) {
            val v = t as ApiResponse<*>
        }
    }

}

/*
 * Saves the request status only from a response without error whose data is a parsed JSON object;
 * otherwise preferences stay unchanged.
 */
package com.ixtetro

import com.ixtetro.data.remote.models.ApiResponse
import com.google.gson.internal.LinkedTreeMap
import io.reactivex.functions.Consumer

/**
 *  An rxjava2 consumer that stores the unban request state in the preferences
 */

class UnbanRequestStateConsumer<T> : Consumer<ApiResponse<Any>> {

    override fun accept(unbanStateResponse: ApiResponse<Any>) {
        if (unbanStateResponse.error == null && unbanStateResponse.data is LinkedTreeMap<*, *>) {
            // The value must be a String: a missing key or a value of another type makes the cast
            // throw.
            val requestState = (unbanStateResponse.data as Map<*, *>)["Request Status"] as String
            with(AppUtils.getPreferences().edit()) {
                putString("user_unban_request_state", requestState)
                apply()
            }
        }
    }

    companion object {
        val instance = UnbanRequestStateConsumer<Any>()
    }
}

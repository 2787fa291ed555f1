/*
 * For each server response, marks in preferences that the Firebase registration id reached the
 * server and saves the current token.
 */
package com.ixtetro

import android.content.Context
import com.ixtetro.data.remote.models.ApiResponse
import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.functions.Consumer
import okhttp3.ResponseBody

class FirebaseTokenSaverConsumer(val context: Context) :
    Consumer<ApiResponse<ResponseBody>> {

    override fun accept(t: ApiResponse<ResponseBody>) {
        with(AppUtils.getPreferences(context).edit()) {
            putBoolean("firebase_reg_id_updated_on_server", true)
            // The token comes from FirebaseInstanceId when accept runs; the response t is ignored.
            putString("gcm_reg_id", FirebaseInstanceId.getInstance().getToken().toString())
            apply()
        }
    }

}

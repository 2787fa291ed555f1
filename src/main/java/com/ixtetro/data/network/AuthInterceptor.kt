/*
 * Adds a version_code header to each outgoing request, plus the x-auth-token saved in default
 * preferences when there is one. A 401 answer triggers a student-details fetch whose data field is
 * taken as a new token. If that token is non-empty, it is saved and the request is sent once more.
 * Answers with codes 500 to 505 post a ServerErrorEvent on the application bus.
 */
package com.ixtetro.data.network

import android.content.Context
import com.ixtetro.AppUtils
import com.ixtetro.IxteTro
import com.ixtetro.EventBus.ServerErrorEvent
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.utils.Utils
import io.reactivex.functions.Consumer
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor constructor(private val mContext: Context) : Interceptor {

    /**
     * Writes the response's data field into slot 0 of the array shared with intercept, which is
     * the only way the fetched token gets back to it.
     */
    private class TokenConsumer constructor(private val tokens: Array<String?>) : Consumer<ApiResponse<String>> {
        override fun accept(t: ApiResponse<String>) {
            val (_, data) = t
            tokens[0] = data
        }
    }

    companion object {

        /**
         * Swallows any error from the token fetch, leaving the slot null so that intercept returns
         * the original 401 response.
         */
        private object ErrorIgnorer : Consumer<Throwable> {
            override fun accept(t: Throwable?) {

            }
        }
    }


    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val token = AppUtils.defaultPrefs(mContext).getString("x-auth-token", "")
        val newRequest: Request
        // A null or blank token sends the request without x-auth-token; otherwise any header of
        // that name set by the caller is replaced by the stored one.
        if (token.isNullOrBlank()) newRequest = chain.request().newBuilder()
                .addHeader("version_code", Utils.getVersionCode(mContext).toString())
                .build()
        else newRequest = chain.request().newBuilder()
                .removeHeader("x-auth-token")
                .addHeader("x-auth-token", AppUtils.defaultPrefs(mContext).getString("x-auth-token", "")
                        ?: "")
                .addHeader("version_code", Utils.getVersionCode(mContext).toString())
                .build()
        val response: Response = chain.proceed(newRequest)
        if (!response.isSuccessful && response.code == 401) {
            // Fetch a fresh token and retry the request once with it
            val tokens: Array<String?> = arrayOfNulls(1)
            RepositoryProvider.getInstance().getTutorStudentsRepository()
                    .getStudentDetails(AppUtils.defaultPrefs(mContext).getString("student_id", "")!!)
                    .subscribe(TokenConsumer(tokens), ErrorIgnorer)
            // The slot is read right after subscribe returns, so a token is seen only if the
            // consumer has already run; a null slot falls through and the 401 response is returned
            // unchanged.
            tokens[0]?.let {
                if (it.isEmpty()) return response
                else {
                    AppUtils.defaultPrefs(mContext).edit().putString("x-auth-token", it).apply()
                    val newAuthenticatedRequest: Request = newRequest.newBuilder().header("x-auth-token", it).build()
                    // The retry is made once; a second 401 is returned as is. The refused response is
                    // closed first, as the client allows only one open response per call.
                    response.close()
                    return chain.proceed(newAuthenticatedRequest)
                }
            }
        } else if (!response.isSuccessful && response.code == 500 || response.code == 501
                || response.code == 502 || response.code == 503 || response.code == 504 || response.code == 505) {
            // Notify the app about server errors
            (mContext as IxteTro).bus!!.post(ServerErrorEvent())

        }
        return response
    }


}

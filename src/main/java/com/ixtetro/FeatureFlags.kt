package com.ixtetro

import android.content.Context
import com.google.gson.Gson
import com.ixtetro.data.network.RepositoryProvider
import io.reactivex.schedulers.Schedulers

/**
 * The feature flags of the student: fetched from the flag service at start-up and after a login,
 * saved in the preferences and read through [FeatureFlagsHelper].
 */
object FeatureFlags {

    val FeatureFlagsHelper: com.ixtetro.FeatureFlagsHelper get() = com.ixtetro.FeatureFlagsHelper

    fun init() = refresh()

    /** Fetches the flags for the signed-in student; a failed fetch keeps the flags saved before. */
    fun refresh() {
        val prefs = AppUtils.defaultPrefs()
        val request = hashMapOf<String, Any>("student_id" to prefs.getString("student_id", "").orEmpty())
        RepositoryProvider.instance.configRepository.getFeatures(request)
            .subscribeOn(Schedulers.io())
            .subscribe({ flags ->
                prefs.edit()
                    .putString(com.ixtetro.FeatureFlagsHelper.PREFS_KEY, Gson().toJson(flags))
                    .putBoolean(com.ixtetro.FeatureFlagsHelper.UPDATED_KEY, true)
                    .apply()
            }, {
                prefs.edit().putBoolean(com.ixtetro.FeatureFlagsHelper.UPDATED_KEY, false).apply()
            })
    }

    fun isEnabled(context: Context, key: String) = com.ixtetro.FeatureFlagsHelper.isEnabled(context, key)

    fun getPayload(context: Context, key: String) = com.ixtetro.FeatureFlagsHelper.getParamMap(context, key)

    fun isInstalled(context: Context, key: String) = com.ixtetro.FeatureFlagsHelper.isSourceInstalled(context, key)

    fun getFeatureId(context: Context, key: String) = com.ixtetro.FeatureFlagsHelper.getSourceVersion(context, key)
}

package com.ixtetro

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Reads the feature flags that [FeatureFlags] fetched (saved as JSON under "feature_flags"). Each
 * flag is a map: "enabled" (whether the student gets the feature), "variant_id" (the variant
 * served) and "payload" (the variant's parameters).
 */
object FeatureFlagsHelper {

    const val PREFS_KEY = "feature_flags"
    const val UPDATED_KEY = "feature_flags_updated"

    fun getFlags(context: Context): Map<String, Any?> {
        val json = AppUtils.defaultPrefs(context).getString(PREFS_KEY, null) ?: return emptyMap()
        return Gson().fromJson<Map<String, Any?>>(json, object : TypeToken<Map<String, Any?>>() {}.type).orEmpty()
    }

    private fun flag(context: Context, key: String): Map<*, *>? = getFlags(context)[key] as? Map<*, *>

    fun isEnabled(context: Context, key: String): Boolean = flag(context, key)?.get("enabled") == true

    fun isFeatureEnabled(context: Context, key: String): Boolean = isEnabled(context, key)

    /** Whether the last fetch of the flags succeeded. */
    fun isUpdated(): Boolean = AppUtils.defaultPrefs().getBoolean(UPDATED_KEY, false)

    /** Whether the flag was served to this student at all. */
    fun isSourceInstalled(context: Context, key: String): Boolean = flag(context, key) != null

    /** The variant of the flag that this student is served, -1 when none. */
    fun getSourceVersion(context: Context, key: String): Int = (flag(context, key)?.get("variant_id") as? Number)?.toInt() ?: -1

    fun getInt(context: Context, key: String): Int = getSourceVersion(context, key)

    fun getVariationId(context: Context, key: String): Int = getSourceVersion(context, key)

    fun getParamMap(context: Context, key: String): Map<String, Any?>? {
        @Suppress("UNCHECKED_CAST")
        return flag(context, key)?.get("payload") as? Map<String, Any?>
    }
}

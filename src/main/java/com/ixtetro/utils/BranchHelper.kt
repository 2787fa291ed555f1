/*
 * Starts Branch sessions and saves their outcome as a JSON string under "referring_params" in the
 * app's preferences. Both session callbacks route the same way. On success, the referring params
 * Branch returned are saved with the device's Android ID added as "udid". On an error, a small
 * object holding only that ID and a false "+clicked_branch_link" is saved instead. Later reads go
 * through getReferringParams, and each finished session overwrites the previous value.
 */
package com.ixtetro.utils

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.provider.Settings
import androidx.core.content.edit
import com.ixtetro.AppUtils
import io.branch.referral.Branch
import io.branch.referral.BranchError
import org.json.JSONObject

object BranchHelper {

    /**
     * Store device params when not get referring params from branch
     */
    private fun storeDeviceParams(context: Context) {
        val androidDeviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val jsonObject = JSONObject()
        jsonObject.put("udid", androidDeviceId)
        // False here marks that no Branch link led to this session, since Branch returned no
        // params to say so.
        jsonObject.put("+clicked_branch_link", false)

        AppUtils.prefs(context).edit { putString("referring_params", jsonObject.toString()) }
    }

    private fun storeParamsWithDeviceId(referringParams: JSONObject?, context: Context) {
        // Adds the ID into the object Branch passed in, so the saved string holds Branch's own
        // keys plus "udid".
        referringParams?.put("udid", Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))

        AppUtils.prefs(context).edit { putString("referring_params", referringParams.toString()) }
    }

    fun clearReferringParams(context: Context) {
        // Writes an empty string rather than removing the key, so getReferringParams then yields
        // "" and not null.
        AppUtils.prefs(context).edit { putString("referring_params", "") }
    }

    /**
     * Null only when nothing was ever stored; after clearReferringParams it is "".
     */
    fun getReferringParams(context: Context) = AppUtils.prefs(context).getString("referring_params", null)

    fun initBranch(context: Context) {
        // getAutoInstance is called as shown; its effect is not stated here.
        Branch.getAutoInstance(context)
    }

    fun handleDeepLink(context: Context, uri: Uri?) {
        // Branch's server and CDN (its link skip list) are a setting, as the app's other services' are (unset: Branch's own).
        System.getProperty(API_URL_PROPERTY)?.let { Branch.setAPIUrl(it); Branch.setCDNBaseUrl(it) }
        Branch.getInstance().initSession(ReferringParamsCallback(context = context), uri)
    }

    /** The system property that names Branch's server and CDN. */
    const val API_URL_PROPERTY = "ixtetro.branch.url"

    fun startBranchSession(context: Activity) {
        Branch.getInstance().reInitSession(context, ActivityReferringParamsCallback(activity = context))
    }

    private class ReferringParamsCallback(private val context: Context) : Branch.BranchReferralInitListener {
        override fun onInitFinished(referringParams: JSONObject?, branchError: BranchError?) {
            if (branchError == null) {
                storeParamsWithDeviceId(referringParams, context)
            } else {
                storeDeviceParams(context)
            }
        }
    }

    private class ActivityReferringParamsCallback(private val activity: Activity) : Branch.BranchReferralInitListener {
        override fun onInitFinished(referringParams: JSONObject?, branchError: BranchError?) {
            if (branchError == null) {
                storeParamsWithDeviceId(referringParams, activity)
            } else {
                storeDeviceParams(activity)
            }
        }
    }
}

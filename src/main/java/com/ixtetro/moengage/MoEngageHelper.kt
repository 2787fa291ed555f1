/*
 * Connects the app to the MoEngage SDK. initialize configures the SDK and attaches
 * MoEngagePushListener. identifyUser sends the student id and profile fields read from
 * SharedPreferences. trackInstallOrUpdate reports an INSTALL or UPDATE status. The object keeps no
 * fields of its own: the only shared state is the app prefs keys "version_code" and
 * "is_moengage_unique_id_set". isVersionChanged compares against the code saveVersionCode last
 * stored, so saving before tracking would hide an UPDATE.
 */
package com.ixtetro.moengage

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import androidx.core.content.pm.PackageInfoCompat
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.utils.AppUsageCounter
import com.ixtetro.utils.StudentPrefs
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.MoEngage
import com.moengage.core.model.AppStatus
import com.moengage.firebase.MoEFireBaseHelper
import java.util.Date

/**
 * Stateless singleton; every method reads its context and preferences fresh on each call.
 */
object MoEngageHelper {
    fun initialize(context: Application) {
        // The builder is created from the Application and an app id string, then configured by the
        // chain below.
        val moEngage = MoEngage.Builder(context, "YOUR_MOENGAGE_APP_ID")

        MoEngage.a(
            moEngage
                .i(5)
                .h().g(
                    "YOUR_MI_PUSH_APP_ID",
                    "YOUR_MI_PUSH_APP_KEY",
                    true
                ).k(R.mipmap.logo)
                .j(R.mipmap.logo)
                .f()
        )

        val pushHelper = com.moengage.pushbase.MoEPushHelper.getInstance()
        // The listener attached here logs the "app_open_dn" events defined in
        // MoEngagePushListener.
        pushHelper.g(MoEngagePushListener())
    }

    /**
     * PackageInfoCompat gives one long version code on every API level, so comparisons with the
     * stored "version_code" use the same form.
     */
    private fun getVersionCode(context: Context): Long {
        val packageInfo: PackageInfo =
            context.packageManager.getPackageInfo(context.packageName, 0)
        return PackageInfoCompat.getLongVersionCode(packageInfo)
    }

    @SuppressLint("RestrictedApi")
    private fun reportInstallDate(context: Context) {

        val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // firstInstallTime is milliseconds since the epoch and keeps its value across app updates,
        // so repeated reports send the same Date.
        val firstInstallTime = packageInfo.firstInstallTime

        val installDate = Date(firstInstallTime)
        MoEHelper.f(context)
            .F("app_install_date", installDate)
    }

    @SuppressLint("RestrictedApi")
    private fun setUserProperties(context: Context) {
        // Set UserName
        val defaultPref = AppUtils.getDefaultPrefs()
        // Two stores are used: the phone number comes from the default prefs, and every student
        // field comes from the app prefs.
        val sharedPref = AppUtils.getPrefs(context)
        // A missing name becomes "", so a non-null String is passed on.
        val userName = sharedPref.getString("student_user_name", "") ?: ""

        val moEHelper = MoEHelper.f(context)
        moEHelper.u(userName)

        // Set User Mobile number
        val mobileNumber = defaultPref.getString("phone_number", "")
        moEHelper.w(mobileNumber)
        // LinkedHashMap keeps the properties in insertion order.
        val properties = LinkedHashMap<String, Any?>()
        properties["student_id"] = sharedPref.getString("student_id", "") ?: ""
        properties["student_user_name"] =
            sharedPref.getString("student_user_name", "") ?: ""
        properties["student_language_code"] =
            sharedPref.getString("student_language_code", "") ?: ""
        properties["DeviceName"] =
            sharedPref.getString("DeviceName", "") ?: ""
        properties["student_class"] =
            sharedPref.getString("student_class", "") ?: ""
        val exam = sharedPref.getString("user_selected_exams", "")
        // Splitting turns "a,b" into ["a","b"], and an empty stored value into [""], a list with
        // one empty element.
        properties["student_exam"] = exam?.split(",")
        val board = sharedPref.getString("user_selected_board", "")
        properties["student_board"] = board?.split(",")
        moEHelper.H(properties)
    }

    @SuppressLint("RestrictedApi")
    fun trackInstallOrUpdate(context: Context, isFreshInstall: Boolean) {
        // A null status means nothing is reported.
        var eventType: AppStatus? = null

        // A fresh install is reported as INSTALL whatever the stored version code is.
        if (isFreshInstall) {
            eventType = AppStatus.INSTALL
        } else {
            if (isVersionChanged(context)) {
                eventType = AppStatus.UPDATE
            }
        }

        if (null != eventType) {
            MoEHelper.f(context).r(eventType)
        }
    }

    /**
     * Example: with 41 saved, 42 installed and one or more recorded opens, this returns true. With
     * nothing saved (0) and no opens, it returns false, so a first launch is not counted as an
     * update.
     */
    fun isVersionChanged(context: Context): Boolean {
        val currentVersionCode = getVersionCode(context)
        val prefs = AppUtils.getPrefs(context)
        // 0L is the default when no version code has been saved yet.
        val savedVersionCode = prefs.getLong("version_code", 0L)
        return currentVersionCode != savedVersionCode
                && AppUsageCounter.getAppOpenCount(context) > 0
    }

    fun saveVersionCode(context: Context) {
        val currentVersionCode = getVersionCode(context)
        val prefs = AppUtils.getPrefs(context)
        // apply writes in the background, so the value is not yet on disk when this returns.
        prefs.edit().putLong("version_code", currentVersionCode).apply()
    }

    @SuppressLint("RestrictedApi")
    fun logout(context: Context) {
        MoEHelper.f(context).k()
        // Resets the flag that setUniqueId sets to true.
        AppUtils.getPrefs(context).edit().putBoolean("is_moengage_unique_id_set", false)
            .apply()
    }

    @SuppressLint("RestrictedApi")
    fun registerPushToken(context: Context, registrationToken: String) {
        MoEFireBaseHelper.getInstance().passPushToken(context, registrationToken)
    }

    fun identifyUser(context: Context) {
        // A null student id is sent as "".
        val studentId = StudentPrefs.getStudentId() ?: ""
        setUniqueId(context, studentId)
        // The unique id is set first, and the profile properties follow.
        setUserProperties(context)
    }

    @SuppressLint("RestrictedApi")
    fun setUniqueId(context: Context, uniqueId: String) {
        MoEHelper.f(context).x(uniqueId)
        // The install date is sent again every time a unique id is set.
        reportInstallDate(context)
        // apply writes asynchronously.
        AppUtils.getPrefs(context).edit().putBoolean("is_moengage_unique_id_set", true)
            .apply()
    }

    @SuppressLint("RestrictedApi")
    fun setUserAttribute(context: Context, attrName: String, attrValue: String) {
        MoEHelper.f(context).E(attrName, attrValue)
    }

    @SuppressLint("RestrictedApi")
    fun setConfigAttributes(context: Context, configMap: Map<String, Any>) {
        val moEHelper = MoEHelper.f(context)

        // Entries whose values are not one of the six listed types are skipped. A boxed 5 goes to
        // the Int branch, while 5L goes to the Long branch.
        for ((key, value) in configMap) {
            when (value) {
                is Boolean -> moEHelper.G(key, value)
                is String -> moEHelper.E(key, value)
                is Int -> moEHelper.A(key, value)
                is Long -> moEHelper.B(key, value)
                is Float -> moEHelper.z(key, value)
                is Double -> moEHelper.y(key, value)
            }
        }

    }
}

/*
 * Every read and write goes to the one SharedPreferences passed in, and each write is committed
 * with apply(). Texts read through string() come back as "" when absent. Objects such as intros,
 * library history, library events and exam selections are stored as Gson JSON strings. A pending
 * request is tracked by a code and a retry counter: setHasPendingUpdate arms it, decreaseCounter
 * counts it down and clears it, and hasPendingUpdate checks both. logout removes the identity keys
 * and keeps the settings.
 */
package com.ixtetro.data.promotional

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixtetro.domain.login.entity.IntroEntity
import com.ixtetro.domain.newlibrary.entities.LibraryHistoryEntity
import com.ixtetro.domain.studentstatus.model.ExamSelectionModel

/**
 * [AppPreferences] kept in the app's default shared preferences, under the keys that the rest of
 * the app reads directly (student_id, student_class, student_language_code, phone_number ...).
 */
class PreferenceHelper(private val prefs: SharedPreferences) : AppPreferences {

    /**
     * One Gson instance serves every JSON value stored or read here.
     */
    private val gson = Gson()

    /**
     * An absent key gives "". Android's getString throws if the key holds a value of another type.
     */
    private fun string(key: String): String = prefs.getString(key, "").orEmpty()

    /**
     * Android treats putString with null as removing the key.
     */
    private fun put(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    /**
     * The put overloads are chosen by the argument's type, and each applies its own single edit.
     */
    private fun put(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    private fun put(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    /**
     * True only while no history has been saved, or after logout has removed it.
     */
    override fun isHistoryEmpty(): Boolean = !prefs.contains(LIBRARY_HISTORY)

    override fun setPhone(phone: String) = put(PHONE, phone)

    override fun getPhone(): String = string(PHONE)

    /**
     * One editor and one apply write all five values together. A null name, email, phone or locale
     * removes that key, and the intros are stored as a JSON array.
     */
    override fun saveIntroData(name: String?, email: String?, phone: String?, intros: List<IntroEntity>, locale: String?) {
        prefs.edit()
            .putString(NAME, name)
            .putString(EMAIL, email)
            .putString(PHONE, phone)
            .putString(INTROS, gson.toJson(intros))
            .putString(LOCALE, locale)
            .apply()
    }

    /** Keeps the user name alone: the password is not kept, as these preferences are plain text. */
    override fun storeCredentials(username: String, password: String) {
        prefs.edit().putString(USER_NAME, username).apply()
    }

    override fun setOnboarded(onboarded: Boolean) = put(ONBOARDED, onboarded)

    /**
     * The edit-profile screen's save (its only caller, UpdateProfileRepositoryImpl): name, email,
     * school, pin code, coaching, date of birth and picture, in that order, under the keys its
     * getUserProfile reads back.
     */
    override fun saveUserProfile(
        userName: String?, email: String?,
        school: String, pincode: String,
        coaching: String, dob: String,
        imageUrl: String
    ) {
        // Setting READY here is what makes isReady true after the first profile save. A null
        // userName or email removes that key.
        prefs.edit()
            .putString(USER_NAME, userName)
            .putString(EMAIL, email)
            .putString("student_school", school)
            .putString("student_pincode", pincode)
            .putString("student_coaching_name", coaching)
            .putString("student_dob", dob)
            .putString("image_url", imageUrl)
            .putBoolean(READY, true)
            .apply()
    }

    /**
     * Sync counts as on until it is set otherwise.
     */
    override fun isSyncEnabled(): Boolean = prefs.getBoolean(SYNC, true)

    override fun setSyncEnabled(enabled: Boolean) = put(SYNC, enabled)

    override fun setUserblocked(blocked: Boolean) = put(BLOCKED, blocked)

    /**
     * Not blocked until setUserblocked(true) is called.
     */
    override fun isBlocked(): Boolean = prefs.getBoolean(BLOCKED, false)

    /** Whether the student's profile has been saved after the login. */
    override fun isReady(): Boolean = prefs.getBoolean(READY, false)

    /**
     * 0 when never set.
     */
    override fun viewCount(): Int = prefs.getInt(VIEW_COUNT, 0)

    override fun setViewCount(viewed: Int) = put(VIEW_COUNT, viewed)

    override fun setHasPendingUpdate(requestCode: String) {
        // Storing the code and resetting the counter to MAX_RETRIES (3) happen in one edit, even
        // if a request was already pending.
        prefs.edit().putString(PENDING_CODE, requestCode).putInt(RETRY_COUNT, MAX_RETRIES).apply()
    }

    /**
     * This needs both a non-empty code and a counter above 0. With the counter armed at 3, it
     * becomes false after three calls to decreaseCounter.
     */
    override fun hasPendingUpdate(): Boolean = !prefs.getString(PENDING_CODE, null).isNullOrEmpty() && retryCount() > 0

    override fun decreaseCounter() {
        // A counter at 3 goes to 2 and then 1. The third call gives 0 and takes the clearing
        // branch.
        val left = retryCount() - 1
        if (left <= 0) {
            // Clearing removes the code and its params together and sets the counter to 0, so a
            // counter already at 0 (giving -1) never goes negative.
            prefs.edit().remove(PENDING_CODE).remove(PENDING_PARAMS).putInt(RETRY_COUNT, 0).apply()
        } else {
            put(RETRY_COUNT, left)
        }
    }

    override fun getPendingRequest(): Pair<HashMap<String, String>?, String?> {
        // The TypeToken subclass keeps the generic type, so Gson builds a HashMap<String, String>.
        // params is null when nothing has been stored.
        val params: HashMap<String, String>? = prefs.getString(PENDING_PARAMS, null)?.let {
            gson.fromJson(it, object : TypeToken<HashMap<String, String>>() {}.type)
        }
        // Either half can be null on its own.
        return params to prefs.getString(PENDING_CODE, null)
    }

    /**
     * 0 when never armed.
     */
    override fun retryCount(): Int = prefs.getInt(RETRY_COUNT, 0)

    /** Ends the session: its id and sync time go; the student stays signed in. */
    override fun clearSession() {
        // Only these two keys go; lastSyncTime then reads 0.
        prefs.edit().remove(SESSION_ID).remove(LAST_SYNC).apply()
    }

    override fun setAdsEnabled(enabled: Boolean) = put(ADS, enabled)

    override fun getName(): String = string(NAME)

    override fun getEmail(): String = string(EMAIL)

    override fun isSubscribed(): Boolean = prefs.getBoolean(SUBSCRIBED, false)

    override fun setNotified(status: Boolean) = put(NOTIFIED, status)

    override fun setTutorialShown(status: Boolean) = put(TUTORIAL, status)

    override fun getTutorialShown(): Boolean = prefs.getBoolean(TUTORIAL, false)

    /**
     * False until setRefreshed(true).
     */
    override val isRefreshed: Boolean get() = prefs.getBoolean(REFRESHED, false)

    /**
     * Notifications count as on by default.
     */
    override val isNotificationsOn: Boolean get() = prefs.getBoolean(NOTIFICATIONS, true)

    /**
     * 0 when never synced or after clearSession.
     */
    override val lastSyncTime: Long get() = prefs.getLong(LAST_SYNC, 0L)

    // The splash stores the version name as a string under the same key that setAppVersion stores a number.
    override val appVersion: String get() = prefs.all[APP_VERSION]?.toString() ?: "0"

    /**
     * Null when absent, unlike the getters that go through string().
     */
    override val sessionId: String? get() = prefs.getString(SESSION_ID, null)

    // Its callers key the student by it (My Bio's /v2/student/{userId}/profile, the bounty's
    // "student_id", the study group chat's sender): the id that the sign-in stores as student_id.
    override val deviceId: String get() = string(STUDENT_ID)

    /**
     * Every entry of every type. Android documents this map as one that must not be modified.
     */
    override val historyParams: Map<String, Any?> get() = prefs.all

    override val isDarkMode: Boolean get() = prefs.getBoolean(DARK_MODE, false)

    override val videoId: String get() = string(VIDEO_ID)

    /**
     * 0 when never set.
     */
    override fun getLastSeen(): Long = prefs.getLong(LAST_SEEN, 0L)

    /**
     * This writes student_id, so getStudentId and deviceId both change.
     */
    override fun setDeviceId(deviceId: String) = put(STUDENT_ID, deviceId)

    override fun setRefreshed(refreshed: Boolean) = put(REFRESHED, refreshed)

    /**
     * The whole entity is stored as JSON, after which isHistoryEmpty turns false.
     */
    override fun saveLibraryHistory(data: LibraryHistoryEntity) = put(LIBRARY_HISTORY, gson.toJson(data))

    /**
     * With no saved history, including after logout, the fallback is LibraryHistoryEntity(null,
     * "", "0").
     */
    override fun getLibraryHistory(): LibraryHistoryEntity =
        prefs.getString(LIBRARY_HISTORY, null)?.let { gson.fromJson(it, LibraryHistoryEntity::class.java) }
            ?: LibraryHistoryEntity(null, "", "0")

    /**
     * Stored as an Int; appVersion reads it back as text, so 42 gives "42".
     */
    override fun setAppVersion(appVersion: Int) = put(APP_VERSION, appVersion)

    /**
     * Stored as a Long, which lastSyncTime reads back.
     */
    override fun setLastSyncTimeValue(value: Long) = prefs.edit().putLong(LAST_SYNC, value).apply()

    /**
     * The same key is written by saveIntroData and by setLibraryData.
     */
    override fun getLocale(): String = string(LOCALE)

    override fun setSelectedTab(selectedTab: Int) = put(SELECTED_TAB, selectedTab)

    /**
     * Tab 0 when never set.
     */
    override fun getSelectedTab(): Int = prefs.getInt(SELECTED_TAB, 0)

    /**
     * 0 coins when never set.
     */
    override fun getCoins(): Int = prefs.getInt(COINS, 0)

    override fun setCoins(coins: Int) = put(COINS, coins)

    override fun setVideoAutoplay(enabled: Boolean) = put(AUTOPLAY, enabled)

    /**
     * False when never set.
     */
    override fun isVip(): Boolean = prefs.getBoolean(VIP, false)

    override fun isPremium(): Boolean = prefs.getBoolean(PREMIUM, false)

    /**
     * The same key as deviceId and setDeviceId.
     */
    override fun getStudentId(): String = string(STUDENT_ID)

    /**
     * Also written by setLibraryData from the onboarding class name; logout removes it.
     */
    override fun getStudentClass(): String = string(STUDENT_CLASS)

    override fun setStudentClass(studentClass: String) = put(STUDENT_CLASS, studentClass)

    override fun setGrade(grade: String) = put(GRADE, grade)

    /**
     * "" when never set.
     */
    override fun getGrade(): String = string(GRADE)

    /**
     * Stored as JSON under its own key, separate from the class event.
     */
    override fun setLibraryFilter(languageChangeEvent: ExamSelectionModel.LanguageChangeEvent) =
        put(LANGUAGE_EVENT, gson.toJson(languageChangeEvent))

    /**
     * Stored as JSON under its own key, separate from the language event.
     */
    override fun setLibraryFilterType(event: ExamSelectionModel.ClassChangeEvent) = put(CLASS_EVENT, gson.toJson(event))

    /** Every text the preferences hold, as request parameters by key. */
    override fun getHistoryParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        // Only String values are copied. student_id and phone_number go in, while coins,
        // is_blocked and last_sync_time are left out.
        prefs.all.forEach { (key, value) -> if (value is String) params[key] = value }
        return params
    }

    /** Keeps the student's class and language from the onboarding answer, and the answer itself. */
    override fun setLibraryData(data: ExamSelectionModel) {
        // The whole model is stored as JSON, and the same editor also carries the class and
        // locale, so all three land in one apply.
        val editor = prefs.edit().putString(LIBRARY_DATA, gson.toJson(data))
        // A missing class name keeps the stored class as it was.
        data.studentClassEntity?.name?.let { editor.putString(STUDENT_CLASS, it) }
        // A missing language code keeps the stored locale as it was.
        data.studentLanguageEntity?.language_code?.let { editor.putString(LOCALE, it) }
        editor.apply()
    }

    /**
     * Kept under its own key, apart from library_data; logout removes both.
     */
    override fun setLibraryState(data: ExamSelectionModel) = put(LIBRARY_STATE, gson.toJson(data))

    /** Whether the student has granted the permission (recorded when it was asked). */
    override fun hasPermission(permission: String): Boolean = prefs.getBoolean(PERMISSION_PREFIX + permission, false)

    /** Signs the student out: the student's identity, token and profile go. */
    override fun logout() {
        val editor = prefs.edit()
        // "student_login" and "x-auth-token" are literal keys. Settings such as dark mode, coins,
        // sync, locale, grade, app version and the pending request are not in this list and
        // remain.
        listOf(STUDENT_ID, "student_login", "x-auth-token", PHONE, NAME, EMAIL, USER_NAME, PASSWORD, STUDENT_CLASS,
            ACCOUNT_STATUS, READY, ONBOARDED, SESSION_ID, LIBRARY_DATA, LIBRARY_STATE, LIBRARY_HISTORY).forEach { editor.remove(it) }
        // One apply covers every removal.
        editor.apply()
    }

    /** Whether a student is signed in; sign-in stores "student_login" as the string "true". */
    override fun getUserLoggedIn(): Boolean = prefs.getString("student_login", "false") == "true"

    override fun setDoubtFeedAvailable(available: Boolean) = put(DOUBT_FEED_AVAILABLE, available)

    /**
     * False until it is set.
     */
    override fun isDoubtFeedAvailable(): Boolean = prefs.getBoolean(DOUBT_FEED_AVAILABLE, false)

    companion object {
        // The number of tries that setHasPendingUpdate arms the counter with.
        private const val MAX_RETRIES = 3
        private const val DOUBT_FEED_AVAILABLE = "is_doubt_feed_available"
        private const val STUDENT_ID = "student_id"
        private const val STUDENT_CLASS = "student_class"
        // The locale's key, shared by saveIntroData, setLibraryData and getLocale.
        private const val LOCALE = "student_language_code"
        private const val PHONE = "phone_number"
        private const val NAME = "student_name"
        private const val EMAIL = "student_email"
        // Written by both storeCredentials and saveUserProfile.
        private const val USER_NAME = "student_user_name"
        // Removed at logout; no method here writes it.
        private const val PASSWORD = "student_password"
        private const val ACCOUNT_STATUS = "account_status"
        private const val READY = "is_profile_ready"
        private const val ONBOARDED = "onboarding_completed"
        private const val INTROS = "intro_videos"
        private const val SYNC = "sync_enabled"
        private const val BLOCKED = "is_blocked"
        private const val VIEW_COUNT = "view_count"
        private const val PENDING_CODE = "pending_request_code"
        private const val PENDING_PARAMS = "pending_request_params"
        private const val RETRY_COUNT = "pending_retry_count"
        private const val SESSION_ID = "session_id"
        private const val LAST_SYNC = "last_sync_time"
        private const val ADS = "ads_enabled"
        private const val SUBSCRIBED = "is_subscribed"
        private const val NOTIFIED = "is_notified"
        private const val TUTORIAL = "is_tutorial_shown"
        private const val REFRESHED = "is_refreshed"
        private const val NOTIFICATIONS = "notifications_on"
        // Holds an Int from setAppVersion or a string from the splash, which is why appVersion
        // reads it through prefs.all.
        private const val APP_VERSION = "app_version"
        private const val DARK_MODE = "dark_mode"
        private const val VIDEO_ID = "video_id"
        private const val LAST_SEEN = "last_seen"
        private const val LIBRARY_HISTORY = "library_history"
        private const val SELECTED_TAB = "selected_tab"
        private const val COINS = "coins"
        private const val AUTOPLAY = "autoplay_state"
        private const val VIP = "isVip"
        private const val PREMIUM = "is_premium"
        private const val GRADE = "grade"
        private const val LANGUAGE_EVENT = "library_language_change_event"
        private const val CLASS_EVENT = "library_class_change_event"
        private const val LIBRARY_DATA = "library_data"
        private const val LIBRARY_STATE = "library_state"
        // Prefixed to the permission's name, so "android.permission.CAMERA" is read from
        // "permission_android.permission.CAMERA".
        private const val PERMISSION_PREFIX = "permission_"
    }
}

/*
 * Declares the contract for a store of user, session and app settings: profile and contact
 * details, login and block state, sync and notification flags, counters and coins, library filters
 * and history, and the selected tab. Many values come as setter and getter pairs, such as setPhone
 * with getPhone, setCoins with getCoins and setGrade with getGrade. Others are exposed only as
 * read-only properties, such as lastSyncTime, deviceId and videoId, and are written through
 * separate methods like setLastSyncTimeValue and setDeviceId.
 */
package com.ixtetro.data.promotional

import com.ixtetro.domain.studentstatus.model.ExamSelectionModel
import com.ixtetro.domain.login.entity.IntroEntity
import com.ixtetro.domain.newlibrary.entities.LibraryHistoryEntity

interface AppPreferences {

    fun isHistoryEmpty(): Boolean

    fun setPhone(phone: String)

    /**
     * Takes name, email, phone and locale as nullable but the intro list as non-null, so callers
     * must pass an empty list rather than null when there are no intros.
     */
    fun saveIntroData(
        name: String?,
        email: String?,
        phone: String?,
        intros: List<IntroEntity>,
        locale: String?
    )

    fun storeCredentials(username: String, password: String)

    fun setOnboarded(onboarded: Boolean)

    fun saveUserProfile(
        accountStatus: String?, studentEmail: String?,
        studentId: String, studentPhoneNo: String,
        studentClass: String, studentUsername: String,
        studentHomeLocation: String
    )

    fun getPhone(): String

    fun isSyncEnabled(): Boolean

    fun setUserblocked(blocked: Boolean)

    fun viewCount(): Int

    fun isBlocked(): Boolean

    fun isReady(): Boolean

    fun setViewCount(viewed: Int)


    /**
     * Takes a request code string, though hasPendingUpdate reports only a Boolean.
     */
    fun setHasPendingUpdate(requestCode: String)

    fun hasPendingUpdate(): Boolean

    fun decreaseCounter()

    /**
     * Both halves of the pair are nullable, so callers must handle a missing parameter map and a
     * missing request code separately.
     */
    fun getPendingRequest(): Pair<HashMap<String, String>?, String?>

    fun retryCount(): Int

    fun clearSession()

    fun setAdsEnabled(enabled: Boolean)

    fun getName(): String

    fun getEmail(): String

    fun isSubscribed(): Boolean

    fun setNotified(status: Boolean)

    fun setTutorialShown(status: Boolean)

    fun getTutorialShown(): Boolean

    fun setSyncEnabled(enabled: Boolean)

    val isRefreshed: Boolean

    val isNotificationsOn: Boolean

    val lastSyncTime: Long

    val appVersion: String

    val sessionId: String?

    val deviceId: String

    /** The stored values by their keys (the student's name and image among them). */
    val historyParams: Map<String, Any?>

    val isDarkMode: Boolean

    val videoId: String

    fun getLastSeen(): Long

    fun setDeviceId(deviceId: String)

    fun setRefreshed(refreshed: Boolean)
    fun saveLibraryHistory(data: LibraryHistoryEntity)
    fun getLibraryHistory(): LibraryHistoryEntity

    fun setAppVersion(appVersion: Int)

    fun setLastSyncTimeValue(value: Long)

    fun getLocale(): String

    fun setSelectedTab(selectedTab: Int)

    fun getSelectedTab(): Int

    fun getCoins(): Int

    fun setCoins(coins: Int)

    fun setVideoAutoplay(enabled: Boolean)
    fun isVip(): Boolean

    fun isPremium(): Boolean
    fun getStudentId(): String
    fun getStudentClass(): String
    fun setStudentClass(studentClass: String)
    fun setGrade(grade: String)
    fun getGrade(): String
    /**
     * Takes the language change event nested in ExamSelectionModel, while setLibraryFilterType
     * takes the class change event instead.
     */
    fun setLibraryFilter(languageChangeEvent: ExamSelectionModel.LanguageChangeEvent)

    fun setLibraryFilterType(event: ExamSelectionModel.ClassChangeEvent)

    /**
     * Returns a HashMap of String values, unlike the historyParams property, which is typed
     * Map<String, Any?>.
     */
    fun getHistoryParams(): HashMap<String, String>

    fun setLibraryData(data: ExamSelectionModel)

    fun setLibraryState(data: ExamSelectionModel)

    fun hasPermission(permission: String): Boolean

    fun logout()

    fun getUserLoggedIn(): Boolean

    fun setDoubtFeedAvailable(available: Boolean)

    fun isDoubtFeedAvailable(): Boolean
}

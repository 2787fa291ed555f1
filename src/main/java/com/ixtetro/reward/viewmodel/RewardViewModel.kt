/*
 * Holds the state of a daily attendance and reward screen. It loads reward details from
 * RewardRepository, expands them into a 90-day grid of AttendanceItem values, and publishes
 * results through LiveData that the screen observes. Marking attendance, scratching a reward and
 * toggling notifications each launch a repository flow in viewModelScope; scratching reloads the
 * details, which rebuilds the grid and the lookup maps. The plain getters read fields filled by
 * the last successful getRewardDetails, so they return null or false until it completes. Several
 * steps also write counters and flags to the shared preferences from AppUtils.
 */
package com.ixtetro.reward.viewmodel

import android.graphics.Bitmap
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.content.edit
import androidx.core.view.drawToBitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixtetro.AppUtils
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.data.Resource
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.data.remote.models.reward.AttendanceItem
import com.ixtetro.data.remote.models.reward.BackPressPopupData
import com.ixtetro.data.remote.models.reward.MarkAttendanceModel
import com.ixtetro.data.remote.models.reward.Reward
import com.ixtetro.data.remote.models.reward.RewardDetails
import com.ixtetro.data.remote.models.reward.RewardNotificationData
import com.ixtetro.data.remote.models.reward.RewardPopupModel
import com.ixtetro.data.repository.RewardRepository
import com.ixtetro.domain.download.repository.FileStorage
import com.ixtetro.utils.DateHelper
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RewardViewModel(
    private val rewardRepository: RewardRepository,
    private val appCachePath: String,
    private val fileManager: FileStorage,
    private val analyticsPublisher: AnalyticsPublisher,
    private val userPreference: AppPreferences
) : ViewModel() {

    /**
     * Built with associateBy, so if two rewards share a level the later one in the list wins; null
     * until details load.
     */
    private var rewardsByLevel: Map<Int, Reward>? = null

    /**
     * Same rule as rewardsByLevel, keyed by day instead.
     */
    private var rewardsByDay: Map<Int, Reward>? = null

    /**
     * Set only inside getRewardDetails; true when the grid's current day is still unmarked.
     */
    private var canMarkToday = false

    private var shareText: String? = null

    private var backPressPopupData: BackPressPopupData? = null

    /**
     * Can carry null when the attendance response has no popup data.
     */
    private val popupLiveData: MutableLiveData<RewardPopupModel?> = MutableLiveData()

    private val rewardDetailsLiveData: MutableLiveData<Resource<RewardDetails>> = MutableLiveData()

    private val toastLiveData = MutableLiveData<String>()

    private val notificationLiveData = MutableLiveData<RewardNotificationData>()

    private val markAttendanceLiveData = MutableLiveData<MarkAttendanceModel?>()

    private val attendanceFlagLiveData = MutableLiveData<Boolean>()

    fun getRewardDetails() {
        // Progress is shown before the request. On failure only progress(false) is posted, with no
        // error Resource, so observers just see loading end.
        rewardDetailsLiveData.value = Resource.progress(true)
        viewModelScope.launch {
            rewardRepository.getRewardDetails().catch {
                rewardDetailsLiveData.value = Resource.progress(false)
            }.collect {

                val attendanceItems = mutableListOf<AttendanceItem>()
                // The grid always has 90 entries, one per day, with days numbered from 1.
                for (i in 0 until 90) {
                    attendanceItems.add(AttendanceItem(i + 1)) // initialising
                }
                // filling till lastMarkedAttendance
                for (i in 0 until it.data.lastMarkedAttendance) {
                    // Index i is day i+1, so a lastMarkedAttendance of 5 sets days 1 to 5 to state
                    // 1.
                    attendanceItems[i].state = 1 // attendance marked till today
                }
                // add gifts
                it.data.rewards.forEach {
                    val atT = attendanceItems[it.day - 1] // attendance item at the index
                    if (it.isUnlocked) {
                        atT.state =
                            if (it.isScratched) 3 else 2
                    } else {
                        atT.showGift = true
                    }
                }
                // fill last marked attendance as not marked
                runCatching {
                    canMarkToday = false
                    if (it.data.lastMarkedAttendanceTimestamp != null) {
                        // The 'Z' is matched as literal text and no time zone is set, so the time
                        // is read in the device's default zone.
                        val date = SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            Locale.getDefault()
                        ).parse(it.data.lastMarkedAttendanceTimestamp)

                        val isToday = with(DateHelper) { date!!.isToday() }
                        // Example: a lastMarkedAttendance of 5 marked yesterday makes index 5 (day
                        // 6) the unmarked current day and allows marking; if it was marked today,
                        // index 4 (day 5) becomes current instead.
                        if (!isToday) {
                            attendanceItems[it.data.lastMarkedAttendance].state = 0
                            attendanceItems[it.data.lastMarkedAttendance].currentDay = true
                            canMarkToday = true
                        } else {
                            attendanceItems[it.data.lastMarkedAttendance - 1].currentDay = true
                        }
                    } else {
                        // With no timestamp, the entry at lastMarkedAttendance becomes the current
                        // unmarked day, which is day 1 when that count is 0.
                        attendanceItems[it.data.lastMarkedAttendance].state = 0
                        attendanceItems[it.data.lastMarkedAttendance].currentDay = true
                        canMarkToday = true
                    }
                }

                it.data.attendanceItems = attendanceItems
                // Stores how many rewards are unlocked but not yet scratched.
                AppUtils.getSharedPreferences().edit {
                    putInt(
                        "unscratched_card_count",
                        (it.data.rewards.filter { it.isUnlocked && !it.isScratched }).size
                    )
                }
                rewardsByLevel = it.data.rewards.associateBy(Reward::level)
                rewardsByDay = it.data.rewards.associateBy(Reward::day)
                shareText = it.data.shareText
                backPressPopupData = it.data.backPressPopupData
                // Progress is turned off before success is posted, so observers receive both
                // values in that order.
                rewardDetailsLiveData.value = Resource.progress(false)
                rewardDetailsLiveData.value = Resource.success(it.data)
            }
        }
    }

    fun observeRewardDetails(): LiveData<Resource<RewardDetails>> {
        return rewardDetailsLiveData
    }

    fun observeNotifications(): LiveData<RewardNotificationData> {
        return notificationLiveData
    }

    fun getShareText(): String? {
        return shareText
    }

    fun getShareableViewImageUri(view: View): LiveData<String> {
        val sharedImageUri: MutableLiveData<String> = MutableLiveData()
        // Create bitmap
        val bitmap = view.drawToBitmap()
        // Each call returns a new LiveData that receives the URI once, through postValue because
        // the work runs on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            // Convert the bitmap to input stream to save to the disk
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            val isWithoutCompress = ByteArrayInputStream(stream.toByteArray())
            // The bitmap can be recycled here because its PNG bytes are already copied into the
            // byte stream.
            bitmap.recycle()
            // Save the temporary image to the disk
            val path = appCachePath + File.separator + "ThumbnailTempImage.jpg"
            fileManager.saveStream(isWithoutCompress, path)
            // Generate the uri to be shared and post the data
            sharedImageUri.postValue(
                FileProvider.getUriForFile(
                    view.context,
                    "com.ixtetro.provider",
                    File(path)
                ).toString()
            )
        }

        return sharedImageUri
    }

    fun isCanMarkToday() = canMarkToday


    fun markDailyAttendance() {

        viewModelScope.launch {
            // On failure markAttendanceLiveData receives null, which observers treat as the signal
            // to hide the widget.
            rewardRepository.markAutoDailyAttendance().catch {
                // hide widget
                markAttendanceLiveData.value = null
            }
                .collect {
                    // update stored value
                    AppUtils.getSharedPreferences().edit {
                        // Records the device time of this successful mark, not a time taken from
                        // the response.
                        putLong("last_marked_attendance", System.currentTimeMillis())
                    }

                    AppUtils.getSharedPreferences().edit {
                        putBoolean("is_first_unscratch_reward", false)
                    }
                    markAttendanceLiveData.value = it.data
                    // The popup is posted only when no reward is present, after the response's
                    // streak and reward flags are copied into popupData; if popupData is null,
                    // nothing is copied and null is posted.
                    if (!it.data.isRewardPresent) {
                        it.data.popupData?.streakBreak = it.data.isStreakBreak
                        it.data.popupData?.rewardPresent = it.data.isRewardPresent
                        popupLiveData.value = it.data.popupData
                    }
                    it.data.notificationData?.let {
                        // Notification text is stored and posted only when both the heading and
                        // the description are non-null.
                        if (it.notificationHeading != null && it.notificationDescription != null) {
                            AppUtils.getSharedPreferences().edit {
                                putString(
                                    "reward_notification_title",
                                    it.notificationHeading
                                )
                                putString(
                                    "reward_notification_description",
                                    it.notificationDescription
                                )
                                putBoolean("attendance_marked_from_reward_page", true)
                                putBoolean("attendance_widget_user_interaction_done", true)
                            }
                            notificationLiveData.value = it
                        }
                    }
                }
        }
    }

    fun markRewardScratched(rewardId: Int) {
        viewModelScope.launch {
            // Details are reloaded whether the call fails or reports success, so the grid and maps
            // reflect the scratch; an unsuccessful response leaves them unchanged.
            rewardRepository.markRewardScratched(rewardId).catch {
                getRewardDetails()
            }
                .collect {
                    if (it.meta.success.toBoolean()) {
                        getRewardDetails()
                    }
                }
        }
    }

    /**
     * The default map is created fresh on each call, while a map passed in by the caller is
     * changed in place.
     */
    fun trackEvent(eventName: String, params: HashMap<String, Any> = hashMapOf()) {
        // Current level and day are read from the preferences RewardRepository stores them in and
        // overwrite any caller-supplied values under those keys.
        params["current_level"] = userPreference.getCoins()
        params["current_day"] = AppUtils.getSharedPreferences().getInt("reward_current_day", 0)

        val event = AnalyticsEvent(eventName, params)
        analyticsPublisher.publish(event)
    }

    fun subscribeRewardNotification(subscribe: Boolean) {
        viewModelScope.launch {
            // Errors are ignored, so no toast appears on failure.
            rewardRepository.subscribeRewardNotification(subscribe).catch {

            }
                .collect {
                    toastLiveData.value = it.meta.message
                }
        }
    }

    fun observeMarkAttendance(): LiveData<MarkAttendanceModel?> {
        return markAttendanceLiveData
    }

    fun getBackPressPopupData() = backPressPopupData

    fun getCurrentLevel(): Int {
        // The level is the same stored value used in trackEvent.
        return userPreference.getCoins()
    }

    fun observeToast(): LiveData<String> {
        return toastLiveData
    }

    /**
     * Returned as MutableLiveData, so callers can set the value as well as observe it.
     */
    fun observeAttendanceFlag(): MutableLiveData<Boolean> {
        return attendanceFlagLiveData
    }

    fun observeRewardPopup(): LiveData<RewardPopupModel?> {
        return popupLiveData
    }

    /**
     * Returns null until details load or when no reward falls on that day.
     */
    fun getRewardByDay(day: Int): Reward? {
        return rewardsByDay?.get(day)
    }

    /**
     * Returns null until details load or when no reward has that level.
     */
    fun getRewardByLevel(level: Int): Reward? {
        return rewardsByLevel?.get(level)
    }

}

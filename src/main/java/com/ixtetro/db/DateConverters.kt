/*
 * Static converters between stored strings or ints and app types. Dates go through a fixed text
 * pattern, string lists, quiz lists and announcements go through Gson JSON, and DownloadStatus
 * goes through an int. Every method is @JvmStatic on a single object, so Java callers can reach
 * them as static methods. The Gson instance and the per-thread date formats are shared across all
 * calls.
 */
package com.ixtetro.db

import android.annotation.SuppressLint
import com.ixtetro.data.homefeed.model.db.AnnouncementEntity
import com.ixtetro.downloadedVideos.DownloadStatus
import com.ixtetro.scheduledquiz.di.model.QuizProfile
import com.ixtetro.scheduledquiz.di.model.ScheduledQuizSubject
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Date

object DateConverters {

    private val gson = Gson()

    /**
     * ThreadLocal gives each thread its own SimpleDateFormat, because one instance is not safe to
     * share between threads. The quoted 'Z' is literal text, so no zone offset is read, and no
     * time zone is set on the format.
     */
    @SuppressLint("SimpleDateFormat")
    private val simpleDateFormat = object : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue(): SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    }

    /**
     * Throws ParseException when the text does not follow the pattern, rather than returning null.
     */
    @JvmStatic
    fun parseDate(value: String): Date? {
        return simpleDateFormat.get()!!.parse(value)
    }

    @JvmStatic
    fun formatDate(date: Date): String = simpleDateFormat.get()!!.format(date)

    @JvmStatic
    fun jsonArrayFromString(value: String): JsonArray {
        return JsonArray(2)
    }

    @JvmStatic
    fun jsonArrayToString(jsonArray: JsonArray): String =
        jsonArray.toString()

    /**
     * Null input maps to null, and the other list converters below follow the same rule in both
     * directions.
     */
    @JvmStatic
    fun stringListFromJson(s: String?): List<String>? {

        if (s == null) {
            return null
        }

        return Gson().fromJson(s, object : TypeToken<List<String?>?>() {}.type)
    }

    @JvmStatic
    fun stringListToJson(list: List<String>?): String? {
        return if (list == null) {
            null
        } else gson.toJson(list, object : TypeToken<List<String>?>() {}.type)
    }

    @JvmStatic
    fun announcementFromJson(s: String?): AnnouncementEntity? {
        return gson.fromJson(s, object : TypeToken<AnnouncementEntity>() {}.type)
    }

    @JvmStatic
    fun toJson(s: AnnouncementEntity?): String? {
        return gson.toJson(s)
    }

    /**
     * Maps 0 to DOWNLOADING, 1 to DOWNLOADED, 2 to EXPIRED and 3 to INITIAL; every other value,
     * for example 4 or -1, becomes FAILURE.
     */
    @JvmStatic
    fun intToDownloadStatus(value: Int): DownloadStatus {
        return when (value) {
            1 -> DownloadStatus.DOWNLOADED
            0 -> DownloadStatus.DOWNLOADING
            2 -> DownloadStatus.EXPIRED
            3 -> DownloadStatus.INITIAL
            else -> DownloadStatus.FAILURE
        }
    }

    @JvmStatic
    fun downloadStatusToInt(status: DownloadStatus): Int = status.code

    @JvmStatic
    fun scheduledQuizListFromJson(s: String?): List<QuizProfile>? {
        if (s == null) {
            return null
        }
        return Gson().fromJson(s, object : TypeToken<List<QuizProfile>?>() {}.type)
    }

    @JvmStatic
    fun scheduledQuizSuggestionsFromJson(s: String?): List<ScheduledQuizSubject>? {
        if (s == null) {
            return null
        }
        return Gson().fromJson(s, object : TypeToken<List<ScheduledQuizSubject>?>() {}.type)
    }

    @JvmStatic
    fun scheduledQuizListToJson(list: List<QuizProfile>?): String? {
        return if (list == null) {
            null
        } else gson.toJson(list, object : TypeToken<List<QuizProfile>?>() {}.type)
    }

    @JvmStatic
    fun scheduledQuizSuggestionsToJson(list: List<ScheduledQuizSubject>?): String? {
        return if (list == null) {
            null
        } else gson.toJson(list, object : TypeToken<List<ScheduledQuizSubject>?>() {}.type)
    }
}

/*
 * Formats and parses dates for display and supplies the current time. Parsing uses the pattern
 * yyyy-MM-dd'T'HH:mm:ss in the default time zone. The current time comes from TrueTimeRx's synced
 * clock once it is initialized, otherwise from the device clock, and isBeforeNow compares against
 * it.
 */
package com.ixtetro.utils

import android.annotation.SuppressLint
import android.text.format.DateFormat
import android.text.format.DateUtils
import com.instacart.library.truetime.TrueTimeRx
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateHelper {
    /** The helper itself, for callers that reach it as DateHelper.instance. */
    val instance: DateHelper get() = this

    fun formatDate(year: Int, month: Int, day: Int): String {
        val selectedDate = Calendar.getInstance()
        // Month is zero-based as in Calendar, so month 0 prints as "01".
        selectedDate.set(year, month, day)
        val prefsDateFormat = SimpleDateFormat("dd/MM/yyyy")
        return prefsDateFormat.format(selectedDate.time)
    }

    fun formatTime(hour: Int, minute: Int): String {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minute
        // Uses a twelve-hour clock: hour 15, minute 5 gives "03:05" followed by the locale's PM
        // marker.
        val timeFormat = SimpleDateFormat("hh:mm a")
        return timeFormat.format(calendar.time)
    }

    @SuppressLint("SimpleDateFormat")
    fun formatRelativeDate(dateString: String): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        // An unparseable string throws ParseException out of this method, unlike parseDate.
        val date = simpleDateFormat.parse(dateString)

        val stringDay = DateFormat.format("dd", date)
        val stringMonth = DateFormat.format("MM", date)
        val stringYear = DateFormat.format("yyyy", date)

        val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        val month = Calendar.getInstance().get(Calendar.MONTH) + 1
        val year = Calendar.getInstance().get(Calendar.YEAR)

        // Returns "Today" only when day, month and year all match the device's current date.
        // Otherwise the result is the two-digit day and the full month name.
        if (String.format("%02d", day) == stringDay &&
                String.format("%02d", month) == stringMonth &&
                year.toString() == stringYear) {
            return "Today"
        }

        val prefsDateFormat = SimpleDateFormat("dd MMMM")
        return prefsDateFormat.format(date)
    }

    fun currentTimeMillis(): Long {
        val currentTime = if (TrueTimeRx.isInitialized()) {
            TrueTimeRx.now()
        } else {
            Calendar.getInstance().time
        }
        return currentTime.time
    }

    fun isBeforeNow(time: Long?): Boolean {
        if (time == null) {
            return false
        }
        return time < currentTimeMillis()
    }

    /**
     * As a member extension, this can be called only where DateHelper is a receiver in scope, for
     * example inside with(DateHelper).
     */
    fun Date.isToday(): Boolean {
        return DateUtils.isToday(time)
    }

    @SuppressLint("SimpleDateFormat")
    fun parseDate(dateString: String): Date {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        try {
            return simpleDateFormat.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Reached only after a parse failure, so a bad string yields the current moment.
        return Date()
    }
}

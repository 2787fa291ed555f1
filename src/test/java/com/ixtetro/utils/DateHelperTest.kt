/*
 * Checks DateHelper's parsing and labels against server-style timestamps. A time on the current
 * day reads "Today", and any other day reads as its day and month name. Text that cannot be parsed
 * falls back to the current time. isBeforeNow is true only for a non-null time that has already
 * passed.
 */
package com.ixtetro.utils

import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The date rules behind the points history's day labels and the course classes' live state. */
@RunWith(RobolectricTestRunner::class)
class DateHelperTest {

    @Test
    fun serverTimesReadAsTodayOrTheirDayAndUnreadableOnesAsNow() {
        // The pattern has no zone, so both the formatting here and DateHelper read the time in the
        // default zone and the round trip below compares like with like.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val now = format.format(Date())
        assertEquals("Today", DateHelper.formatRelativeDate(now))
        assertEquals("05 March", DateHelper.formatRelativeDate("2020-03-05T10:00:00"))

        // The moment is taken before parsing, so a fallback to the current time must be at or
        // after it.
        val before = System.currentTimeMillis()
        assertTrue(DateHelper.parseDate("not a date").time >= before)
        assertEquals("2020-03-05T10:00:00", format.format(DateHelper.parseDate("2020-03-05T10:00:00")))
    }

    @Test
    fun onlyAKnownPastTimeIsBeforeNow() {
        // Null counts as not before now, so an unknown time never reads as past.
        assertFalse(DateHelper.isBeforeNow(null))
        // A one-minute margin each way keeps the result clear of clock ticks during the call.
        assertTrue(DateHelper.isBeforeNow(System.currentTimeMillis() - 60_000))
        assertFalse(DateHelper.isBeforeNow(System.currentTimeMillis() + 60_000))
    }
}

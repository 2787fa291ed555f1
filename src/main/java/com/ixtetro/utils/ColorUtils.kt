package com.ixtetro.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.text.Spanned
import android.text.format.DateUtils
import android.util.TypedValue
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixtetro.AppConfig
import com.ixtetro.AppUtils
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.domain.studentstatus.model.ExamSelectionModel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Colours and drawables built from the server's colour strings, sizes, text formatting, and the
 * settings that the config API sends (kept in [AppConfig]).
 */
object ColorUtils {

    /** Colour resources (background, accent) of the lists whose rows cycle through colours. */
    private val palette = listOf(
        intArrayOf(android.R.color.holo_blue_light, android.R.color.holo_blue_dark),
        intArrayOf(android.R.color.holo_orange_light, android.R.color.holo_orange_dark),
        intArrayOf(android.R.color.holo_green_light, android.R.color.holo_green_dark),
        intArrayOf(android.R.color.holo_red_light, android.R.color.holo_red_dark)
    )

    /** Text colours of the lists that cycle through colours. */
    private val rowColors = listOf("#1e88e5", "#f4511e", "#43a047", "#8e24aa", "#f9a825")

    private var postponeTransition = true

    // ---- colours ----

    fun parseColor(color: String?, default: Int = Color.BLACK): Int = try {
        if (color.isNullOrBlank()) default else Color.parseColor(color.trim())
    } catch (e: IllegalArgumentException) {
        default
    }

    fun parseBackgroundColor(color: String?): Int = parseColor(color, Color.TRANSPARENT)

    fun getColor(color: String?): Int = parseColor(color)

    fun getConfigColor(color: String?): Int = parseColor(color)

    fun getColorForPosition(position: Int): Int = Color.parseColor(rowColors[Math.floorMod(position, rowColors.size)])

    /** The colour resources (background, accent) for a row of a colour-cycling list. */
    fun getColorPalette(index: Int): IntArray = palette[Math.floorMod(index, palette.size)]

    // ---- drawables ----

    /** A rounded rectangle filled with the first colour and outlined with the second. */
    fun getShapeDrawable(fillColor: String?, strokeColor: String?): Drawable =
        getBackground(fillColor, strokeColor, dpToPx(8f).toFloat(), dpToPx(1f))

    fun getRectangleDrawable(fillColor: String?, strokeColor: String?): Drawable =
        getBackground(fillColor, strokeColor, 0f, dpToPx(1f))

    fun getBackground(fillColor: String?, strokeColor: String?, radius: Float, strokeWidth: Int): Drawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius
            setColor(parseColor(fillColor, Color.TRANSPARENT))
            setStroke(strokeWidth, parseColor(strokeColor, Color.TRANSPARENT))
        }

    fun roundedBackground(fillColor: Int, strokeColor: Int, textColor: Int, cornerRadius: Int): Drawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            this.cornerRadius = cornerRadius.toFloat()
            setColor(fillColor)
            setStroke(dpToPx(1f), strokeColor)
        }

    /** A background that shows the pressed colours while pressed and the default colour otherwise. */
    /** The same, from colour strings such as "#RRGGBB" as the API sends them. */
    fun roundedBackground(fillColor: String, strokeColor: String, textColor: String, cornerRadius: Int): Drawable =
        roundedBackground(Color.parseColor(fillColor), Color.parseColor(strokeColor), Color.parseColor(textColor), cornerRadius)

    fun createBackground(actionPressedColor: String, statusPressedColor: String, defaultColor: String, radius: Int): Drawable =
        createBackground(Color.parseColor(actionPressedColor), Color.parseColor(statusPressedColor), Color.parseColor(defaultColor), radius.toFloat())

    fun createBackground(actionPressedColor: Int, statusPressedColor: Int, defaultColor: Int, radius: Float): Drawable {
        fun shape(color: Int) = GradientDrawable().apply {
            cornerRadius = radius
            setColor(color)
        }
        return StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), shape(actionPressedColor))
            addState(intArrayOf(android.R.attr.state_activated), shape(statusPressedColor))
            addState(intArrayOf(), shape(defaultColor))
        }
    }

    // ---- sizes ----

    fun dpToPx(dp: Float): Int = AppUtils.dpToPx(dp)

    fun convertDpToPixel(dp: Float): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics
    )

    /** Sets the view's width to the screen width divided by [count], less the given spacing (a float dimen in dp). */
    fun setViewWidth(context: Context, view: View, count: String, spacing: Int) {
        val parts = count.toFloatOrNull()?.takeIf { it > 0 } ?: 1f
        val spacingDp = TypedValue().also { context.resources.getValue(spacing, it, true) }.float
        val width = (context.resources.displayMetrics.widthPixels / parts - dpToPx(spacingDp)).toInt()
        view.layoutParams = (view.layoutParams ?: RecyclerView.LayoutParams(width, RecyclerView.LayoutParams.WRAP_CONTENT))
            .apply { this.width = width }
    }

    fun applyDimension(context: Context, view: View, count: String, spacing: Int) = setViewWidth(context, view, count, spacing)

    // ---- text ----

    /** The server sends these descriptions as HTML (bold, colours, line breaks). */
    fun formatText(text: String): Spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)

    fun mathText(text: String): Spanned = formatText(text)

    fun toColoredSpanned(text: String): Spanned = formatText(text)

    /** Seconds as m:ss, or h:mm:ss from an hour on. */
    fun formatDuration(seconds: Int): String {
        val hours = TimeUnit.SECONDS.toHours(seconds.toLong())
        val minutes = TimeUnit.SECONDS.toMinutes(seconds.toLong()) % 60
        val rest = seconds % 60
        return if (hours > 0) String.format(Locale.ENGLISH, "%d:%02d:%02d", hours, minutes, rest)
        else String.format(Locale.ENGLISH, "%d:%02d", minutes, rest)
    }

    /** "5 minutes ago" for an ISO-8601 UTC time stamp; the stamp itself when it does not parse. */
    fun getRelativeTime(context: Context, createdAt: String?): String {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val time = try {
            format.parse(createdAt.orEmpty())?.time
        } catch (e: java.text.ParseException) {
            null
        } ?: return createdAt.orEmpty()
        return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()
    }

    fun getDeviceName(): String =
        if (Build.MODEL.startsWith(Build.MANUFACTURER, true)) Build.MODEL else Build.MANUFACTURER + " " + Build.MODEL

    // ---- install age and settings ----

    /** The day of use since the first launch, 1 on the day of install. */
    fun getDayCount(context: Context): Int {
        val prefs = AppUtils.defaultPrefs(context)
        var installTime = prefs.getLong("install_time", 0L)
        if (installTime == 0L) {
            installTime = System.currentTimeMillis()
            prefs.edit().putLong("install_time", installTime).apply()
        }
        return (TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - installTime) + 1).toInt()
    }

    /** Loads the settings that the config API last sent (saved as JSON under "app_settings"). */
    fun loadSettings(context: Context) {
        val json = AppUtils.defaultPrefs(context).getString("app_settings", null) ?: return
        val settings: Map<String, Any?>? = Gson().fromJson(json, object : TypeToken<Map<String, Any?>>() {}.type)
        AppConfig.setSettings(settings.orEmpty())
    }

    fun refreshConfig() = loadSettings(AppUtils.appContext)

    /** A whole-number setting, 0 when absent. */
    fun getCount(settings: Map<String, Any?>, key: String): Int = when (val value = settings[key]) {
        is Number -> value.toInt()
        is String -> value.toIntOrNull() ?: 0
        else -> 0
    }

    fun getInt(settings: Map<String, Any?>, key: String): Int = getCount(settings, key)

    /** The onboarding screens postpone their enter transition until their first data is shown. */
    fun shouldPostponeTransition(): Boolean = postponeTransition

    fun markReady() {
        postponeTransition = false
    }

    // ---- the student's onboarding status ----

    /** The student's language code, kept as "grade" in the app preferences. */
    fun getGrade(status: ExamSelectionModel): String = status.studentLanguageEntity?.language_code.orEmpty()

    /** The student's class code, kept as "phone" in the app preferences. */
    fun getPhone(status: ExamSelectionModel): String = status.studentClassEntity?.code.orEmpty()

    /** Tells analytics who the signed-in student is once their profile is complete. */
    fun syncUserReady(publisher: AnalyticsPublisher, names: List<String>, studentId: String) =
        publishUser(publisher, "user_profile_ready", names, studentId)

    /** The same while the profile still waits for data. */
    fun syncUserPending(publisher: AnalyticsPublisher, names: List<String>, studentId: String) =
        publishUser(publisher, "user_profile_pending", names, studentId)

    fun sendReadyEvent(publisher: AnalyticsPublisher, names: List<String>, studentId: String) =
        syncUserReady(publisher, names, studentId)

    fun sendNotReadyEvent(publisher: AnalyticsPublisher, names: List<String>, studentId: String) =
        syncUserPending(publisher, names, studentId)

    private fun publishUser(publisher: AnalyticsPublisher, event: String, names: List<String>, studentId: String) {
        publisher.publishEvent(event, mapOf("name" to names.joinToString(" ").trim(), "student_id" to studentId))
    }

    object ConfigReader {

        @JvmStatic
        fun dpToPx(dp: Float): Int = ColorUtils.dpToPx(dp)

        /** Whether the list can still scroll down, i.e. its content is taller than the screen. */
        @JvmStatic
        fun canScroll(view: RecyclerView): Boolean = view.canScrollVertically(1) || view.canScrollVertically(-1)

        /** The file name at the end of a URL, without its query. */
        @JvmStatic
        fun getNameFromUrl(url: String?): String = url.orEmpty().substringBefore('?').substringAfterLast('/')

        /** The colour set (background, accent) for a row of a colour-cycling list. */
        @JvmStatic
        fun getColorResources(index: Int): IntArray = getColorPalette(index)

        @JvmStatic
        fun getGradientDrawable(startColor: String?, endColor: String?, strokeColor: String?, radius: Float, strokeWidth: Int): Drawable =
            GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(parseColor(startColor, Color.TRANSPARENT), parseColor(endColor, Color.TRANSPARENT))
            ).apply {
                cornerRadius = radius
                setStroke(strokeWidth, parseColor(strokeColor, Color.TRANSPARENT))
            }

        /** A three-colour gradient running in [orientation], with rounded corners. */
        @JvmStatic
        fun getGradientDrawable(
            startColor: String?, centerColor: String?, endColor: String?,
            orientation: GradientDrawable.Orientation, radius: Float
        ): Drawable = GradientDrawable(
            orientation,
            intArrayOf(
                parseColor(startColor, Color.TRANSPARENT), parseColor(centerColor, Color.TRANSPARENT),
                parseColor(endColor, Color.TRANSPARENT)
            )
        ).apply { cornerRadius = radius }

        @JvmStatic
        fun formatMinutes(minutes: Int): String = "$minutes min"

        @JvmStatic
        fun shouldPostponeTransition(): Boolean = ColorUtils.shouldPostponeTransition()

        @JvmStatic
        fun getInt(settings: Map<String, Any?>, key: String): Int = getCount(settings, key)

        @JvmStatic
        fun getTimestamp(): String = System.currentTimeMillis().toString()
    }
}

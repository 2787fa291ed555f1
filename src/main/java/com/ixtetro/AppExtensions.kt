/*
 * Gives the app short names, mostly extensions, for view visibility, pixel sizes, images, the
 * status bar, toasts and error messages, the default preferences, default values, durations,
 * bundles, Rx disposables and the legacy event tracker. Most of these forward straight to
 * AppUtils, so a change in behaviour belongs there. Several names here lead to one and the same
 * AppUtils call, so callers that use different names share one behaviour. The few helpers that do
 * their own work (invisible, enable, setMargins, appendSuffix, formatDuration, slideUp,
 * onAnimationEnd) touch only their receiver or arguments. Nothing here keeps state, and every
 * preference helper opens the one file that AppUtils.defaultPrefs names.
 */
package com.ixtetro

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.ralrelor.analytics.AnalyticsDispatcher
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.concurrent.TimeUnit
import com.ixtetro.widgets.mathview.MathViewSimilar

// Extension helpers that the app imports as com.ixtetro.<name>; each hands on to AppUtils.

// ---- view visibility ----

fun View?.show() = AppUtils.show(this)

/**
 * Sets GONE through AppUtils.hide, so the view gives up its layout space; a null receiver does
 * nothing.
 */
fun View?.hide() = AppUtils.hide(this)

/**
 * Another name for show(): sets VISIBLE.
 */
fun View?.visible() = AppUtils.show(this)

/** Shows the view when [visible], else hides it. */
fun View?.visible(visible: Boolean) = if (visible) AppUtils.show(this) else AppUtils.hide(this)

/**
 * Another name for hide(): GONE, not INVISIBLE.
 */
fun View?.gone() = AppUtils.hide(this)

fun View?.viewVisible() = AppUtils.show(this)

fun View?.viewGone() = AppUtils.hide(this)

/**
 * The only visibility helper here that keeps the view's layout space; it sets the flag directly
 * instead of going through AppUtils, and the safe call skips a null receiver.
 */
fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}

/**
 * The parameter defaults to true, so setVisible() with no argument shows the view; false hides it
 * with GONE.
 */
fun View?.setVisible(visible: Boolean = true) = AppUtils.setVisible(this, visible)

fun View?.setVisibleState(visible: Boolean) = AppUtils.setVisible(this, visible)

fun View?.setViewVisibility(visible: Boolean) = AppUtils.setVisible(this, visible)

/**
 * Shows the view when the condition holds, else GONE.
 */
fun View?.showIf(condition: Boolean) = AppUtils.setVisible(this, condition)

/**
 * Unlike the visibility helpers the receiver is non-null, so a caller with a nullable view must
 * check it first.
 */
fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}

/**
 * On the JVM, both this function and the View?.show() extension compile to a static show(View) in
 * the same class; the JvmName keeps the two signatures from clashing.
 */
@JvmName("showOf")
fun show(view: View?) = AppUtils.show(view)

/**
 * Renamed on the JVM for the same clash with View?.hide().
 */
@JvmName("hideOf")
fun hide(view: View?) = AppUtils.hide(view)

@JvmName("visibleOf")
fun visible(view: View?) = AppUtils.show(view)

@JvmName("goneOf")
fun gone(view: View?) = AppUtils.hide(view)

fun showView(view: View?) = AppUtils.show(view)

fun hideView(view: View?) = AppUtils.hide(view)

/**
 * The JvmName avoids a clash with View?.setVisible(Boolean), which also compiles to (View,
 * boolean).
 */
@JvmName("setVisibleOf")
fun setVisible(view: View?, visible: Boolean) = AppUtils.setVisible(view, visible)

/**
 * Gives every view passed the same visibility; AppUtils skips the nulls among them.
 */
fun setVisibleState(visible: Boolean, vararg views: View?) = views.forEach { AppUtils.setVisible(it, visible) }

/** Sets the margins, in pixels, when the view sits in a layout that has margins. */
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    // Views whose layout params carry no margins (a plain ViewGroup.LayoutParams) are left
    // unchanged instead of failing on a cast.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left, top, right, bottom)
    // Assigning the params back makes the view request a new layout, so the new margins take
    // effect.
    layoutParams = params
}

/**
 * Rounds to the nearest pixel with the system density: at density 2.75, 10 dp gives 27.5 + 0.5 =
 * 28.0, so 28.
 */
fun Number.dpToPx(): Int = AppUtils.dpToPx(this)

/**
 * The Float is the rounded Int converted, so the fraction is lost: 1 dp at density 2.75 gives 3f,
 * not 2.75f.
 */
fun Number.dpToPxFloat(): Float = AppUtils.dpToPx(this).toFloat()

/**
 * The JvmName keeps this function apart from Number.dpToPx(), which has the same JVM signature.
 */
@JvmName("dpToPxOf")
fun dpToPx(dp: Number): Int = AppUtils.dpToPx(dp)

fun dp(dp: Number): Int = AppUtils.dpToPx(dp)

// ---- images ----

fun ImageView.loadImage(url: String?, placeholder: Int = 0, error: Int = placeholder, placeholderImage: Int = 0, placeholderDrawableRes: Int = 0) =
    AppUtils.loadImage(this, url, placeholder, error, placeholderImage = placeholderImage, placeholderResId = placeholderDrawableRes)

/** A quiz card's picture, or its OCR text in the math view when it has no image (AppUtils.loadImageOrOcr). */
fun ImageView.loadImageOrMathView(url: String, mathView: MathViewSimilar, ocrText: String?, placeholder: Int) =
    AppUtils.loadImageOrOcr(this, url, mathView, ocrText, placeholder)

/**
 * Same loader as loadImageOrMathView.
 */
fun ImageView.loadImageWithMathFallback(url: String, mathView: MathViewSimilar, ocrText: String?, placeholder: Int) =
    AppUtils.loadImageOrOcr(this, url, mathView, ocrText, placeholder)

/**
 * A null placeholder is passed on as 0, which AppUtils.loadImage reads as no placeholder.
 */
fun ImageView.bindImage(url: String?, placeholder: Int? = 0) = AppUtils.loadImage(this, url, placeholder ?: 0)

/**
 * Loads into the image's content through Glide, like loadImage; the view's background is not
 * touched.
 */
fun ImageView.loadBackgroundImage(url: String?, placeholder: Int = 0) = AppUtils.loadImage(this, url, placeholder)

// ---- status bar ----

@JvmName("setStatusBarColorOf")
fun setStatusBarColor(activity: Activity?, @ColorRes color: Int) = AppUtils.setStatusBarColor(activity, color)

/**
 * The argument is a color resource id, which AppUtils resolves with the activity before it sets
 * the window's status bar color.
 */
fun Activity.setStatusBarColor(@ColorRes color: Int) = AppUtils.setStatusBarColor(this, color)

fun Activity.statusbarColor(@ColorRes color: Int) = AppUtils.setStatusBarColor(this, color)

// ---- orientation ----

/** Whether sensor rotation may turn the player: the device's auto-rotate setting is on. */
fun isSupportedDevice(context: Context) = AppUtils.isAutoRotateEnabled(context)

fun Activity.updateStatusBarColor(@ColorRes color: Int) = AppUtils.setStatusBarColor(this, color)

// ---- toasts and errors ----

fun showToast(context: Context?, message: String?, duration: Int = Toast.LENGTH_SHORT) =
    AppUtils.showToast(context, message, duration)

/**
 * A null or empty message shows nothing, because AppUtils.showToast returns early.
 */
fun Context.showToast(message: String?) = AppUtils.showToast(this, message)

/**
 * Uses the fragment's context, which is null once the fragment is detached; then nothing is shown.
 */
fun Fragment.showToast(message: String?) = AppUtils.showToast(context, message)

/**
 * The JvmName avoids the clash with Fragment.showToast(String?), whose static form takes the same
 * (Fragment, String).
 */
@JvmName("showFragmentToast")
fun showToast(fragment: Fragment?, message: String?) = AppUtils.showToast(fragment?.context, message)

/** A new login code: back to the phone step, which sends the code again for the number. */
fun resendOtp(fragment: Fragment) = fragment.parentFragmentManager.popBackStack()

fun Context.toast(message: String?) = AppUtils.showToast(this, message)

fun Fragment.toast(message: String?) = AppUtils.showToast(context, message)

fun Context.showMessage(message: Int) = AppUtils.showToast(this, getString(message))

/**
 * Fragment.getString needs an attached fragment and throws otherwise, even though the toast helper
 * itself accepts a null context.
 */
fun Fragment.showMessage(message: Int) = AppUtils.showToast(context, getString(message))

fun Context.showErrorToast(message: String?) = AppUtils.showToast(this, message)

/**
 * Shows a plain toast, the same as showToast.
 */
fun Fragment.showErrorToast(message: String?) = AppUtils.showToast(context, message)

/**
 * Shows the throwable's message, or the app's generic error string when the message is null or
 * blank.
 */
fun showError(context: Context?, throwable: Throwable?) = AppUtils.showError(context, throwable)

fun showError(fragment: Fragment?, throwable: Throwable?) = AppUtils.showError(fragment?.context, throwable)

/**
 * Shows a toast, not a dialog, through AppUtils.showError.
 */
fun showErrorDialog(context: Context?, throwable: Throwable?) = AppUtils.showError(context, throwable)

fun showErrorDialog(fragment: Fragment?, throwable: Throwable?) = AppUtils.showError(fragment?.context, throwable)

/**
 * These error names all reach AppUtils.showError, so they all show the same toast.
 */
fun handleApiError(context: Context?, throwable: Throwable?) = AppUtils.showError(context, throwable)

fun handleApiError(fragment: Fragment?, throwable: Throwable?) = AppUtils.showError(fragment?.context, throwable)

fun showThrowableError(context: Context?, error: Throwable?) = AppUtils.showError(context, error)

fun Context.showThrowable(error: Throwable?) = AppUtils.showError(this, error)

fun Fragment.showThrowable(error: Throwable?) = AppUtils.showError(context, error)

fun Context.apiErrorToast(error: Throwable?) = AppUtils.showError(this, error)

fun Fragment.apiErrorToast(error: Throwable?) = AppUtils.showError(context, error)

fun Context.showApiErrorToast(error: Throwable?) = AppUtils.showError(this, error)

fun Fragment.showApiErrorToast(error: Throwable?) = AppUtils.showError(context, error)

fun Context.showApiErrorMessage(error: Throwable?) = AppUtils.showError(this, error)

fun Fragment.showApiErrorMessage(error: Throwable?) = AppUtils.showError(context, error)

// ---- preferences ----

fun defaultPrefs(context: Context = AppUtils.appContext): SharedPreferences = AppUtils.defaultPrefs(context)

/**
 * Each preference helper here opens the same file, so a value written under one name can be read
 * under any other.
 */
fun appPrefs(context: Context = AppUtils.appContext): SharedPreferences = AppUtils.defaultPrefs(context)

fun getPrefs(context: Context = AppUtils.appContext): SharedPreferences = AppUtils.defaultPrefs(context)

fun getPreferences(context: Context = AppUtils.appContext): SharedPreferences = AppUtils.defaultPrefs(context)

fun sharedPrefs(context: Context = AppUtils.appContext): SharedPreferences = AppUtils.defaultPrefs(context)

/**
 * Returns what defaultPrefs returns; nothing here reloads the file.
 */
fun getSharedPreferenceWithRefresh(context: Context): SharedPreferences = AppUtils.defaultPrefs(context)

/**
 * Uses the process's application context, so it needs no Context argument.
 */
fun getDefaultPrefs(): SharedPreferences = AppUtils.defaultPrefs()

fun Context.getDefaultPrefs(): SharedPreferences = AppUtils.defaultPrefs(this)

fun Context.prefs(): SharedPreferences = AppUtils.defaultPrefs(this)

/** The token that the login stored and that the auth interceptor sends as x-auth-token. */
fun getAuthToken(): String = AppUtils.defaultPrefs().getString("x-auth-token", "").orEmpty()

/**
 * A missing token reads as the empty string, never null.
 */
fun Context.getAuthToken(): String = AppUtils.defaultPrefs(this).getString("x-auth-token", "").orEmpty()

// ---- values ----

fun String?.orDefaultValue(default: String = ""): String = this ?: default

fun Int?.orDefaultValue(default: Int = 0): Int = this ?: default

fun Long?.orDefaultValue(default: Long = 0L): Long = this ?: default

fun Boolean?.orDefaultValue(default: Boolean = false): Boolean = this ?: default

fun Double?.orDefaultValue(default: Double = 0.0): Double = this ?: default

/**
 * Replaces only null; an empty string stays empty (ifNullOrEmpty also replaces "").
 */
fun String?.orDefault(default: String = ""): String = this ?: default

fun Int?.orDefault(default: Int = 0): Int = this ?: default

fun Boolean?.orDefault(default: Boolean = false): Boolean = this ?: default

/**
 * Renamed on the JVM because String?.orDefault(String) compiles to the same signature.
 */
@JvmName("orDefaultOf")
fun orDefault(value: String?, default: String): String = value ?: default

/**
 * A null Int becomes 0.
 */
fun Int?.orEmpty(): Int = this ?: 0

fun String?.orIfNull(default: String): String = this ?: default

/**
 * Both null and "" give the default, while " " is kept.
 */
fun String?.ifNullOrEmpty(default: String): String = if (isNullOrEmpty()) default else this

fun String?.ifEmptyThen(default: String): String = if (isNullOrEmpty()) default else this

/**
 * Turns "" into null so that a later ?: can supply a value; blank strings are kept.
 */
fun String?.nullIfEmpty(): String? = if (isNullOrEmpty()) null else this

fun nullToEmpty(value: String?): String = value ?: ""

fun getSafeString(value: String?): String = value ?: ""

fun valueOrDefault(value: String?, default: String): String = value ?: default

fun String?.value(default: String): String = this ?: default

/**
 * Only 1 counts as true; null, 0, 2 and negative values are false.
 */
fun intToBoolean(value: Int?): Boolean = value == 1

/** Inserts the suffix before the file extension: photo.jpg -> photo_1.jpg. */
fun appendSuffix(fileName: String, suffix: String): String {
    // Uses the last dot, so archive.tar.gz becomes archive.tar_1.gz.
    val dot = fileName.lastIndexOf('.')
    // dot <= 0 covers both no dot (-1) and a leading dot, and either one puts the suffix at the
    // end: .nomedia becomes .nomedia_1.
    return if (dot <= 0) fileName + suffix else fileName.substring(0, dot) + suffix + fileName.substring(dot)
}

/** A language code in the form the API takes: lower case, without region. */
fun String?.normalizeLanguage(): String = this.orEmpty().substringBefore('-').substringBefore('_').lowercase(Locale.ENGLISH)

/**
 * Values from a thousand up get one decimal and K or M; text that is not a number comes back
 * unchanged.
 */
fun formatViewCount(views: String?): String = AppUtils.formatViewCount(views)

/** A duration in milliseconds as m:ss, or h:mm:ss from an hour on. */
fun Long.formatDuration(): String {
    // Worked: 3 725 000 ms is 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds, so 1:02:05;
    // 65 000 ms has 0 hours and gives 1:05.
    val hours = TimeUnit.MILLISECONDS.toHours(this)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(this) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(this) % 60
    // Locale.ENGLISH keeps ASCII digits whatever the device language; minutes are not zero-padded
    // in the short form, so 9:05, not 09:05.
    return if (hours > 0) String.format(Locale.ENGLISH, "%d:%02d:%02d", hours, minutes, seconds)
    else String.format(Locale.ENGLISH, "%d:%02d", minutes, seconds)
}

/**
 * The Int is read as milliseconds too.
 */
fun Int.formatDuration(): String = toLong().formatDuration()

// ---- bundles ----

fun Map<String, Any?>.toBundle(): Bundle = AppUtils.toBundle(this)

fun Map<String, Any?>.mapToBundle(): Bundle = AppUtils.toBundle(this)

/**
 * The JvmName avoids a clash with Map.mapToBundle(); this nullable form gives an empty Bundle for
 * null.
 */
@JvmName("mapToBundleOf")
fun mapToBundle(map: Map<String, Any?>?): Bundle = AppUtils.toBundle(map)

// ---- fragments ----

fun immediateParentViewModelStoreOwner(fragment: Fragment): ViewModelStoreOwner = AppUtils.immediateParentViewModelStoreOwner(fragment)

/**
 * Throws IllegalStateException when the fragment is not attached to an activity (requireActivity).
 */
fun getHostActivity(fragment: Fragment) = AppUtils.getHostActivity(fragment)

// ---- Rx ----

operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    // Lets callers write disposables += observable.subscribe(...), so that clearing the composite
    // disposes the subscription.
    add(disposable)
}

fun Disposable.addToDisposable(compositeDisposable: CompositeDisposable) {
    compositeDisposable.add(this)
}

fun CompositeDisposable.addToDisposable(disposable: Disposable) {
    add(disposable)
}

/**
 * Returns add's Boolean, which RxJava makes false when the composite is already disposed; it then
 * disposes the new disposable at once.
 */
fun addDisposable(compositeDisposable: CompositeDisposable, disposable: Disposable) = compositeDisposable.add(disposable)

/**
 * With a single argument the member add(Disposable) is chosen, because members win over
 * extensions; this vararg form applies only to zero or several disposables.
 */
fun CompositeDisposable.add(vararg disposables: Disposable) = addAll(*disposables)

// ---- the legacy event tracker ----

fun AnalyticsDispatcher.createEvent(eventName: String): AnalyticsDispatcher = AppUtils.createEvent(this, eventName)

/** The tracker's event, for callers that reach the tracker through the app's component (My Activities). */
fun com.ixtetro.di.component.IxteTroComponent.createEvent(eventName: String): AnalyticsDispatcher =
    AppUtils.createEvent(IxteTro.instance.getEventTracker(), eventName)

/**
 * Each of these tracker names calls AppUtils.createEvent, which queues the event under TRACKER_ID
 * and returns the dispatcher for chaining.
 */
fun AnalyticsDispatcher.newEvent(eventName: String): AnalyticsDispatcher = AppUtils.createEvent(this, eventName)

fun AnalyticsDispatcher.addEventNames(eventName: String): AnalyticsDispatcher = AppUtils.createEvent(this, eventName)

fun AnalyticsDispatcher.addEventName(eventName: String): AnalyticsDispatcher = AppUtils.createEvent(this, eventName)

fun AnalyticsDispatcher.withEvent(eventName: String): AnalyticsDispatcher = AppUtils.createEvent(this, eventName)

fun AnalyticsDispatcher.setEventName(eventName: String): AnalyticsDispatcher = AppUtils.createEvent(this, eventName)

fun AnalyticsDispatcher.eventName(eventName: String): AnalyticsDispatcher = AppUtils.createEvent(this, eventName)

fun AnalyticsDispatcher.buildEvent(eventName: String): AnalyticsDispatcher = AppUtils.createEvent(this, eventName)

/**
 * The JvmName avoids a clash with the AnalyticsDispatcher.createEvent extension, which has the
 * same static signature.
 */
@JvmName("createEventOf")
fun createEvent(tracker: AnalyticsDispatcher, eventName: String): AnalyticsDispatcher = AppUtils.createEvent(tracker, eventName)

fun createAnalyticsEvent(tracker: AnalyticsDispatcher, eventName: String): AnalyticsDispatcher = AppUtils.createEvent(tracker, eventName)

fun AnalyticsDispatcher.trackEvent(eventName: String): AnalyticsDispatcher = AppUtils.createEvent(this, eventName)

// ---- views the main screen toggles and animates ----

fun View?.toggleVisibility(visible: Boolean) = AppUtils.setVisible(this, visible)

/**
 * No placeholder or error image, because 0 means none in AppUtils.loadImage.
 */
fun ImageView.loadBanner(url: String?) = AppUtils.loadImage(this, url, 0)

/** Shows the view and slides it up into place from below its own height. */
fun View.slideUp() {
    // The view is made visible first so that it is drawn while it moves. The height is the
    // laid-out height, so a view never laid out (height 0) appears at once without sliding.
    visibility = View.VISIBLE
    translationY = height.toFloat()
    // Moves back to its laid-out place over 300 ms.
    animate().translationY(0f).setDuration(300).start()
}

fun setItemClickListener(recyclerView: androidx.recyclerview.widget.RecyclerView,
                         listener: com.ixtetro.utils.RecyclerUtils.ItemClickListener) =
    com.ixtetro.utils.RecyclerUtils.addItemClickListener(recyclerView, listener)

/**
 * The app's bus (EventRelay) keeps no list of subscribers: each holds its own subscription and
 * disposes it, so there is nothing to remove here.
 */
@Suppress("UNUSED_PARAMETER")
fun unregisterFromBus(subscriber: Any) = Unit

// ---- animation ----

/** Runs [action] once, when the animation that plays next ends. */
fun com.airbnb.lottie.LottieAnimationView.onAnimationEnd(action: () -> Unit) {
    // The listener is added to the view, so it also hears plays that start after this call.
    addAnimatorListener(object : android.animation.AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: android.animation.Animator) {
            // The listener removes itself before the action runs, so later plays do not run the
            // action again, and an action that restarts the animation does not trigger itself.
            removeAnimatorListener(this)
            action()
        }
    })
}

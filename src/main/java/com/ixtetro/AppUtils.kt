/*
 * Holds the helpers that the app's extension functions lead to: one default preference file,
 * visibility through VISIBLE and GONE, toasts that skip a null context and empty messages, Glide
 * loading with a placeholder taken from several parameters, fragment transactions, JSON request
 * bodies and the legacy tracker. It keeps no mutable state. appContext is looked up from the
 * framework each time it is read, and every preference helper reaches defaultPrefs, so all of them
 * share one file. Many members are further names for one method, so behaviour changes belong in
 * show, hide, setVisible, showToast, showError, loadImage, loadImageOrOcr, toBundle, toRequestBody
 * or createEvent.
 */
package com.ixtetro

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.JsonSerializer
import org.json.JSONArray
import com.ralrelor.analytics.AnalyticsDispatcher
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.Serializable
import java.security.MessageDigest
import java.util.Locale
import com.ixtetro.widgets.mathview.MathViewSimilar

/**
 * App-wide helpers: the shared preferences, view visibility, toasts and errors, image loading, Rx
 * disposables, request bodies and the legacy event tracker ([AnalyticsDispatcher]).
 */
object AppUtils {

    /** Tracker id that events created through these helpers are queued under. */
    const val TRACKER_ID = "ralrelor"

    /**
     * The media type of every request body built here, parsed by OkHttp's toMediaTypeOrNull: JSON
     * in UTF-8.
     */
    private const val JSON = "application/json; charset=utf-8"

    /**
     * The application of this process (the same object as IxteTro.INSTANCE), read from the
     * framework so that these helpers do not wait for the app class and its component.
     */
    @JvmStatic
    val appContext: Context
        get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context

    // ---- preferences: one default preference file for the whole app ----

    fun defaultPrefs(context: Context = appContext): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /**
     * These names all return defaultPrefs: for a package p, the private file p_preferences. That
     * is the name the framework's default shared preferences also use.
     */
    fun appPrefs(context: Context = appContext) = defaultPrefs(context)

    fun prefs(context: Context = appContext) = defaultPrefs(context)

    fun getPrefs(context: Context = appContext) = defaultPrefs(context)

    fun getDefaultPrefs(context: Context = appContext) = defaultPrefs(context)

    fun getDefaultPreferences(context: Context = appContext) = defaultPrefs(context)

    fun getPreferences(context: Context = appContext) = defaultPrefs(context)

    fun getSharedPreferences(context: Context = appContext) = defaultPrefs(context)

    fun getSharedPrefs(context: Context = appContext) = defaultPrefs(context)

    fun sharedPreferences(context: Context = appContext) = defaultPrefs(context)

    /**
     * Empty string when no student id is stored.
     */
    fun getStudentId(context: Context = appContext): String =
        defaultPrefs(context).getString("student_id", "").orEmpty()

    /** The push registration token that the FCM token consumer saved. */
    fun getRegistrationId(context: Context): String = defaultPrefs(context).getString("gcm_reg_id", "").orEmpty()

    // ---- views ----

    fun show(view: View?) {
        // A null view is ignored, and the extension functions rely on this for their nullable
        // receivers.
        view?.visibility = View.VISIBLE
    }

    fun hide(view: View?) {
        // GONE takes the view out of layout; none of the helpers in this object use INVISIBLE.
        view?.visibility = View.GONE
    }

    fun visible(view: View?) = show(view)

    fun gone(view: View?) = hide(view)

    fun showView(view: View?) = show(view)

    fun hideView(view: View?) = hide(view)

    fun setGone(view: View?) = hide(view)

    /**
     * The default is true, so setVisible(view) shows the view.
     */
    fun setVisible(view: View?, visible: Boolean = true) = if (visible) show(view) else hide(view)

    fun setVisibleState(view: View?, visible: Boolean) = setVisible(view, visible)

    /**
     * Uses the system display density rather than a context's, so it needs no Context; adding 0.5
     * rounds: 1.5 dp at density 3 gives 4.5 + 0.5 = 5.
     */
    fun dpToPx(dp: Number): Int = (dp.toFloat() * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    fun getScreenWidth(activity: Activity?): Int {
        val metrics = DisplayMetrics()
        // getMetrics returns Unit, so ?: returns early only when the activity, its window manager
        // or its display is null; then the system resources' width is used.
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics) ?: return Resources.getSystem().displayMetrics.widthPixels
        return metrics.widthPixels
    }

    /**
     * Counts only the children the list currently holds as views, not the adapter's items.
     */
    fun getChildCount(recyclerView: RecyclerView): Int = recyclerView.childCount

    fun setStatusBarColor(activity: Activity?, @ColorRes color: Int) {
        activity ?: return
        // The resource id becomes a color int through the activity, then goes to its window.
        activity.window?.statusBarColor = ContextCompat.getColor(activity, color)
    }

    fun updateStatusBarColor(activity: Activity?, @ColorRes color: Int) = setStatusBarColor(activity, color)

    /**
     * The view defaults to the activity's focused view; when that is null too, a new View made for
     * the activity supplies the window token.
     */
    fun hideKeyboard(activity: Activity?, view: View? = activity?.currentFocus) {
        activity ?: return
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.hideSoftInputFromWindow((view ?: View(activity)).windowToken, 0)
    }

    /**
     * Uses the fragment's activity and that activity's focused view, not the fragment's own view;
     * a detached fragment has no activity, so nothing happens.
     */
    fun hideKeyboard(fragment: Fragment) = hideKeyboard(fragment.activity)

    /**
     * Reads the system auto-rotate switch; a missing setting counts as off (default 0).
     */
    fun isAutoRotateEnabled(context: Context): Boolean =
        Settings.System.getInt(context.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1

    /**
     * getPackageInfo throws NameNotFoundException for a package it does not find, and that becomes
     * false.
     */
    fun isAppInstalled(packageName: String, context: Context): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    // ---- fragments ----

    /** Adds the page over the activity's content; Back takes it off again when there is a page under it. */
    fun addFragment(activity: FragmentActivity, fragment: Fragment, tag: String) {
        val manager = activity.supportFragmentManager
        // The back stack gets an entry only when something already fills android.R.id.content, so
        // Back cannot pop the first page off to an empty screen. commitAllowingStateLoss lets this
        // run after onSaveInstanceState, but then the change can be lost when the state is
        // restored.
        manager.beginTransaction()
            .add(android.R.id.content, fragment, tag)
            .apply { if (manager.findFragmentById(android.R.id.content) != null) addToBackStack(tag) }
            .commitAllowingStateLoss()
    }

    /**
     * Throws when the fragment is detached (requireActivity).
     */
    fun addFragment(fragment: Fragment, newFragment: Fragment, tag: String) = addFragment(fragment.requireActivity(), newFragment, tag)

    /** Shows the fragment in the activity layout's fragmentContainer, between the layout's own views. */
    fun showFragment(activity: FragmentActivity, fragment: Fragment, tag: String) {
        // replace takes out the fragments already in fragmentContainer and adds no back-stack
        // entry, so Back does not bring them back; the activity's layout must contain that id, or
        // the transaction fails when it runs.
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment, tag)
            .commitAllowingStateLoss()
    }

    /** The owner of the view models that a fragment shares with its host: the parent fragment, else the activity. */
    fun immediateParentViewModelStoreOwner(fragment: Fragment): ViewModelStoreOwner =
        fragment.parentFragment ?: fragment.requireActivity()

    /**
     * Throws IllegalStateException when the fragment is detached; the three names make the same
     * call.
     */
    fun getHostActivity(fragment: Fragment): FragmentActivity = fragment.requireActivity()

    fun hostActivity(fragment: Fragment): FragmentActivity = fragment.requireActivity()

    fun getImmediateActivity(fragment: Fragment): FragmentActivity = fragment.requireActivity()

    // ---- messages and errors ----

    fun showToast(fragment: Fragment?, message: String?) = showToast(fragment?.context, message)

    fun showToast(context: Context?, message: String?, duration: Int = Toast.LENGTH_SHORT) {
        // A null context or a null or empty message shows nothing; a blank message such as " " is
        // still shown.
        if (context == null || message.isNullOrEmpty()) return
        Toast.makeText(context, message, duration).show()
    }

    fun toast(context: Context?, message: String?) = showToast(context, message)

    /**
     * A null throwable, or one whose message is null or blank, falls back to somethingWentWrong;
     * an IOException("timeout") shows timeout.
     */
    private fun errorMessage(context: Context, throwable: Throwable?): String =
        throwable?.message?.takeIf { it.isNotBlank() } ?: context.getString(R.string.somethingWentWrong)

    fun showError(context: Context?, throwable: Throwable?) {
        // The fallback text needs a context, so without one nothing is shown.
        context ?: return
        showToast(context, errorMessage(context, throwable))
    }

    /**
     * Uses the fragment's context, which is null once it is detached, so then nothing is shown.
     */
    fun showError(fragment: Fragment, throwable: Throwable?) = showError(fragment.context, throwable)

    fun handleError(context: Context?, throwable: Throwable?) = showError(context, throwable)

    fun handleThrowable(context: Context?, throwable: Throwable?) = showError(context, throwable)

    fun showErrorToast(context: Context?, throwable: Throwable?) = showError(context, throwable)

    /** Shows the message for the given length; its action hands the payload back. */
    fun showSnackbarWithAction(
        activity: Activity,
        message: Int,
        action: Int,
        length: Int,
        payload: String,
        onAction: (String) -> Unit
    ) {
        // Anchored on the activity's content root; when that lookup gives null, nothing is shown.
        val root = activity.findViewById<View>(android.R.id.content) ?: return
        // message and action are string resource ids; length is a Snackbar length such as
        // LENGTH_LONG or a duration in milliseconds.
        Snackbar.make(root, message, length)
            .setAction(action) { onAction(payload) }
            .show()
    }

    // ---- images ----

    fun loadImage(
        imageView: ImageView?,
        url: String?,
        placeholder: Int = 0,
        error: Int? = placeholder,
        drawableId: Int = 0,
        placeHolder: Int = 0,
        placeholderImage: Int = 0,
        placeholderResId: Int = 0
    ) {
        // Without an image view no request is made.
        imageView ?: return
        // The first non-zero of the five placeholder parameters wins, so callers may use any of
        // these names: loadImage(v, url, placeholderImage = 7) takes 7 when placeholder,
        // drawableId and placeHolder are 0.
        val fallback = listOf(placeholder, drawableId, placeHolder, placeholderImage, placeholderResId).firstOrNull { it != 0 } ?: 0
        var options = RequestOptions()
        // With no non-zero placeholder, Glide's default of no placeholder stays.
        if (fallback != 0) options = options.placeholder(fallback)
        // error defaults to placeholder; a null or 0 error falls back to the chosen placeholder.
        // loadImage(v, url, error = 0, drawableId = 5) uses 5 for both.
        val errorId = if (error != null && error != 0) error else fallback
        if (errorId != 0) options = options.error(errorId)
        // Glide.with ties the request to the lifecycle of the view's context, and into() cancels
        // any earlier request on the same view, so a recycled list item does not show a stale
        // image.
        Glide.with(imageView.context).load(url).apply(options).into(imageView)
    }

    fun loadImageUrl(imageView: ImageView?, url: String?, placeholder: Int = 0, error: Int = placeholder) =
        loadImage(imageView, url, placeholder, error)

    fun loadImageWithPlaceholder(imageView: ImageView?, url: String?, placeholder: Int, error: Int) =
        loadImage(imageView, url, placeholder, error)

    /**
     * A quiz card's picture: the image when there is one; without one the question's OCR text
     * shows in the math view and the image keeps its placeholder.
     */
    fun loadImageOrOcr(imageView: ImageView, url: String, mathView: MathViewSimilar, ocrText: String?, placeholder: Int) {
        // Text shows only when the url is blank and the OCR text has content; with a url the math
        // view is hidden even when OCR text exists. url "" and OCR "x^2" show the math view.
        val showText = url.isBlank() && !ocrText.isNullOrBlank()
        mathView.visibility = if (showText) View.VISIBLE else View.GONE
        if (showText) mathView.setText(ocrText)
        // A blank url goes to Glide as null, not as the string; the request still runs, which also
        // cancels an earlier load on a recycled view.
        loadImage(imageView, url.takeIf { it.isNotBlank() }, placeholder)
    }

    // The quiz cards reach the same loader under these names.
    fun loadImageWithMath(imageView: ImageView, url: String, mathView: MathViewSimilar, ocrText: String?, placeholder: Int) =
        loadImageOrOcr(imageView, url, mathView, ocrText, placeholder)

    /**
     * Further names for loadImageOrOcr.
     */
    fun loadThumbnailWithOcr(imageView: ImageView, url: String, mathView: MathViewSimilar, ocrText: String?, placeholder: Int) =
        loadImageOrOcr(imageView, url, mathView, ocrText, placeholder)

    fun loadThumbnailImage(imageView: ImageView, url: String, mathView: MathViewSimilar, ocrText: String?, placeholder: Int) =
        loadImageOrOcr(imageView, url, mathView, ocrText, placeholder)

    fun loadImageResource(imageView: ImageView?, drawable: Int) {
        // Sets the drawable directly, without Glide.
        imageView?.setImageResource(drawable)
    }

    // ---- Rx ----

    fun addDisposable(compositeDisposable: CompositeDisposable, disposable: Disposable) {
        // When the composite is already disposed, RxJava disposes the new disposable at once
        // instead of keeping it.
        compositeDisposable.add(disposable)
    }

    fun addTo(compositeDisposable: CompositeDisposable, disposable: Disposable) = addDisposable(compositeDisposable, disposable)

    fun addToCompositeDisposable(compositeDisposable: CompositeDisposable, disposable: Disposable) =
        addDisposable(compositeDisposable, disposable)

    // ---- values ----

    fun orDefaultValue(value: String?): String = value ?: ""

    /**
     * Replaces only null, like the other orDefault forms.
     */
    fun orDefaultValue(value: String?, default: String): String = value ?: default

    fun orDefaultValue(value: Int?): Int = value ?: 0

    fun orDefaultValue(value: Long?): Long = value ?: 0L

    fun orDefaultValue(value: Boolean?): Boolean = value ?: false

    fun orDefault(value: String?): String = value ?: ""

    fun orDefault(value: Int?): Int = value ?: 0

    /**
     * Replaces both null and "", unlike orDefaultValue, which replaces only null.
     */
    fun orFallback(value: String?, fallback: String): String = if (value.isNullOrEmpty()) fallback else value

    fun orDefaultIfNull(value: String?, default: String): String = value ?: default

    fun ifNullOrEmpty(value: String?, default: String): String = if (value.isNullOrEmpty()) default else value

    fun valueOrDefault(value: String?): String = value ?: ""

    fun valueOrEmpty(value: String?): String = value ?: ""

    /**
     * null counts as false and gives 0.
     */
    fun boolToInt(value: Boolean?): Int = if (value == true) 1 else 0

    /**
     * A null or empty quiz title shows the given default.
     */
    fun formatQuizTitle(title: String?, default: String): String = orFallback(title, default)

    fun getQuizTitle(title: String?, default: String): String = orFallback(title, default)

    fun getQuizTitleOrDefault(title: String?, default: String): String = orFallback(title, default)

    /** A view count as shown on the cards: 1.2K, 3.4M. */
    fun formatViewCount(views: String?): String {
        // Input that does not parse as a number, null included, comes back as given (null as "");
        // spaces around the number are ignored when parsing.
        val count = views?.trim()?.toDoubleOrNull() ?: return views.orEmpty()
        // Below a thousand the fraction is dropped: "999.9" gives 999.
        return when {
            count >= 1_000_000 -> String.format(Locale.ENGLISH, "%.1fM", count / 1_000_000)
            count >= 1_000 -> String.format(Locale.ENGLISH, "%.1fK", count / 1_000)
            else -> count.toLong().toString()
        }
    }

    /**
     * Takes numbers or strings through toString; null gives "" and 2500 gives 2.5K.
     */
    fun toViewsText(views: Any?): String = if (views == null) "" else formatViewCount(views.toString())

    fun parseViews(views: Any?): String = toViewsText(views)

    /** A one-way SHA-256 hash of the student id with the given salt, as hex. */
    fun hashStudentId(studentId: String?, salt: String): String {
        // The salt is appended to the id and the text is encoded as UTF-8, Kotlin's default for
        // toByteArray; a null id hashes the salt alone.
        val digest = MessageDigest.getInstance("SHA-256").digest((studentId.orEmpty() + salt).toByteArray())
        // Two lowercase hex digits per byte, so the SHA-256 result is 64 characters long.
        return digest.joinToString("") { "%02x".format(it) }
    }

    /**
     * Reads the whole asset as UTF-8 text and closes the stream; a missing asset throws
     * IOException.
     */
    fun readAssetAsString(assets: AssetManager, fileName: String): String =
        assets.open(fileName).bufferedReader().use { it.readText() }

    // ---- bundles and request bodies ----

    fun toBundle(map: Map<String, Any?>?): Bundle {
        // A null map gives an empty Bundle.
        val bundle = Bundle()
        // The order of the cases matters: Bundle is itself Parcelable, so it is checked first, and
        // Parcelable comes before Serializable for classes that are both. An ArrayList goes to
        // putSerializable, and any other type becomes its toString().
        map?.forEach { (key, value) ->
            when (value) {
                // A null value is stored as a null String, so the key is still present in the
                // Bundle.
                null -> bundle.putString(key, null)
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Bundle -> bundle.putBundle(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is Serializable -> bundle.putSerializable(key, value)
                else -> bundle.putString(key, value.toString())
            }
        }
        return bundle
    }

    /** Writes the navigation arguments that are preferences ("pref_" keys) before a screen opens. */
    fun processNavigationArgs(args: Map<String, Any?>) {
        // One editor for all keys, applied once at the end, so the writes are saved together and
        // in the background.
        val editor = defaultPrefs().edit()
        args.forEach { (key, value) ->
            if (key.startsWith("pref_")) {
                // The prefix is dropped, so pref_seen_intro = true is stored as seen_intro. Values
                // other than Boolean and Int are stored as text (5L as "5"), and a null value
                // removes the key.
                when (value) {
                    is Boolean -> editor.putBoolean(key.removePrefix("pref_"), value)
                    is Int -> editor.putInt(key.removePrefix("pref_"), value)
                    else -> editor.putString(key.removePrefix("pref_"), value?.toString())
                }
            }
        }
        editor.apply()
    }

    /**
     * The string is sent as given, with the JSON media type.
     */
    fun toRequestBody(json: String): RequestBody = json.toRequestBody(JSON.toMediaTypeOrNull())

    /** The map as JSON; an org.json array in it (a listing's filters) is written as the JSON it holds. */
    fun toRequestBody(map: Map<String, Any?>): RequestBody = toRequestBody(GsonBuilder()
        .registerTypeAdapter(JSONArray::class.java, JsonSerializer<JSONArray> { array, _, _ -> JsonParser.parseString(array.toString()) })
        .create().toJson(map))

    /**
     * Keys in extra win over the same keys in map, because Map.plus keeps the right-hand value.
     */
    fun toRequestBody(map: Map<String, Any?>, extra: Map<String, Any?>): RequestBody = toRequestBody(map + extra)

    fun getRequestBody(map: Map<String, Any?>): RequestBody = toRequestBody(map)

    /**
     * This is a member extension, so it is callable only inside AppUtils, within with(AppUtils) or
     * after importing it from the object.
     */
    fun Map<String, Any?>.mapToRequestBody(): RequestBody = toRequestBody(this)

    // ---- the legacy event tracker ----

    fun createEvent(tracker: AnalyticsDispatcher, eventName: String): AnalyticsDispatcher = tracker.addEvent(eventName, TRACKER_ID)

    /** The event to fill in; its callers add the screen name and flush it. */
    fun trackEvent(tracker: AnalyticsDispatcher, eventName: String) = createEvent(tracker, eventName)

    /**
     * Same as createEvent: the event is queued under TRACKER_ID.
     */
    fun addEventName(tracker: AnalyticsDispatcher, eventName: String) = createEvent(tracker, eventName)

    fun analyticsEvent(tracker: AnalyticsDispatcher, eventName: String) = createEvent(tracker, eventName)
}

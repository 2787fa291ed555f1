package com.ixtetro.login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixtetro.start.Start
import org.junit.Assert.assertNotNull
import org.robolectric.Shadows.shadowOf

/** What a user does on a screen in the login area's tests: find a text or a view, tap it, follow what it opens. */
object UiSteps {

    fun shown(activity: Activity): String = Start.describe(activity).joinToString("\n")

    fun withText(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && text.contentEquals(view.text)) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) withText(view.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    fun <T : View> byId(activity: Activity, name: String): T {
        val view = activity.window.decorView.findViewById<T>(activity.resources.getIdentifier(name, "id", activity.packageName))
        assertNotNull(name + "\n" + shown(activity), view)
        return view
    }

    /** A view of the dialog that the screen shows on top. */
    fun <T : View> inDialog(activity: Activity, name: String): T {
        val dialog = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<androidx.fragment.app.DialogFragment>().last()
        return dialog.requireView().findViewById(activity.resources.getIdentifier(name, "id", activity.packageName))
    }

    /** Taps the view showing the text (or its nearest parent that takes taps), then lets the app answer. */
    fun tap(activity: Activity, text: String) {
        var view = withText(activity.window.decorView, text)
        assertNotNull("\"$text\" not shown:\n" + shown(activity), view)
        while (!view!!.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        Start.settle()
    }

    /** The last activity of the app that the screen started, followed until the app settles; null if none. */
    fun followStarted(): Activity? {
        var next: Intent? = null
        while (true) {
            val started = shadowOf(Start.application()).nextStartedActivity ?: break
            if (started.component != null) next = started
        }
        return next?.let { Start.follow(it) }
    }
}

package com.ixtetro.login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ixtetro.R
import com.ixtetro.start.Start
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** What a user does on a screen in the login area's tests: find a text or a view, tap it, follow what it opens. */
object UiSteps {

    fun shown(activity: Activity): String = Start.describe(activity).joinToString("\n")

    fun withText(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && text == (view.text.ifEmpty { view.hint } ?: "").toString()) return view
        if (view !is TextView && text == view.contentDescription?.toString()) return view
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

    /** A view of the dialog that the screen shows on top, once one shows. */
    fun <T : View> inDialog(activity: Activity, name: String): T {
        val fragments = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager
        Start.waitFor { fragments.fragments.any { it is androidx.fragment.app.DialogFragment } }
        val dialog = fragments.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().last()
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

    /**
     * Taps the view showing the text (in [within], the whole screen if not given) as [tap] does, once the text
     * shows inside its window (or a scrolling parent that does) on a control a finger can tap (32dp high or more;
     * its width is the label's, which Robolectric's legacy graphics do not measure).
     */
    fun tapShown(activity: Activity, text: String, within: View = activity.window.decorView) {
        val view = withText(within, text)
        assertNotNull("\"$text\" not shown:\n" + shown(activity), view)
        assertShown(view!!)
        val control = generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }
        val min = 32 * view.resources.displayMetrics.density
        assertTrue("\"$text\" is on a ${control.width}x${control.height} control", control.width > 0 && control.height >= min)
        control.performClick()
        Start.settle()
    }

    /** Asserts that the view has a size and lies inside its window, or inside a scrolling parent that does. */
    fun assertShown(view: View) {
        val scroller = generateSequence(view.parent as? View) { it.parent as? View }
            .firstOrNull { it is ScrollView || it is NestedScrollView || it is RecyclerView || it is ViewPager }
        val box = scroller ?: view
        val place = IntArray(2).also { box.getLocationInWindow(it) }
        val window = view.rootView
        assertTrue("$view (${view.width}x${view.height}) lies in $box at ${place.toList()}, ${box.width}x${box.height}, " +
            "out of its ${window.width}x${window.height} window", view.width > 0 && view.height > 0 &&
            place[0] >= 0 && place[0] + box.width <= window.width &&
            place[1] >= 0 && place[1] + (if (scroller == null) box.height else 1) <= window.height)
    }

    /** From home's ask button and the camera's "type your question", the question typed and sent: its match page is the next started. */
    fun askTyped(main: Activity, question: String) {
        main.findViewById<View>(R.id.askQuestionButton).performClick()
        Start.follow(shadowOf(Start.application()).nextStartedActivity).findViewById<Button>(R.id.buttonTypeQuestion).performClick()
        val typing = Start.follow(shadowOf(Start.application()).nextStartedActivity)
        typing.findViewById<EditText>(R.id.text_question).setText(question)
        typing.findViewById<Button>(R.id.btnFindSolution).performClick()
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

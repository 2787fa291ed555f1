package kotlinx.android.synthetic

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

/*
 * The lookups behind the synthetic view properties of kotlinx.android.synthetic.main.*: each finds
 * the view by its id and hands it on typed as the property, or null where the id is not shown (or
 * the fragment has no view yet), as the properties that the Kotlin Android Extensions generated did.
 */

@Suppress("UNCHECKED_CAST")
fun <T : View> View.syntheticView(id: Int): T = findViewById<View>(id) as T

@Suppress("UNCHECKED_CAST")
fun <T : View> Activity.syntheticView(id: Int): T = findViewById<View>(id) as T

@Suppress("UNCHECKED_CAST")
fun <T : View> Fragment.syntheticView(id: Int): T = view?.findViewById<View>(id) as T

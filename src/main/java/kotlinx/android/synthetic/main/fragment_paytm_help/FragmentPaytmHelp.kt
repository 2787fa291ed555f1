package kotlinx.android.synthetic.main.fragment_paytm_help

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout fragment_paytm_help, looked up by id on the activity or fragment that shows it, as the Kotlin Android Extensions generated them. */

val Activity.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.recyclerView)

val Fragment.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.recyclerView)

val Activity.textViewTitle: android.widget.TextView
    get() = syntheticView(R.id.textViewTitle)

val Fragment.textViewTitle: android.widget.TextView
    get() = syntheticView(R.id.textViewTitle)

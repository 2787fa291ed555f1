package kotlinx.android.synthetic.main.fragment_ask_text

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout fragment_ask_text, looked up by id on the activity or fragment that shows it, as the Kotlin Android Extensions generated them. */

val Activity.btnClose: android.widget.Button
    get() = syntheticView(R.id.btnClose)

val Fragment.btnClose: android.widget.Button
    get() = syntheticView(R.id.btnClose)

val Activity.btnFindSolution: android.widget.Button
    get() = syntheticView(R.id.btnFindSolution)

val Fragment.btnFindSolution: android.widget.Button
    get() = syntheticView(R.id.btnFindSolution)

val Activity.rvAutoCompleteText: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.rvAutoCompleteText)

val Fragment.rvAutoCompleteText: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.rvAutoCompleteText)

val Activity.text_question: android.widget.EditText
    get() = syntheticView(R.id.text_question)

val Fragment.text_question: android.widget.EditText
    get() = syntheticView(R.id.text_question)

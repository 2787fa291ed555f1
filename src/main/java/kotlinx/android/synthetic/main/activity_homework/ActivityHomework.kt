/*
 * Exposes seven views of activity_homework as typed properties, with Activity and Fragment forms
 * in pairs, each found by id again on every read.
 */
package kotlinx.android.synthetic.main.activity_homework

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout activity_homework, looked up by id on the activity or fragment that shows it, as the Kotlin Android Extensions generated them. */

val Activity.buttonSubmit: android.widget.TextView
    get() = syntheticView(R.id.buttonSubmit)

/**
 * The Fragment form looks only inside the fragment's own root view, so it cannot reach a
 * buttonSubmit that lives in the hosting activity's layout.
 */
val Fragment.buttonSubmit: android.widget.TextView
    get() = syntheticView(R.id.buttonSubmit)

val Activity.ivBack: android.widget.ImageView
    get() = syntheticView(R.id.ivBack)

val Fragment.ivBack: android.widget.ImageView
    get() = syntheticView(R.id.ivBack)

val Activity.progressBar: android.widget.ProgressBar
    get() = syntheticView(R.id.progressBar)

val Fragment.progressBar: android.widget.ProgressBar
    get() = syntheticView(R.id.progressBar)

val Activity.rvHomeWork: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.rvHomeWork)

val Fragment.rvHomeWork: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.rvHomeWork)

val Activity.tvLectureName: android.widget.TextView
    get() = syntheticView(R.id.tvLectureName)

val Fragment.tvLectureName: android.widget.TextView
    get() = syntheticView(R.id.tvLectureName)

val Activity.tvQuestions: android.widget.TextView
    get() = syntheticView(R.id.tvQuestions)

val Fragment.tvQuestions: android.widget.TextView
    get() = syntheticView(R.id.tvQuestions)

/**
 * The id keeps the lower-case t of R.id.tvteacherName; the property can be renamed on its own, but
 * renaming the id in the layout means changing this reference too, or it will not compile.
 */
val Activity.tvteacherName: android.widget.TextView
    get() = syntheticView(R.id.tvteacherName)

val Fragment.tvteacherName: android.widget.TextView
    get() = syntheticView(R.id.tvteacherName)

package kotlinx.android.synthetic.main.activity_formula_sheet_chapter

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout activity_formula_sheet_chapter, looked up by id on the activity or fragment that shows it, as the Kotlin Android Extensions generated them. */

val Activity.progressBarFormulsChapter: android.widget.ProgressBar
    get() = syntheticView(R.id.progressBarFormulsChapter)

val Fragment.progressBarFormulsChapter: android.widget.ProgressBar
    get() = syntheticView(R.id.progressBarFormulsChapter)

val Activity.rv_formula_sheet_chapter: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.rv_formula_sheet_chapter)

val Fragment.rv_formula_sheet_chapter: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.rv_formula_sheet_chapter)

val Activity.toolbar: androidx.appcompat.widget.Toolbar
    get() = syntheticView(R.id.toolbar)

val Fragment.toolbar: androidx.appcompat.widget.Toolbar
    get() = syntheticView(R.id.toolbar)

val Activity.searchBox: androidx.appcompat.widget.SearchView
    get() = syntheticView(R.id.searchBox)

val Fragment.searchBox: androidx.appcompat.widget.SearchView
    get() = syntheticView(R.id.searchBox)

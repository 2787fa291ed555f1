package com.ixtetro.ui.formulaSheet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.data.remote.models.FormulaSheetSuperChapter

/** Binding adapter of a formula-sheet chapter group: its chapters as a list under the group's title. */
object FormulaSheetBinder {

    @JvmStatic
    fun bindChapterList(
        recyclerView: RecyclerView,
        superChapterName: String?,
        superChapterImagePath: String?,
        chapterList: ArrayList<FormulaSheetSuperChapter.FormulaSheetChapter>?
    ) {
        val adapter = recyclerView.adapter as? FormulaSheetChapterAdapter ?: FormulaSheetChapterAdapter().also {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = it
        }
        adapter.setChapterList(chapterList ?: ArrayList())
    }
}

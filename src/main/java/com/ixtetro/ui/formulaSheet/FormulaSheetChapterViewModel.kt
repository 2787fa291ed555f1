package com.ixtetro.ui.formulaSheet

import androidx.lifecycle.ViewModel
import com.ixtetro.data.api.MainApi
import com.ixtetro.data.network.CallLiveData
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.FormulaSheetSuperChapter
import io.reactivex.Observable

/**
 * The chapters of a formula-sheet subject, all of them or those matching a search, and the name of
 * the subject the screen shows.
 */
class FormulaSheetChapterViewModel(private val mainApi: MainApi) : ViewModel() {

    private var subjectName: String = ""

    fun getChapters(subjectId: String): CallLiveData<ApiResponse<ArrayList<FormulaSheetSuperChapter>>> =
        mainApi.getSubjectChapters(subjectId)

    fun searchChapters(subjectId: String, query: String): Observable<ApiResponse<ArrayList<FormulaSheetSuperChapter>>> =
        mainApi.searchSubjectChapters(subjectId, query)

    fun setSubjectName(name: String) {
        subjectName = name
    }
}

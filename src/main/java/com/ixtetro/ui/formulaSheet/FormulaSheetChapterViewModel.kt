package com.ixtetro.ui.formulaSheet

import androidx.lifecycle.ViewModel
import com.ixtetro.data.api.MainApi
import com.ixtetro.data.network.CallLiveData
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.FormulaSheetFormulas
import com.ixtetro.data.remote.models.FormulaSheetGlobalSearch
import com.ixtetro.data.remote.models.FormulaSheetSubjects
import com.ixtetro.data.remote.models.FormulaSheetSuperChapter
import io.reactivex.Observable

/**
 * The chapters of a formula-sheet subject, all of them or those matching a search, the name of the
 * subject the screen shows, and the search across all formula sheets.
 */
class FormulaSheetChapterViewModel(private val mainApi: MainApi) : ViewModel() {

    private var subjectName: String = ""

    /** The subjects that have formula sheets, which the formula deck lists. */
    fun getSubjects(): CallLiveData<ApiResponse<ArrayList<FormulaSheetSubjects>>> = mainApi.getFormulaSubjects()

    fun getChapters(subjectId: String): CallLiveData<ApiResponse<ArrayList<FormulaSheetSuperChapter>>> =
        mainApi.getSubjectChapters(subjectId)

    /** The formulas of a chapter, one group a topic. */
    fun getChapterFormulas(chapterId: String): CallLiveData<ApiResponse<ArrayList<FormulaSheetFormulas>>> =
        mainApi.getChapterFormulas(chapterId)

    /** The formulas of one cheat sheet. */
    fun getCheatSheetFormulas(cheatSheetId: String): CallLiveData<ApiResponse<ArrayList<FormulaSheetFormulas.FormulasList>>> =
        mainApi.getCheatSheetFormulas(cheatSheetId)

    fun searchChapters(subjectId: String, query: String): Observable<ApiResponse<ArrayList<FormulaSheetSuperChapter>>> =
        mainApi.searchSubjectChapters(subjectId, query)

    /** The chapters, topics and formulas of every subject that match the text, one group a type. */
    fun searchFormulas(query: String): Observable<ApiResponse<ArrayList<FormulaSheetGlobalSearch>>> =
        mainApi.searchFormulaGlobal(query)

    /** The formulas of one search result: its type ("chapters", "topics", "formulas") and id. */
    fun getSearchResultFormulas(searchType: String, id: String): CallLiveData<ApiResponse<ArrayList<FormulaSheetFormulas.FormulasList>>> =
        mainApi.searchFormulas(searchType, id)

    fun setSubjectName(name: String) {
        subjectName = name
    }
}

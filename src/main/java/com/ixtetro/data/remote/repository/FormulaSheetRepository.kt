package com.ixtetro.data.remote.repository

import com.ixtetro.data.api.MainApi
import com.ixtetro.data.network.CallLiveData
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.CheatSheetData
import com.ixtetro.data.remote.models.FormulaSheetFormulas

/** The formula deck's cheat sheets: the student's cheat sheets and the formulas of one. */
class FormulaSheetRepository(private val mainApi: MainApi) {

    fun getCheatSheets(): CallLiveData<ApiResponse<ArrayList<CheatSheetData>>> = mainApi.getCheatSheets()

    fun getCheatSheetFormulas(cheatSheetId: String): CallLiveData<ApiResponse<ArrayList<FormulaSheetFormulas.FormulasList>>> =
        mainApi.getCheatSheetFormulas(cheatSheetId)
}

package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * API model: the fields that the app reads, by their JSON keys.
 */
data class FormulaSheetFormulas(
    @field:SerializedName("formulas_name") val formulasName: String? = null,
    @field:SerializedName("formulas_list") val formulasList: List<FormulasList>? = null
) {
    /** One formula of a chapter or cheat sheet. */
    data class FormulasList(
        @field:SerializedName("formula_name") val formulaName: String? = null
    )
}

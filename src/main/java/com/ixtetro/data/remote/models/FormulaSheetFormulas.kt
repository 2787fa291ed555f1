package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * The formulas of a formula-sheet topic: their group name and the formula images.
 */
data class FormulaSheetFormulas(
    @field:SerializedName("formulas_name") val formulasName: String? = null,
    @field:SerializedName("formulas_list") val formulasList: List<FormulasList>? = null
) {
    /** One formula of a chapter or cheat sheet: its name and image. */
    data class FormulasList(
        @field:SerializedName("formula_name") val formulaName: String? = null,
        @field:SerializedName("formula_item_image_url") val formulaItemImageUrl: String? = null
    )
}

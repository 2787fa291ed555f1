package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * The formulas of a formula-sheet topic: their group name and the formula images.
 */
data class FormulaSheetFormulas(
    @field:SerializedName("formulas_name") val formulasName: String? = null,
    @field:SerializedName("formulas_list") val formulasList: List<FormulasList>? = null
) {
    data class FormulasList(
        @field:SerializedName("formula_item_image_url") val formulaItemImageUrl: String? = null
    )
}

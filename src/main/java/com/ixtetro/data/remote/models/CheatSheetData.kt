package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * API model: the fields that the app reads, by their JSON keys.
 */
data class CheatSheetData(
    @field:SerializedName("id") val id: String? = null,
    @field:SerializedName("cheat_sheet_name") val cheatSheetName: String? = null
)

package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * API model: the fields that the app reads, by their JSON keys.
 */
data class FormulaSheetSubjects(
    @field:SerializedName("subject_id") val subjectId: String? = null,
    @field:SerializedName("subjects_name") val subjectsName: String? = null,
    @field:SerializedName("subjects_image") val subjectsImage: String? = null
)

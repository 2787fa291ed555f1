package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * A group of formula-sheet chapters (e.g. a unit) with its name and image.
 */
data class FormulaSheetSuperChapter(
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("super_chapter_name") val superChapterName: String?,
    @field:SerializedName("super_chapter_image_path") val superChapterImagePath: String?,
    @field:SerializedName("chapter_list") val chapterList: ArrayList<FormulaSheetChapter>?,
    @field:SerializedName("subject_id") val subjectId: String?
) {
    /** A chapter of the group: its row shows the name and opens the chapter's formulas by the id. */
    data class FormulaSheetChapter(
        @field:SerializedName("id") val id: String? = null,
        @field:SerializedName("chapter_name") val chapterName: String? = null
    )
}

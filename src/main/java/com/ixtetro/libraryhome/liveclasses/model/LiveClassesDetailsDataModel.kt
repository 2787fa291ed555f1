/*
 * Plain data for a live-classes details payload: a header with type, title and image, plus an
 * optional list of nested item records. Every field is nullable, so readers must handle absent
 * values.
 */
package com.ixtetro.libraryhome.liveclasses.model

import androidx.annotation.Keep

@Keep
data class LiveClassesDetailsDataModel(
    val type: String?,
    val title: String?,
    val imageUrl: String?,
    val list: List<LiveClassesItemDataModel>?
) {

    /**
     * Each item carries display text, media references, timing and counts, and any of them,
     * including the numeric ones, may be null.
     */
    @Keep
    data class LiveClassesItemDataModel(
        val display: String?,
        val value: String?,
        val type: String?,
        val status: Int?,
        val qid: String?,
        val youtubeId: String?,
        val videoUrl: String?,
        val imageUrl: String?,
        val liveAt: String?,
        val text: String?,
        val totalQuestions: Int?,
        val duration: Int?
    )
}

/*
 * Carries the action's parameters as one flat record; every field is nullable, so any of them may
 * be absent.
 */
package com.ixtetro.home.model

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its properties, so lookups by
 * property name still find them.
 */
@Keep
data class ActionData(
    val pdfUrl: String?,
    val pdfPackage: String?,
    val page: String?,
    val qid: String?,
    val playListId: String?,
    val playlistTitle: String?,
    val isLast: Int?,
    val chapterId: String?,
    val exerciseName: String?,
    val id: String?,
    val type: String?,
    val studentClass: String?,
    val course: String?,
    val chapter: String?,
    val externalUrl: String?,
    val contestId: String?,
    val levelOne: String?,
    val tagKey: String?,
    val tagValue: String?,
    val facultyId: Int?,
    val ecmId: Int?,
    val subject: String?
)

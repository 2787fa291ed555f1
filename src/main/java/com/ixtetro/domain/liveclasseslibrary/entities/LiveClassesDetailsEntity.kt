/*
 * Groups a section's optional type, title and image with two non-null strings, title1 and title2,
 * and two nullable lists of LiveClassesItem records. As a LiveClassesCourseItem, it can be stored
 * wherever that interface type is expected.
 */
package com.ixtetro.domain.liveclasseslibrary.entities

import androidx.annotation.Keep
import com.google.gson.JsonObject

@Keep
data class LiveClassesDetailsEntity(
        val type: String?,
        val title: String?,
        val imageUrl: String?,
        val title1: String,
        val title2: String,
        val list1: List<LiveClassesItem>?,
        val list2: List<LiveClassesItem>?
) : LiveClassesCourseItem {

        /**
         * One element type of list1 and list2, where courseId, courseDetailsId, isSelected and
         * selectedColor are non-null, while every other field, including the raw Gson pageData
         * object, may be null.
         */
        @Keep
        data class LiveClassesItem(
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
                val duration: Int?,
                val day: Int?,
                val dayText: String?,
                val timeText: String?,
                val courseId: Int,
                val mockTestId: String?,
                val courseDetailsId: Int,
                val structuredCourseId: Int?,
                val structuredCourseDetailId: Int?,
                val subject: String?,
                val event: String?,
                val pageData: JsonObject?,
                val pdfLink: String?,
                val isSelected: Boolean,
                val selectedColor: String
        )
}

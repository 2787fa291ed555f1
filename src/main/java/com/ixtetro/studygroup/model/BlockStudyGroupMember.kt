/*
 * Gson model for the nullable student id, read from the student_id key.
 */
package com.ixtetro.studygroup.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BlockStudyGroupMember(
        @SerializedName("student_id")
        val studentId: String?
)

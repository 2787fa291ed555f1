package com.ixtetro.studygroup.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A member of a group as its info page lists it. */
@Keep
data class GroupMember(
        @SerializedName("student_id")
        val studentId: String,
        @SerializedName("name")
        val name: String?,
        @SerializedName("image")
        val image: String?,
        @SerializedName("is_admin")
        val isAdmin: Int
)

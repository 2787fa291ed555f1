package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * A chat room's ban of a student, as the room's socket sends it.
 */
data class BanUserData(@SerializedName("student_id") val studentId: String?)

package com.ixtetro.data.remote.models

/** A verified login code: the student it signs in, with the token and name. */
data class VerifyOTP(val student_id: String, val token: String, val student_username: String?)

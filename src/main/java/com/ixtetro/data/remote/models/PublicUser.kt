package com.ixtetro.data.remote.models

/** A student who goes on without a phone number: the id and token the app then uses. */
data class PublicUser(val student_id: String, val token: String?)

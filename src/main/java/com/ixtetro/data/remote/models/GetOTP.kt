package com.ixtetro.data.remote.models

/** The answer to a login code request: the session the code is checked against. */
data class GetOTP(val session_id: String)

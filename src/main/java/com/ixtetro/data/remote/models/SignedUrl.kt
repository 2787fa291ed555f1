package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * Where to upload a study group file: the signed URL the file is put to, and the file's URL once
 * it is there.
 */
data class SignedUrl(
    @field:SerializedName("url") val url: String,
    @field:SerializedName("full_url") val fullUrl: String
)

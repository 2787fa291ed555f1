package com.ixtetro.data.remote.models.userstatus

import com.google.gson.annotations.SerializedName

/**
 * API model: who liked or viewed a status.
 */
data class StatusMetaDetail(
    @field:SerializedName("list") val list: ArrayList<StatusMetaDetailItem> = arrayListOf()
)

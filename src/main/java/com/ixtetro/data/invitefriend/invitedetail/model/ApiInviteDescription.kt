/*
 * Pairs an image URL with its text, one entry of ApiInviteDetail's description list.
 */
package com.ixtetro.data.invitefriend.invitedetail.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiInviteDescription(
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("text")
    val text: String
)

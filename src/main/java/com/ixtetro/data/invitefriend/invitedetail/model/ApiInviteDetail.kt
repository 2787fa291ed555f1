/*
 * Holds the payload that InviteApi.getNewInvite returns. It has a list of image and text
 * descriptions, an image URL and a title, plus the joined_student and friends_joined strings as
 * Gson reads them.
 */
package com.ixtetro.data.invitefriend.invitedetail.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiInviteDetail(
    @SerializedName("description")
    val apiInviteDescription: List<ApiInviteDescription>,
    @SerializedName("img_url")
    val imgUrl: String,
    @SerializedName("joined_student")
    val joinedStudent: String,
    @SerializedName("friends_joined")
    val friendsJoined: String,
    @SerializedName("title")
    val title: String
)

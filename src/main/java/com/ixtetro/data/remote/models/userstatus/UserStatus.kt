package com.ixtetro.data.remote.models.userstatus

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * API model: one student's statuses (stories), as the status strip and the status detail show them.
 * It travels in intents and fragment arguments as a Parcelable that carries itself serialized.
 */
data class UserStatus(
    @field:SerializedName("status_item") val statusItem: ArrayList<StatusAttachment>? = null,
    @field:SerializedName("profile_image") val profileImage: String? = null,
    @field:SerializedName("preview_image") val previewImage: String? = null,
    @field:SerializedName("student_id") val studentId: String = "",
    @field:SerializedName("user_name") val userName: String? = null,
    @field:SerializedName("is_following") var isFollowing: Boolean? = null
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(this)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserStatus> {
        override fun createFromParcel(parcel: Parcel): UserStatus = parcel.readSerializable() as UserStatus

        override fun newArray(size: Int): Array<UserStatus?> = arrayOfNulls(size)
    }
}

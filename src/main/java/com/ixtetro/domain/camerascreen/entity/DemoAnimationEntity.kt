package com.ixtetro.domain.camerascreen.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One page of the camera's how-to animation: its title and footer and the Lottie file it plays. */
@Keep
data class DemoAnimationEntity(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("footer") val footer: String?,
    @field:SerializedName("json_file_name") val jsonFileName: String?,
    @field:SerializedName("image_folder_name") val imageFolderName: String?,
    @field:SerializedName("is_playing") val isPlaying: Boolean?
)

package com.ixtetro.domain.camerascreen.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The camera screen's settings from /v2/camera/get-settings: the hint titles cycled over the
 * capture button, and the sample questions of the bottom overlay (the first one is the demo that
 * the no-match dialog offers).
 */
@Keep
data class CameraSettingEntity(
    @field:SerializedName("camera_button_hint") val cameraButtonHint: CameraButtonHint?,
    @field:SerializedName("bottom_overlay") val bottomOverlay: BottomOverlay?
) {

    /** durationSec is the delay between two titles as the server sends it, a number in a string. */
    @Keep
    data class CameraButtonHint(
        @field:SerializedName("content") val content: List<String>?,
        @field:SerializedName("duration_sec") val durationSec: String?
    )

    @Keep
    data class BottomOverlay(
        @field:SerializedName("subject_list") val subjectList: List<SubjectEntity>?
    )
}

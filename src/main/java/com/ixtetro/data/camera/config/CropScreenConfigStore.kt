package com.ixtetro.data.camera.config

import com.ixtetro.domain.camerascreen.entity.CropScreenConfigEntity

/**
 * Contract for reading the crop screen configuration and saving its parameters as string-to-string
 * maps.
 */
interface CropScreenConfigStore {
    fun getCropScreenConfig(): CropScreenConfigEntity
    fun saveCropScreenParams(hashMap: Map<String, String>)
}

/*
 * Contract for reading the camera configuration and writing flags, settings, defaults and events,
 * all passed as string-keyed maps.
 */
package com.ixtetro.data.camera.config

import com.ixtetro.domain.camerascreen.entity.CameraConfigEntity

interface CameraConfigStore {
    fun getCameraConfig(): CameraConfigEntity
    fun updateCameraFlags(hashMap: Map<String, Any>)
    fun saveCameraSettings(hashMap: Map<String, Any>)
    fun saveCameraDefaults(hashMap: HashMap<String, Any>)
    fun logCameraEvent(hashMap: Map<String, Any>)
}

package com.ixtetro.domain.camerascreen.entity

/** The camera's kept configuration (CameraConfigStore, CameraScreenRepository); no line reads a field of it yet. */
class CameraConfigEntity

package com.ixtetro.domain.camerascreen.entity

/** The crop screen's kept configuration (CropScreenConfigStore, CropScreenConfigRepository); no line reads a field of it yet. */
class CropScreenConfigEntity

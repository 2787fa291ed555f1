/*
 * Declares RxJava operations to fetch, read, save, remove by key and clear a crop screen config.
 */
package com.ixtetro.domain.repository

import com.ixtetro.domain.camerascreen.entity.CropScreenConfigEntity
import io.reactivex.Completable
import io.reactivex.Single
import java.io.InputStream

interface CropScreenConfigRepository {
    fun fetchCropScreenConfig(): Single<CropScreenConfigEntity>
    fun getCropScreenConfig(): Single<CropScreenConfigEntity>
    fun saveCropScreenConfig(cropScreenConfig: CropScreenConfigEntity): Completable
    /**
     * Unlike the other methods, this returns a nullable Completable, so callers must handle null.
     */
    fun saveCropScreenConfigFile(inputStream: InputStream, cropScreenConfig: CropScreenConfigEntity): Completable?

    fun removeCropScreenConfig(key: String): Completable
    fun clearCropScreenConfig(): Completable

}

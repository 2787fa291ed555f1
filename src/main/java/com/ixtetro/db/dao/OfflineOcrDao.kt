package com.ixtetro.db.dao

import androidx.annotation.Nullable
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.ixtetro.db.entity.LocalOfflineOcr

import io.reactivex.Completable
import io.reactivex.Single

@Dao
abstract class OfflineOcrDao {
    @Insert
    abstract fun insertOfflineOcr(offlineOcr: LocalOfflineOcr): Long

    /**
     * Single of one entity returns just the first row, which is the newest time stamp, not the whole
     * table.
     */
    @Query("SELECT * FROM offline_ocr ORDER by ts DESC")
    abstract fun getAllOfflineOcr(): Single<LocalOfflineOcr>

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT * FROM offline_ocr ORDER by ts DESC LIMIT 1")
    @Nullable
    abstract fun getLatestOfflineOcr(): LocalOfflineOcr?

    /**
     * The inner LIMIT caps the result at 200 however many rows exist.
     */
    @Query("SELECT count(*) from (SELECT * FROM offline_ocr ORDER by ts DESC LIMIT 200)")
    abstract fun getOfflineOcrCount(): Int

    @Query("SELECT count(*) FROM offline_ocr where ts = :id ORDER by ts")
    abstract fun countOfflineOcrById(id: Long): Single<Int>

    /** The offline OCR stored under this time stamp. */
    @Query("SELECT * FROM offline_ocr WHERE ts = :id")
    abstract fun get(id: Long): Single<LocalOfflineOcr>

    /** Deletes the offline OCR stored under this time stamp. */
    @Query("DELETE FROM offline_ocr WHERE ts = :id")
    abstract fun delete(id: Long): Completable
}

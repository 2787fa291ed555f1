/*
 * Background job that runs only when the offline-videos feature flag is on. It clears pending
 * entries in the video database, then re-records every stored video and every unsynced video
 * status through ContextCache. It injects itself from the application component first. It reports
 * success on every path, including when the flag is off.
 */
package com.ixtetro.workmanager.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.ixtetro.IxteTro
import com.ixtetro.FeatureFlagsHelper
import com.ixtetro.contextfactory.ContextCache
import com.ixtetro.di.component.IxteTroComponent

class ViewStatusUpdateWorker(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {

    companion object {}

    override fun doWork(): Result {
        (IxteTro.INSTANCE.applicationComponent as IxteTroComponent).inject(this@ViewStatusUpdateWorker)

        if (!FeatureFlagsHelper.isEnabled(applicationContext, "offline-videos")) return Result.success()

        // db() can return null, and then every dao step below is skipped while the job still
        // succeeds.
        val dao = IxteTro.INSTANCE.db()?.getVideoEntityDao()
        dao?.clearPending()
        dao?.getAllVideos()?.forEach {
            ContextCache(applicationContext).cacheVideo(it.id, it.name, it.path, it.chapter, it.subject, it.duration, "")
        }
        dao?.getUnsyncedVideos(false)?.forEach { video ->
            ContextCache(applicationContext).cacheVideoStatus(video.localPath ?: "", "0", video.path, video.chapter, "")
        }

        return Result.success()
    }
}

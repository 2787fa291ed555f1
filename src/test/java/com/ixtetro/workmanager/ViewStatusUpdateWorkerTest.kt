package com.ixtetro.workmanager

import android.content.Context
import android.os.Looper
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.ixtetro.base.DatabaseProvider
import com.ixtetro.contextfactory.ContextCache
import com.ixtetro.start.Start
import com.ixtetro.workmanager.workers.ViewStatusUpdateWorker
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The offline-video status worker (nothing in the app enqueues it; the test runs it as WorkManager would): without
 * the "offline-videos" flag it leaves everything as it is; with the flag the server serves a signed-in student, it
 * drops the pending videos and caches the others and the statuses of the unsynced ones.
 */
@RunWith(RobolectricTestRunner::class)
class ViewStatusUpdateWorkerTest {

    private val context: Context = Start.application()

    /** WorkManager keeps the instance (and application) of the first test of the run that used it: this test gets its own. */
    @Before
    fun ownWorkManager() {
        val config = (context as Configuration.Provider).workManagerConfiguration
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, config, WorkManagerTaskExecutor(config.taskExecutor), true))
    }

    @After
    fun dropWorkManager() = WorkManagerImpl.setDelegate(null)

    /** Starts the app (which fetches the flags) and runs the worker once; its end state. */
    private fun startAndRun(): WorkInfo.State? {
        Start.follow(Start.launchIntent(null))
        val run = OneTimeWorkRequest.from(ViewStatusUpdateWorker::class.java)
        WorkManager.getInstance(context).enqueue(run)
        var info: WorkInfo? = null
        for (round in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            info = WorkManager.getInstance(context).getWorkInfoById(run.id).get()
            if (info?.state?.isFinished == true) break
            Thread.sleep(25)
        }
        return info?.state
    }

    private fun cached(name: String) = context.getSharedPreferences(name, Context.MODE_PRIVATE).all

    @Test
    fun withTheFlagPendingVideosAreDroppedAndTheRestCachedWithTheStatusesOfTheUnsyncedOnes() {
        Start.server()
        val db = DatabaseProvider.getDatabase(context)!!.openHelper.writableDatabase
        val insert = "INSERT INTO video_entity (id, name, path, chapter, subject, duration, local_path, is_synced, is_pending) VALUES (?,?,?,?,?,?,?,?,?)"
        db.execSQL(insert, arrayOf(1, "Newton's laws", "videos/1.mp4", "Laws of motion", "Physics", 620, "/movies/1", 0, 0))
        db.execSQL(insert, arrayOf(2, "Moles", "videos/2.mp4", "Mole concept", "Chemistry", 300, null, 0, 0))
        db.execSQL(insert, arrayOf(3, "Limits", "videos/3.mp4", "Calculus", "Maths", 410, "/movies/3", 1, 0))
        db.execSQL(insert, arrayOf(4, "Cells", "videos/4.mp4", "Cell", "Biology", 200, null, 0, 1))

        // Signed out, the server serves "offline-videos" off: the run leaves the rows and caches nothing.
        assertEquals(WorkInfo.State.SUCCEEDED, startAndRun())
        assertEquals(emptyMap<String, Any?>(), cached(ContextCache.VIDEOS))
        assertEquals(4, DatabaseProvider.getDatabase(context)!!.getVideoEntityDao().getAllVideos().size)

        Start.signIn("1001", "token-1001", "10", "en")
        assertEquals(WorkInfo.State.SUCCEEDED, startAndRun())
        val videos = cached(ContextCache.VIDEOS)
        assertEquals(setOf("1", "2", "3"), videos.keys)
        val first = JSONObject(videos["1"] as String)
        assertEquals(listOf("Newton's laws", "videos/1.mp4", "Laws of motion", "Physics", 620L),
            listOf(first.getString("name"), first.getString("path"), first.getString("chapter"), first.getString("subject"), first.getLong("duration")))
        val statuses = cached(ContextCache.STATUSES)
        assertEquals(setOf("videos/1.mp4", "videos/2.mp4"), statuses.keys)
        assertEquals("/movies/1", JSONObject(statuses["videos/1.mp4"] as String).getString("local_path"))
        // A video with no local copy is cached with an empty local path, status "0".
        val moles = JSONObject(statuses["videos/2.mp4"] as String)
        assertEquals(listOf("", "0", "Mole concept"), listOf(moles.getString("local_path"), moles.getString("status"), moles.getString("chapter")))
    }
}

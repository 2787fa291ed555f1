/*
 * Runs PushAmpSyncTask once with each value of its boolean flag and no job parameters, and expects
 * the stored push-amp last sync time to stay at its initial 0.
 */
package com.moengage.pushamp.sync.remote

import android.app.Application
import com.moengage.core.SdkPreferences
import com.moengage.core.model.JobParameters
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushAmpSyncTaskTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun aSyncThatCannotReachTheServerKeepsTheLastSyncTimeSoTheNextRunTriesAgain() {
        PushAmpSyncTask(context, true, null as JobParameters?).execute()
        PushAmpSyncTask(context, false, null as JobParameters?).execute()

        // 0 shows that neither run stored a sync time.
        assertEquals(0L, SdkPreferences.getInstance(context).pushAmpLastSyncTime)
    }
}

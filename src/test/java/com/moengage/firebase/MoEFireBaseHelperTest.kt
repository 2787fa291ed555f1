package com.moengage.firebase

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoEFireBaseHelperTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun aTokenPassedByTheAppIsStoredWithoutItsIdPrefixAndABlankOneIsIgnored() {
        MoEFireBaseHelper.getInstance().passPushToken(context, "|ID|1|:fcm-token-1")
        MoEFireBaseHelper.getInstance().passPushToken(context, "")

        assertEquals("fcm-token-1", FirebaseRepositoryProvider.getRepository(context).token)
    }
}

/*
 * Checks how a banner's action turns into a screen start: for a known action activity,
 * BannerDeeplinkHelper builds a deeplink from the banner's ActionData fields and starts an
 * activity carrying that link and its source as extras. For an unknown activity it starts nothing.
 * The expected link shows the mapping: page HOME_BANNER, playlist_id and id from the two "12"
 * values, title Motion, is_last 1, class 10, faculty_id 7.
 */
package com.ixtetro.utils

import com.ixtetro.IxteTro
import com.ixtetro.home.model.ActionData
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A banner's tap: its action activity and data become the deeplink of the screen it names. */
@RunWith(RobolectricTestRunner::class)
class BannerDeeplinkTest {

    @Test
    fun aKnownActivityOpensItsDeeplinkWithTheBannersDataAndAnUnknownOneOpensNothing() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
        val app = Start.application()
        val data = ActionData(null, null, "HOME_BANNER", null, "12", "Motion", 1, null, null, "12", null, "10",
            null, null, null, null, null, null, null, 7, null, null)

        BannerDeeplinkHelper.openActionDeeplink(app, "Playlist", data, IxteTro.getApp().deeplinkDependency())
        // nextStartedActivity takes the queued intent off the shadow's queue, so the later null
        // check sees only what the second call started.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("ixtetro://playlist?page=HOME_BANNER&playlist_id=12&playlist_title=Motion&is_last=1&class=10&faculty_id=7&id=12",
            opened.getStringExtra("deeplink"))
        assertEquals("HOME_BANNER", opened.getStringExtra("source"))

        // "chat_room" is not a screen the helper knows, so this call must start no activity at
        // all.
        BannerDeeplinkHelper.openActionDeeplink(app, "chat_room", data, IxteTro.getApp().deeplinkDependency())
        assertNull(shadowOf(app).nextStartedActivity)
    }
}

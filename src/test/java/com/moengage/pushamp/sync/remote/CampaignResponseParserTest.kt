/*
 * Feeds CampaignResponseParser.parseSyncResponse2 responses built from a status code and body. It
 * checks the success flag and the campaign payloads it returns: first one full payload, then the
 * failure cases folded into short strings.
 */
package com.moengage.pushamp.sync.remote

import android.app.Application
import com.moengage.core.network.Response
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Which push-amp sync answers count as a sync, and which of their campaigns become pushes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CampaignResponseParserTest {

    /**
     * Puts the success flag and payload list into one string, such as "true []", so each case is a
     * single comparison.
     */
    private fun parse(code: Int, body: String?) = CampaignResponseParser().parseSyncResponse2(Response(code, body, "error"))
        .let { "${it.success} ${it.campaignPayloads}" }

    @Test
    fun campaignsWithDataBecomeInboxPushesAndOnlyAFailedOrUnreadableAnswerFailsTheSync() {
        // Only the entry with a "data" object becomes a payload, so single() also proves the
        // {"id":1} entry is dropped. The number 3 comes back as the string "3", the source "x" is
        // replaced by "remote_inbox", and on_app_open true adds from_appOpen "true".
        assertEquals(mapOf("gcm_title" to "Quiz", "count" to "3", "moe_push_source" to "remote_inbox", "from_appOpen" to "true"),
            CampaignResponseParser().parseSyncResponse2(Response(200,
                """{"on_app_open":true,"messagesInfo":[{"data":{"gcm_title":"Quiz","count":3,"moe_push_source":"x"}},{"id":1}]}""", null))
                .campaignPayloads.single())
        // A 200 answer with no body or an empty object is still a successful sync with no
        // campaigns.
        assertEquals("true []", parse(200, null))
        assertEquals("true []", parse(200, "{}"))
        // A 500 fails even with a readable body; a messagesInfo entry that is a bare number fails
        // the parse.
        assertEquals("false []", parse(500, "{}"))
        assertEquals("false []", parse(200, """{"messagesInfo":[3]}"""))
    }
}

/*
 * Checks what the sticker content provider serves, using content resolver queries on the pack list
 * URI and on a stickers/<identifier> URI. The first test feeds it a hand-written contents.json.
 * The second reaches the pack through the home screen's Stickers option and then checks the intent
 * sent to WhatsApp.
 */
package com.ixtetro.sticker

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.login.UiSteps
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StickerContentProviderTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun whatsAppReadsThePacksAndTheirStickersFromTheBundledContents() {
        // mkdirs creates stickers_asset under the app's files directory if it is missing, and
        // apply hands the same File on so contents.json is written inside it.
        File(context.filesDir, "stickers_asset").apply { mkdirs() }.resolve("contents.json").writeText(
            """{"android_play_store_link": "https://play.example/app",
               "sticker_packs": [{"identifier": "physics", "name": "Physics fun", "publisher": "Ixtetro",
                 "tray_image_file": "tray.png",
                 "stickers": [{"image_file": "01.webp", "emojis": ["😀", "👍"]}, {"image_file": "02.webp"}]}]}"""
        )
        // This is called only after the file exists, so the queries below see this one physics
        // pack.
        StickerContentProvider.forceUpdate(context)

        // query may return null, hence the !!; there is one row per pack, so a count of 1 matches
        // the single entry in sticker_packs.
        val packs = context.contentResolver.query(StickerContentProvider.contentUri, null, null, null, null)!!
        assertEquals(1, packs.count)
        packs.moveToFirst()
        assertEquals("physics", packs.getString(packs.getColumnIndexOrThrow("sticker_pack_identifier")))
        assertEquals("tray.png", packs.getString(packs.getColumnIndexOrThrow("sticker_pack_icon")))
        assertEquals("https://play.example/app", packs.getString(packs.getColumnIndexOrThrow("android_play_store_link")))

        // The pack identifier ends the path, here physics.
        val stickers = context.contentResolver.query(
            Uri.parse("content://com.ixtetro.stickercontentprovider/stickers/physics"), null, null, null, null
        )!!
        val rows = mutableListOf<String>()
        // Column 0 is the image file and column 1 its emojis joined by commas. So 01.webp gives
        // 01.webp|😀,👍, while 02.webp lists no emojis and its row ends with the bar.
        while (stickers.moveToNext()) rows += stickers.getString(0) + "|" + stickers.getString(1)
        assertEquals(listOf("01.webp|😀,👍", "02.webp|"), rows)
    }

    @Test
    fun theHomesStickersOptionPlacesThePackAndOffersItToWhatsApp() {
        // A fresh install: no pack placed yet, and the provider lists none.
        assertEquals(0, context.contentResolver.query(StickerContentProvider.contentUri, null, null, null, null)!!.count)

        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
        val home = Start.follow(Start.launchIntent(null))
        val options = home.findViewById<RecyclerView>(R.id.topOptionsList)
        // Rows off screen are not bound, so the list is scrolled one position at a time, settling
        // after each, until a row reading Stickers is found.
        for (position in 0 until options.adapter!!.itemCount) {
            if (UiSteps.withText(options, "Stickers") != null) break
            options.scrollToPosition(position)
            Start.settle()
        }
        UiSteps.tap(home, "Stickers")
        val stickers = UiSteps.followStarted()!!
        assertTrue(stickers is StickerPackActivity)
        val packs = context.contentResolver.query(StickerContentProvider.contentUri, null, null, null, null)!!
        assertTrue(packs.moveToFirst())
        assertEquals("Study stickers", packs.getString(packs.getColumnIndexOrThrow("sticker_pack_name")))
        val files = context.contentResolver.query(
            Uri.parse("content://com.ixtetro.stickercontentprovider/stickers/study"), null, null, null, null)!!
        assertEquals(3, files.count)

        // WhatsApp, installed, is asked to add the pack that the provider serves.
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent("com.whatsapp.intent.action.ENABLE_STICKER_PACK"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.whatsapp"; name = "AddStickers" } })
        // With WhatsApp registered above for ENABLE_STICKER_PACK, the tap is expected to start an
        // activity that the shadow records.
        UiSteps.tap(stickers, "Add to WhatsApp")
        val offer = shadowOf(stickers).nextStartedActivity
        // The extras name the pack placed by the Stickers option and the provider's authority, the
        // same authority as in the URIs queried above.
        assertEquals("study", offer.getStringExtra("sticker_pack_id"))
        assertEquals("com.ixtetro.stickercontentprovider", offer.getStringExtra("sticker_pack_authority"))
    }
}

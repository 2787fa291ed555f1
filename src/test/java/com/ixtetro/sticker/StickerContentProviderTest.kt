package com.ixtetro.sticker

import android.content.Context
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StickerContentProviderTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun whatsAppReadsThePacksAndTheirStickersFromTheBundledContents() {
        File(context.filesDir, "stickers_asset").apply { mkdirs() }.resolve("contents.json").writeText(
            """{"android_play_store_link": "https://play.example/app",
               "sticker_packs": [{"identifier": "physics", "name": "Physics fun", "publisher": "Ixtetro",
                 "tray_image_file": "tray.png",
                 "stickers": [{"image_file": "01.webp", "emojis": ["😀", "👍"]}, {"image_file": "02.webp"}]}]}"""
        )
        StickerContentProvider.forceUpdate(context)

        val packs = context.contentResolver.query(StickerContentProvider.contentUri, null, null, null, null)!!
        assertEquals(1, packs.count)
        packs.moveToFirst()
        assertEquals("physics", packs.getString(packs.getColumnIndexOrThrow("sticker_pack_identifier")))
        assertEquals("tray.png", packs.getString(packs.getColumnIndexOrThrow("sticker_pack_icon")))
        assertEquals("https://play.example/app", packs.getString(packs.getColumnIndexOrThrow("android_play_store_link")))

        val stickers = context.contentResolver.query(
            Uri.parse("content://com.ixtetro.stickercontentprovider/stickers/physics"), null, null, null, null
        )!!
        val rows = mutableListOf<String>()
        while (stickers.moveToNext()) rows += stickers.getString(0) + "|" + stickers.getString(1)
        assertEquals(listOf("01.webp|😀,👍", "02.webp|"), rows)
    }
}

package com.ixtetro.sticker

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.ixtetro.R
import com.ixtetro.toast
import com.ixtetro.utils.IntentUtils
import java.io.File

/**
 * The home's stickers option (StickersScreen): places the sticker pack that ships with the app
 * (assets/stickers_asset) where [StickerContentProvider] reads it, shows the pack the provider lists,
 * and offers it to WhatsApp, which reads the pack back through the provider.
 */
class StickerPackActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sticker_pack)
        copyAssets(ASSET_FOLDER, File(filesDir, ASSET_FOLDER))
        StickerContentProvider.forceUpdate(this)
        contentResolver.query(StickerContentProvider.contentUri, null, null, null, null)?.use { packs ->
            if (!packs.moveToFirst()) return@use
            val identifier = packs.getString(packs.getColumnIndexOrThrow("sticker_pack_identifier"))
            val name = packs.getString(packs.getColumnIndexOrThrow("sticker_pack_name"))
            val tray = File(filesDir, "$ASSET_FOLDER/$identifier/" + packs.getString(packs.getColumnIndexOrThrow("sticker_pack_icon")))
            findViewById<TextView>(R.id.textViewStickerPackName).text = name
            findViewById<ImageView>(R.id.imageViewStickerPackTray).setImageBitmap(BitmapFactory.decodeFile(tray.path))
            findViewById<TextView>(R.id.buttonAddToWhatsApp).setOnClickListener { addToWhatsApp(identifier, name) }
        }
    }

    /** Copies an asset folder, its files and folders, into the app's files. */
    private fun copyAssets(path: String, target: File) {
        target.mkdirs()
        for (name in assets.list(path).orEmpty()) {
            val child = "$path/$name"
            if (assets.list(child).isNullOrEmpty()) {
                val file = File(target, name).apply { parentFile?.mkdirs() }
                assets.open(child).use { input -> file.outputStream().use { input.copyTo(it) } }
            } else {
                copyAssets(child, File(target, name))
            }
        }
    }

    /** WhatsApp's request to add a pack that a provider serves. */
    private fun addToWhatsApp(identifier: String, name: String) {
        val intent = Intent("com.whatsapp.intent.action.ENABLE_STICKER_PACK")
            .putExtra("sticker_pack_id", identifier)
            .putExtra("sticker_pack_authority", "com.ixtetro.stickercontentprovider")
            .putExtra("sticker_pack_name", name)
        if (IntentUtils.isIntentResolvable(this, intent)) startActivity(intent)
        else toast(getString(R.string.string_install_whatsApp))
    }

    private companion object {
        const val ASSET_FOLDER = "stickers_asset"
    }
}

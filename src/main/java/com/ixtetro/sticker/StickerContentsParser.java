/*
 * Reads the whole stream into memory, decodes it as UTF-8 JSON, and builds one StickerPack per
 * entry of sticker_packs, each with one StickerFile per entry of its stickers array. The two store
 * links are read once at the top level and passed into every pack. Required keys are read with get
 * methods, so a missing one throws JSONException, which is rethrown as the unchecked exception.
 * Optional keys are read with opt methods. The stream is not closed here.
 */
package com.ixtetro.sticker;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads stickers_asset/contents.json: the store links shared by all packs, and under
 * "sticker_packs" each pack's metadata with its "stickers" (image file and emojis). A file that is
 * not such JSON gives IllegalStateException.
 */
final class StickerContentsParser {

    /**
     * With a private constructor, the class is used only through the static parse.
     */
    private StickerContentsParser() {
    }

    static List<StickerPack> parse(InputStream contentsInputStream) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Reads in 8192-byte chunks and writes only the count actually read, so a short read adds
        // no stale buffer bytes. A read of -1 ends the loop at end of stream.
        byte[] buffer = new byte[8192];
        int read;
        while ((read = contentsInputStream.read(buffer)) != -1) {
            bytes.write(buffer, 0, read);
        }
        try {
            JSONObject contents = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            // optString returns a non-null value even when the key is absent, so neither link is
            // null.
            String androidPlayStoreLink = contents.optString("android_play_store_link");
            String iosAppDownloadLink = contents.optString("ios_app_download_link");
            // A missing sticker_packs array throws. An empty one returns an empty list.
            JSONArray packs = contents.getJSONArray("sticker_packs");
            List<StickerPack> stickerPacks = new ArrayList<>();
            for (int i = 0; i < packs.length(); i++) {
                JSONObject pack = packs.getJSONObject(i);
                JSONArray stickers = pack.getJSONArray("stickers");
                List<StickerFile> stickerFiles = new ArrayList<>();
                for (int j = 0; j < stickers.length(); j++) {
                    JSONObject sticker = stickers.getJSONObject(j);
                    JSONArray emojiArray = sticker.optJSONArray("emojis");
                    List<String> emojis = new ArrayList<>();
                    // The null check in the loop condition gives a sticker without an emojis array
                    // an empty emoji list.
                    for (int k = 0; emojiArray != null && k < emojiArray.length(); k++) {
                        emojis.add(emojiArray.getString(k));
                    }
                    // image_file is required for each sticker.
                    stickerFiles.add(new StickerFile(sticker.getString("image_file"), emojis));
                }
                // identifier, name, publisher and tray_image_file are required. The contact and
                // policy links fall back to non-null defaults, and tray_image_file becomes the
                // pack's icon.
                stickerPacks.add(new StickerPack(pack.getString("identifier"), pack.getString("name"),
                        pack.getString("publisher"), pack.getString("tray_image_file"),
                        androidPlayStoreLink, iosAppDownloadLink, pack.optString("publisher_email"),
                        pack.optString("publisher_website"), pack.optString("privacy_policy_website"),
                        pack.optString("license_agreement_website"), stickerFiles));
            }
            return stickerPacks;
        } catch (JSONException e) {
            // The JSONException is kept as the cause.
            throw new IllegalStateException("contents.json is not a sticker pack list", e);
        }
    }
}

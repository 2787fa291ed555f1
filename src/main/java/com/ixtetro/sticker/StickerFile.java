package com.ixtetro.sticker;

import java.util.List;

/**
 * One sticker of a pack: its image file under the pack's folder and the emojis it stands for.
 */
public class StickerFile {
    public final String fileName;
    public final List<String> emojis;

    public StickerFile(String fileName, List<String> emojis) {
        this.fileName = fileName;
        this.emojis = emojis;
    }
}

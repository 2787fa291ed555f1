/*
 * Holds one pack's values, set once by the constructor in final fields: ten metadata strings that
 * are public, plus the sticker list behind a getter. The list reference is stored as given, so
 * whoever built it still holds the same list object.
 */
package com.ixtetro.sticker;

import java.util.List;

/**
 * A sticker pack as StickerContentProvider reports it to WhatsApp: its metadata and its stickers.
 */
public class StickerPack {
    public final String identifier;
    public final String name;
    public final String publisher;
    /**
     * The tray image file name, which the parser takes from tray_image_file.
     */
    public final String icon;
    /**
     * Packs built by the parser all carry the same two store links, read from the file's top
     * level.
     */
    public final String androidPlayStoreLink;
    public final String iosAppDownloadLink;
    public final String publisherEmail;
    public final String publisherWebsite;
    public final String privacyPolicyWebsite;
    public final String licenseAgreementWebsite;
    private final List<StickerFile> stickerFiles;

    public StickerPack(String identifier, String name, String publisher, String icon,
            String androidPlayStoreLink, String iosAppDownloadLink, String publisherEmail,
            String publisherWebsite, String privacyPolicyWebsite, String licenseAgreementWebsite,
            List<StickerFile> stickerFiles) {
        this.identifier = identifier;
        this.name = name;
        this.publisher = publisher;
        this.icon = icon;
        this.androidPlayStoreLink = androidPlayStoreLink;
        this.iosAppDownloadLink = iosAppDownloadLink;
        this.publisherEmail = publisherEmail;
        this.publisherWebsite = publisherWebsite;
        this.privacyPolicyWebsite = privacyPolicyWebsite;
        this.licenseAgreementWebsite = licenseAgreementWebsite;
        this.stickerFiles = stickerFiles;
    }

    /**
     * Returns the stored list itself, so changes made through it show in the pack.
     */
    public List<StickerFile> getStickerFiles() {
        return stickerFiles;
    }
}

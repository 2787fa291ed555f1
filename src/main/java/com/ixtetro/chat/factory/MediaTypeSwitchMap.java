/*
 * Gives each AttachmentType ordinal a small case number, in two orders: image, audio, pdf in the
 * first table, and audio, image, pdf in the second. A switch on the stored int then picks the
 * branch. Slots of any other constant keep Java's default of 0.
 */
package com.ixtetro.chat.factory;

// Ordinal lookup tables for switches over StudyGroupChatViewModel.AttachmentType
public final class MediaTypeSwitchMap {
    /**
     * The table is sized by values().length, so every ordinal indexes in range. For example,
     * AUDIO's slot holds 2 here but holds 1 in SWITCH_MAP_AUDIO_FIRST.
     */
    public static final int[] SWITCH_MAP_IMAGE_FIRST = new int[StudyGroupChatViewModel.AttachmentType.values().length];
    public static final int[] SWITCH_MAP_AUDIO_FIRST;

    static {
        StudyGroupChatViewModel.AttachmentType image = StudyGroupChatViewModel.AttachmentType.IMAGE;
        SWITCH_MAP_IMAGE_FIRST[image.ordinal()] = 1;
        StudyGroupChatViewModel.AttachmentType audio = StudyGroupChatViewModel.AttachmentType.AUDIO;
        SWITCH_MAP_IMAGE_FIRST[audio.ordinal()] = 2;
        StudyGroupChatViewModel.AttachmentType pdf = StudyGroupChatViewModel.AttachmentType.PDF;
        SWITCH_MAP_IMAGE_FIRST[pdf.ordinal()] = 3;
        SWITCH_MAP_AUDIO_FIRST = new int[StudyGroupChatViewModel.AttachmentType.values().length];
        SWITCH_MAP_AUDIO_FIRST[audio.ordinal()] = 1;
        SWITCH_MAP_AUDIO_FIRST[image.ordinal()] = 2;
        SWITCH_MAP_AUDIO_FIRST[pdf.ordinal()] = 3;
    }
}

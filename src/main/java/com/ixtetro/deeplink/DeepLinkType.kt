package com.ixtetro.deeplink

/**
 * The screens that an in-app deeplink (ixtetro://<host>?<params>) opens. [activity] is the key that
 * server banners and feed items name their target by, [host] the deeplink host.
 */
enum class DeepLinkType(val activity: String, val host: String) {
    VIDEO("video", "video"),
    VIDEO_STICKY_NOTIFICATION("video_sticky_notification", "video"),
    YOUTUBE_VIDEO("youtube_video", "youtube_video"),
    PLAYLIST("playlist", "playlist"),
    LIBRARY("library", "library"),
    FORUM_FEED("forum_feed", "forum_feed"),
    PDF_VIEWER("pdf_viewer", "pdf_viewer"),
    DOWNLOAD_PDF("downloadpdf", "downloadpdf"),
    CAMERA("camera", "camera"),
    HOME("home", "home"),
    SEARCH("search", "search"),
    QUIZ("quiz", "quiz"),
    MOCK_TEST("mock_test", "mock_test"),
    GAMES("games", "games"),
    CONTEST("contest", "contest"),
    INVITE("invite", "invite"),
    LIVE_CLASS("live_class", "live_class"),
    COURSE("course", "course"),
    PROFILE("profile", "profile"),
    STUDY_GROUP("study_group", "study_group"),
    EXTERNAL_URL("external_url", "external_url"),
    FULL_SCREEN_IMAGE("full_screen_image", "full_screen_image");

    companion object {
        const val SCHEME = "ixtetro"

        /** The type whose activity key is given, ignoring case; null for an unknown key. */
        @JvmStatic
        fun fromActivity(activity: String?): DeepLinkType? = values().firstOrNull { it.activity.equals(activity, true) }

        @JvmStatic
        fun fromHost(host: String?): DeepLinkType? = values().firstOrNull { it.host.equals(host, true) }

        @JvmStatic
        fun toUrl(type: DeepLinkType): String = "$SCHEME://${type.host}"
    }
}

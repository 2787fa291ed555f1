/*
 * Lists the screens that an ixtetro link can open. Each entry pairs the key that a server payload
 * names the screen by with the host that a link uses. The companion finds a type by either string,
 * ignoring case, and builds the bare scheme-and-host URL for a type. DeeplinkAction resolves
 * incoming links with fromHost.
 */
package com.ixtetro.deeplink

/**
 * The screens that an in-app deeplink (ixtetro://<host>?<params>) opens. [activity] is the key that
 * server banners and feed items name their target by, [host] the deeplink host.
 */
enum class DeepLinkType(val activity: String, val host: String) {
    VIDEO("video", "video"),
    /**
     * Shares the host video with VIDEO, which is declared first, so fromHost never returns this
     * entry. Only fromActivity reaches it.
     */
    VIDEO_STICKY_NOTIFICATION("video_sticky_notification", "video"),
    YOUTUBE_VIDEO("youtube_video", "youtube_video"),
    PLAYLIST("playlist", "playlist"),
    LIBRARY("library", "library"),
    FORUM_FEED("forum_feed", "forum_feed"),
    PDF_VIEWER("pdf_viewer", "pdf_viewer"),
    /**
     * Both strings are downloadpdf, with no underscore, unlike the other entries whose names have
     * two or more words.
     */
    DOWNLOAD_PDF("downloadpdf", "downloadpdf"),
    FORMULA_SHEETS("formula_sheets", "formula_sheets"),
    MY_DOWNLOADS("my_downloads", "my_downloads"),
    STICKERS("stickers", "stickers"),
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
    FULL_SCREEN_IMAGE("full_screen_image", "full_screen_image"),
    STORE("store", "store"),
    LEADERBOARD("leaderboard", "leaderboard"),
    DAILY_ATTENDANCE("daily_attendance", "daily_attendance"),
    GAME_POINTS("game_points", "game_points"),
    BADGES("badges", "badges"),
    GROUP_CHAT("group_chat", "group_chat"),
    GROUP_CHATS("group_chats", "group_chats"),
    COURSE_PAGE("course_page", "course_page"),
    SUBJECT_DETAIL("subject_detail", "subject_detail"),
    COURSE_DETAIL("course_detail", "course_detail"),
    COURSE_VIDEO_DIALOG("course_video_dialog", "course_video_dialog"),
    COURSE_CATEGORY("course_category", "course_category"),
    BUNDLE("bundle", "bundle"),
    CASH_PAYMENT("cash_payment", "cash_payment"),
    EDIT_PROFILE("edit_profile", "edit_profile"),
    MY_PLAN("my_plan", "my_plan"),
    DOUBT_PACKAGE("doubt_package", "doubt_package"),
    QR_PAYMENT("qr_payment", "qr_payment"),
    PCM_UNLOCK("pcm_unlock", "pcm_unlock"),
    TRANSACTION_HISTORY("transaction_history", "transaction_history"),
    FAQ("faq", "faq");

    companion object {
        /**
         * DeeplinkAction compares this with the lowercased scheme of a link, so it has to stay
         * lowercase.
         */
        const val SCHEME = "ixtetro"

        /** The type whose activity key is given, ignoring case; null for an unknown key. */
        @JvmStatic
        fun fromActivity(activity: String?): DeepLinkType? = values().firstOrNull { it.activity.equals(activity, true) }

        /**
         * Scans the values in declaration order and returns the first whose host matches, ignoring
         * case. A null or unknown host gives null.
         */
        @JvmStatic
        fun fromHost(host: String?): DeepLinkType? = values().firstOrNull { it.host.equals(host, true) }

        @JvmStatic
        fun toUrl(type: DeepLinkType): String = "$SCHEME://${type.host}"
    }
}

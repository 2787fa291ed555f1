package com.ixtetro.libraryhome.library.model

/**
 * A playlist card of the library screen: its name and image, and the announcement (a "new" badge)
 * it carries.
 */
data class LibraryFragmentData(
    val playlistName: String? = null,
    val playlistImageUrl: String? = null,
    val announcement: AnnouncementData? = null
)

/** An announcement on a library card: its type, and whether it is on. */
data class AnnouncementData(
    val type: String? = null,
    val state: Boolean = false
)

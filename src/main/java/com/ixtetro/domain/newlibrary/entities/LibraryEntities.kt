package com.ixtetro.domain.newlibrary.entities

import com.ixtetro.domain.common.entities.RalrelorViewItem

/** A "new" or similar badge on a library tile: shown while [state] is on and [type] names one. */
data class AnnouncementEntity(val type: String?, val state: Boolean?)

/** A section title in the library home list. */
data class LibraryHeaderEntity(val text: String) : RalrelorViewItem

/** A row of banners and tiles that scrolls sideways; each child is a library item itself. */
data class HorizontalBannerEntity(val dataList: List<RalrelorViewItem>) : RalrelorViewItem

/** What a promotional banner opens: a playlist, or a faculty's course for a subject. */
data class BannerActionDataEntity(
    val playlistId: String?,
    val playlistTitle: String?,
    val isLast: Int?,
    val facultyId: Int?,
    val ecmId: Int?,
    val subject: String?
)

/** A promotional banner of the library home list. */
data class BannerListEntity(
    val imageUrl: String?,
    val actionActivity: String?,
    val bannerPosition: Int?,
    val bannerOrder: Int?,
    val isLast: Int?,
    val pageType: String?,
    val actionData: BannerActionDataEntity,
    val studentClass: String?
) : RalrelorViewItem

/** An exam or subject tile: a playlist, or a pdf when [resourceType] is "pdf". */
data class LibraryExamEntity(
    val id: String,
    val title: String,
    val parentTitle: String,
    val viewType: String,
    val imageUrl: String?,
    val description: String?,
    val isLast: String,
    val resourceType: String?,
    val resourcePath: String?,
    val announcement: AnnouncementEntity
) : RalrelorViewItem

/** A saved or suggested item; a set [deeplink] opens that instead of a playlist or pdf. */
data class LibrarySavedItemsEntity(
    val id: String,
    val title: String,
    val parentTitle: String,
    val viewType: String,
    val imageUrl: String?,
    val description: String?,
    val isLast: String?,
    val resourceType: String?,
    val resourcePath: String?,
    val announcement: AnnouncementEntity,
    val deeplink: String?
) : RalrelorViewItem

/** A book tile, locked until the student may open it, with its sharing text. */
data class LibraryHomeBookEntity(
    val id: String,
    val imageUrl: String?,
    val title: String?,
    val isLocked: Boolean,
    val subTitle: String?,
    val waUrl: String?,
    val isLast: String,
    val startGradient: String?,
    val sharingMessage: String?,
    val viewType: String,
    val announcement: AnnouncementEntity
) : RalrelorViewItem

/** The playlist the student read last, kept in the app's preferences. */
data class LibraryHistoryEntity(val id: String?, val playlistTitle: String, val isLast: String)

/*
 * Defines the concrete items of the library home list. Each one fills the two LibraryViewItem
 * properties from its own fields: some take size directly, one derives it, and all of them take
 * their layout from a separate Int.
 */
package com.ixtetro.newlibrary.model

import com.ixtetro.domain.newlibrary.entities.AnnouncementEntity

/**
 * An item of the library home list: [size] picks its span in the grid ("LISTX1" a full row) and
 * [viewLayoutType] is the layout the adapter inflates for it.
 */
interface LibraryViewItem {
    val size: String
    val viewLayoutType: Int
}

/**
 * A section title; its viewType goes straight out as viewLayoutType.
 */
data class LibraryHeaderViewItem(
    val text: String,
    override val size: String,
    val viewType: Int
) : LibraryViewItem {
    override val viewLayoutType: Int get() = viewType
}

/**
 * A banner that nests other LibraryViewItems, so each inner item carries its own size and layout.
 */
data class LibraryHorizontalBannerViewItem(
    val dataList: List<LibraryViewItem>,
    override val size: String,
    val viewType: Int
) : LibraryViewItem {
    override val viewLayoutType: Int get() = viewType
}

/**
 * A library exam, where size (grid span) and viewType (a String) are separate fields. isLast is
 * non-null here but nullable in the saved item.
 */
data class LibraryExamViewItem(
    val id: String,
    val title: String,
    val parentTitle: String,
    override val size: String,
    var imageUrl: String?,
    val description: String?,
    val isLast: String,
    val resourceType: String?,
    val resourcePath: String?,
    val viewType: String,
    val announcement: AnnouncementEntity,
    val viewLayout: Int
) : LibraryViewItem {
    override val viewLayoutType: Int get() = viewLayout
}

/**
 * A book on the library home list. It takes no size argument.
 */
data class LibraryHomeBookViewItem(
    val id: String,
    val imageUrl: String,
    val title: String,
    val isLocked: Boolean,
    val subTitle: String?,
    val waUrl: String?,
    val isLast: String,
    val startGradient: String?,
    val sharingMessage: String?,
    val viewType: String,
    val announcement: AnnouncementEntity,
    val viewLayout: Int
) : LibraryViewItem {
    /**
     * The span string is the viewType, so a book whose viewType is "LISTX1" takes a full row.
     */
    override val size: String get() = viewType
    override val viewLayoutType: Int get() = viewLayout
}

/**
 * A saved item. Unlike the exam item, it carries a nullable deeplink, and its isLast may be null.
 */
data class LibrarySavedItemViewItem(
    val id: String,
    val title: String,
    val parentTitle: String,
    override val size: String,
    var imageUrl: String?,
    val description: String?,
    val isLast: String?,
    val resourceType: String?,
    val resourcePath: String?,
    val viewType: String,
    val announcement: AnnouncementEntity,
    val deeplink: String?,
    val viewLayout: Int
) : LibraryViewItem {
    override val viewLayoutType: Int get() = viewLayout
}

/*
 * Two reads, the library home and one playlist page, each mapped item by item through a when on
 * the item's type. mapNotNull drops every item whose type the when does not list. The home yields
 * RalrelorViewItem entities and the playlist yields RecyclerDomainItem entities, and the two build
 * different AnnouncementEntity classes. Missing ids, titles, is_last values and view types are
 * replaced with fixed defaults, so the entities get values even when the answer leaves them out.
 */
package com.ixtetro.data.newlibrary.repository

import com.ixtetro.data.newlibrary.api.LibraryApiService
import com.ixtetro.data.newlibrary.model.ApiLibraryItem
import com.ixtetro.domain.common.entities.RalrelorViewItem
import com.ixtetro.domain.common.entities.RecyclerDomainItem
import com.ixtetro.domain.newlibrary.entities.BookEntity
import com.ixtetro.domain.newlibrary.entities.ChapterEntity
import com.ixtetro.domain.newlibrary.entities.PdfEntity
import com.ixtetro.domain.newlibrary.entities.AnnouncementEntity
import com.ixtetro.domain.newlibrary.entities.BannerActionDataEntity
import com.ixtetro.domain.newlibrary.entities.BannerListEntity
import com.ixtetro.domain.newlibrary.entities.HorizontalBannerEntity
import com.ixtetro.domain.newlibrary.entities.LibraryExamEntity
import com.ixtetro.domain.newlibrary.entities.LibraryHeaderEntity
import com.ixtetro.domain.newlibrary.entities.LibraryHomeBookEntity
import com.ixtetro.domain.newlibrary.entities.LibrarySavedItemsEntity
import com.ixtetro.domain.newlibrary.repository.LibraryHomeRepository
import io.reactivex.Single

/**
 * Fetches the library home and turns each answer item into its domain entity; items of a type
 * this app does not know are left out.
 */
class LibraryHomeRepositoryImpl(private val libraryApiService: LibraryApiService) : LibraryHomeRepository {

    /**
     * The media ids are joined with commas, so [1, 4, 7] is sent as "1,4,7" and an empty list as
     * "". The order of the items is kept, apart from those that are dropped.
     */
    override fun getLibraryHome(studentClass: Int, supportedMediaIds: List<Int>): Single<List<RalrelorViewItem>> =
        libraryApiService.getLibraryHome(studentClass, supportedMediaIds.joinToString(","))
            .map { response -> response.data.mapNotNull { toEntity(it) } }

    /**
     * The page and package details id pass through unchanged. Only book, chapter and pdf items
     * reach the result.
     */
    override fun getPlaylist(playlistId: String, page: Int, packageDetailsId: String): Single<List<RecyclerDomainItem>> =
        libraryApiService.getPlaylist(playlistId, page, packageDetailsId)
            .map { response -> response.data.mapNotNull { toListingEntity(it) } }

    /** A playlist's item as the listing shows it; items of another type are left out. */
    private fun toListingEntity(item: ApiLibraryItem): RecyclerDomainItem? {
        // This is written fully qualified because the imported AnnouncementEntity is the other
        // class, the one toEntity uses. It is built for every item, even one that is dropped
        // afterwards.
        val announcement = com.ixtetro.domain.common.entities.model.AnnouncementEntity(
            item.announcement?.type.orEmpty(), item.announcement?.state ?: false
        )
        // The is_last default differs by type: a book or chapter without it gets "0", a pdf gets
        // "1". The chapter's fifth argument is always null.
        return when (item.type) {
            "book" -> BookEntity(
                item.id.orEmpty(), item.imageUrl, item.title, item.isLocked ?: false, item.subTitle, item.waUrl,
                item.isLast ?: "0", item.startGradient, item.sharingMessage, item.resourceType, item.resourcePath,
                item.packageDetailsId, announcement, item.deeplink
            )
            "chapter" -> ChapterEntity(
                item.id.orEmpty(), item.title, item.subTitle, item.imageUrl, null, item.isLocked ?: false,
                item.isLast ?: "0", item.pdfUrl, item.description, item.packageDetailsId, announcement
            )
            "pdf" -> PdfEntity(
                item.id, item.title, item.description, item.waUrl, item.isLocked ?: false, item.isLast ?: "1",
                item.pdfUrl, announcement
            )
            else -> null
        }
    }

    /**
     * This is recursive: a horizontal_banner maps its nested list through this same method. Nested
     * items of an unknown type are dropped, and a missing list gives an empty banner.
     */
    private fun toEntity(item: ApiLibraryItem): RalrelorViewItem? {
        // Only exam, saved_item and book use this announcement; header and banner items ignore it.
        val announcement = AnnouncementEntity(item.announcement?.type.orEmpty(), item.announcement?.state ?: false)
        // The is_last conversions differ by type. For a banner, "1" becomes 1, while "x" or null
        // becomes null. An exam or book gets "" when is_last is missing, and a saved_item passes
        // null through. A missing view type becomes "LISTX1" for an exam or saved item and "BOOK"
        // for a book.
        return when (item.type) {
            "header" -> LibraryHeaderEntity(item.title.orEmpty())
            "horizontal_banner" -> HorizontalBannerEntity(item.list.orEmpty().mapNotNull { toEntity(it) })
            "banner" -> BannerListEntity(
                item.imageUrl, item.actionActivity, item.bannerPosition, item.bannerOrder, item.isLast?.toIntOrNull(),
                item.pageType,
                BannerActionDataEntity(
                    item.actionData?.playlistId, item.actionData?.playlistTitle, item.actionData?.isLast,
                    item.actionData?.facultyId, item.actionData?.ecmId, item.actionData?.subject
                ),
                item.studentClass
            )
            "exam" -> LibraryExamEntity(
                item.id.orEmpty(), item.title.orEmpty(), item.parentTitle.orEmpty(), item.viewType ?: "LISTX1",
                item.imageUrl, item.description, item.isLast.orEmpty(), item.resourceType, item.resourcePath, announcement
            )
            "saved_item" -> LibrarySavedItemsEntity(
                item.id.orEmpty(), item.title.orEmpty(), item.parentTitle.orEmpty(), item.viewType ?: "LISTX1",
                item.imageUrl, item.description, item.isLast, item.resourceType, item.resourcePath, announcement,
                item.deeplink
            )
            "book" -> LibraryHomeBookEntity(
                item.id.orEmpty(), item.imageUrl, item.title, item.isLocked ?: false, item.subTitle, item.waUrl,
                item.isLast.orEmpty(), item.startGradient, item.sharingMessage, item.viewType ?: "BOOK", announcement
            )
            else -> null
        }
    }
}

package com.ixtetro.data.newlibrary.repository

import com.ixtetro.data.newlibrary.api.LibraryApiService
import com.ixtetro.data.newlibrary.model.ApiLibraryItem
import com.ixtetro.domain.common.entities.RalrelorViewItem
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

    override fun getLibraryHome(studentClass: Int, supportedMediaIds: List<Int>): Single<List<RalrelorViewItem>> =
        libraryApiService.getLibraryHome(studentClass, supportedMediaIds.joinToString(","))
            .map { response -> response.data.mapNotNull { toEntity(it) } }

    private fun toEntity(item: ApiLibraryItem): RalrelorViewItem? {
        val announcement = AnnouncementEntity(item.announcement?.type, item.announcement?.state)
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

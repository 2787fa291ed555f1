/*
 * Turns library domain entities into the view items that the library adapter displays. map checks
 * the entity's runtime type and hands it to one private builder, and any other type throws. Each
 * builder copies the entity's fields and adds a layout resource and a size string. The size string
 * later decides how many grid columns the item takes. Horizontal banners call map again for each
 * nested entity, so they follow the same type rules.
 */
package com.ixtetro.newlibrary.mapper

import com.ixtetro.R
import com.ixtetro.common.promotional.model.PromotionalActionDataViewItem
import com.ixtetro.common.promotional.model.PromotionalDataViewItem
import com.ixtetro.domain.common.entities.RalrelorViewItem
import com.ixtetro.domain.newlibrary.entities.BannerActionDataEntity
import com.ixtetro.domain.newlibrary.entities.BannerListEntity
import com.ixtetro.domain.newlibrary.entities.HorizontalBannerEntity
import com.ixtetro.domain.newlibrary.entities.LibraryExamEntity
import com.ixtetro.domain.newlibrary.entities.LibraryHeaderEntity
import com.ixtetro.domain.newlibrary.entities.LibraryHomeBookEntity
import com.ixtetro.domain.newlibrary.entities.LibrarySavedItemsEntity
import com.ixtetro.newlibrary.model.LibraryExamViewItem
import com.ixtetro.newlibrary.model.LibraryHeaderViewItem
import com.ixtetro.newlibrary.model.LibraryHomeBookViewItem
import com.ixtetro.newlibrary.model.LibraryHorizontalBannerViewItem
import com.ixtetro.newlibrary.model.LibrarySavedItemViewItem
import com.ixtetro.newlibrary.model.LibraryViewItem

class LibraryItemMapper {

    /**
     * Copies the six action fields one for one. It is used only by toPromotional.
     */
    private fun toPromotionalActionData(entity: BannerActionDataEntity): PromotionalActionDataViewItem {
        return PromotionalActionDataViewItem(
            playlistId = entity.playlistId,
            playlistTitle = entity.playlistTitle,
            isLast = entity.isLast,
            facultyId = entity.facultyId,
            ecmId = entity.ecmId,
            subject = entity.subject
        )
    }

    /**
     * Each nested entity goes back through map, so a single unsupported child makes the whole
     * banner throw. The fixed "LISTX1" size gives it a full grid row.
     */
    private fun toHorizontalBanner(entity: HorizontalBannerEntity): LibraryHorizontalBannerViewItem {
        return LibraryHorizontalBannerViewItem(
            dataList = entity.dataList.map { map(it) },
            size = "LISTX1",
            viewType = R.layout.item_promotional_horizontal_view
        )
    }

    /**
     * Both size and viewType take the entity's viewType string. A value such as "3x" therefore
     * makes the tile two columns wide.
     */
    private fun toExam(entity: LibraryExamEntity): LibraryExamViewItem {
        return LibraryExamViewItem(
            id = entity.id,
            title = entity.title,
            parentTitle = entity.parentTitle,
            size = entity.viewType,
            imageUrl = entity.imageUrl,
            description = entity.description,
            isLast = entity.isLast,
            resourceType = entity.resourceType,
            resourcePath = entity.resourcePath,
            viewType = entity.viewType,
            announcement = entity.announcement,
            viewLayout = R.layout.new_library_exams
        )
    }

    /**
     * Null imageUrl and title become empty strings. All other fields are passed through unchanged,
     * nulls included. This item has no size field.
     */
    private fun toHomeBook(entity: LibraryHomeBookEntity): LibraryHomeBookViewItem {
        return LibraryHomeBookViewItem(
            id = entity.id,
            imageUrl = entity.imageUrl.orEmpty(),
            title = entity.title.orEmpty(),
            isLocked = entity.isLocked,
            subTitle = entity.subTitle,
            waUrl = entity.waUrl,
            isLast = entity.isLast,
            startGradient = entity.startGradient,
            sharingMessage = entity.sharingMessage,
            viewType = entity.viewType,
            announcement = entity.announcement,
            viewLayout = R.layout.item_library_book_home
        )
    }

    /**
     * Mapped the same way as toExam, with deeplink added and the saved-items layout used. size
     * again comes from viewType.
     */
    private fun toSavedItem(entity: LibrarySavedItemsEntity): LibrarySavedItemViewItem {
        return LibrarySavedItemViewItem(
            id = entity.id,
            title = entity.title,
            parentTitle = entity.parentTitle,
            size = entity.viewType,
            imageUrl = entity.imageUrl,
            description = entity.description,
            isLast = entity.isLast,
            resourceType = entity.resourceType,
            resourcePath = entity.resourcePath,
            viewType = entity.viewType,
            announcement = entity.announcement,
            deeplink = entity.deeplink,
            viewLayout = R.layout.new_library_saved_items
        )
    }

    /**
     * The width string goes into scrollSize as "LISTX1", and the nested action data is converted
     * by toPromotionalActionData.
     */
    private fun toPromotional(entity: BannerListEntity): PromotionalDataViewItem {
        return PromotionalDataViewItem(
            imageUrl = entity.imageUrl,
            actionActivity = entity.actionActivity,
            scrollSize = "LISTX1",
            layoutId = R.layout.item_promotional_view,
            bannerPosition = entity.bannerPosition,
            bannerOrder = entity.bannerOrder,
            isLast = entity.isLast,
            pageType = entity.pageType,
            actionData = toPromotionalActionData(entity.actionData),
            studentClass = entity.studentClass
        )
    }

    /**
     * Dispatches on the runtime type. Any other RalrelorViewItem subtype throws an Exception with
     * an empty message, so the call fails instead of skipping the item. Header entities are built
     * inline with their text, a full-row "LISTX1" size and the header layout.
     */
    fun map(srcObject: RalrelorViewItem): LibraryViewItem =
        when (srcObject) {
            is LibraryHeaderEntity -> {
                LibraryHeaderViewItem(
                    text = srcObject.text,
                    size = "LISTX1",
                    viewType = R.layout.library_header
                )
            }
            is HorizontalBannerEntity -> {
                toHorizontalBanner(srcObject)
            }
            is BannerListEntity -> {
                toPromotional(srcObject)
            }
            is LibraryExamEntity -> {
                toExam(srcObject)
            }
            is LibrarySavedItemsEntity -> {
                toSavedItem(srcObject)
            }
            is LibraryHomeBookEntity -> {
                toHomeBook(srcObject)
            }
            else -> throw Exception("")
        }
}

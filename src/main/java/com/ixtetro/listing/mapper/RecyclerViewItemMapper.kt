/*
 * Converts domain list entities into view items for a recycler list, each carrying the layout
 * resource id of the row that should show it. `map` is the only public entry point: it checks the
 * runtime type of the entity and hands it to one private converter per kind. Each converter copies
 * fields and swaps selected nulls for empty strings or other defaults. Chapter-flex and
 * promotional entities also convert their nested lists through these helpers. The class has no
 * fields, so each call depends only on its argument.
 */
package com.ixtetro.listing.mapper

import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.base.RecyclerViewItem
import com.ixtetro.common.promotional.model.PromotionalActionDataViewItem
import com.ixtetro.common.promotional.model.PromotionalDataViewItem
import com.ixtetro.common.promotional.model.PromotionalViewItem
import com.ixtetro.domain.common.entities.RecyclerDomainItem
import com.ixtetro.domain.common.entities.model.AnnouncementEntity
import com.ixtetro.domain.common.entities.model.PromotionalDataEntity
import com.ixtetro.domain.common.entities.model.promotional.PromotionalEntity
import com.ixtetro.domain.newlibrary.entities.BookEntity
import com.ixtetro.domain.newlibrary.entities.ChapterEntity
import com.ixtetro.domain.newlibrary.entities.ChapterFlexEntity
import com.ixtetro.domain.newlibrary.entities.NextVideoEntity
import com.ixtetro.domain.newlibrary.entities.PdfEntity
import com.ixtetro.domain.newlibrary.entities.WhatsappFeedEntity
import com.ixtetro.domain.resourcelisting.entities.QuestionMetaEntity
import com.ixtetro.librarylisting.model.BookViewItem
import com.ixtetro.librarylisting.model.ChapterFlexViewItem
import com.ixtetro.librarylisting.model.ChapterViewItem
import com.ixtetro.librarylisting.model.NextVideoViewItem
import com.ixtetro.librarylisting.model.PdfViewItem
import com.ixtetro.librarylisting.model.PlaylistViewItem
import com.ixtetro.librarylisting.model.VideoDataViewItem
import com.ixtetro.librarylisting.model.WhatsappView
import com.ixtetro.model.Video
import com.ixtetro.resourcelisting.model.QuestionMetaDataModel

/**
 * Has no fields, so the result of each call depends only on the entity passed in, and calls need
 * no particular order.
 */
class RecyclerViewItemMapper {

    /**
     * The `is` checks run top to bottom and the first match wins. If one listed entity type
     * extends another, its position in this list decides which converter handles it.
     */
    fun map(srcObject: RecyclerDomainItem): RecyclerViewItem {
        return when (srcObject) {
            is ChapterEntity -> toChapterViewItem(srcObject as ChapterEntity)
            is ChapterFlexEntity -> toChapterFlexViewItem(srcObject as ChapterFlexEntity)
            is PdfEntity -> toPdfViewItem(srcObject as PdfEntity)
            is WhatsappFeedEntity -> toWhatsappView(srcObject as WhatsappFeedEntity)
            is BookEntity -> toBookViewItem(srcObject as BookEntity)
            is QuestionMetaEntity -> toQuestionMetaDataModel(srcObject as QuestionMetaEntity)
            is PromotionalEntity -> toPromotionalViewItem(srcObject as PromotionalEntity)
            is NextVideoEntity -> toNextVideoViewItem(srcObject as NextVideoEntity)
            else -> {
                // Any other `RecyclerDomainItem` subtype ends here with an exception that has no
                // message, so callers must pass only the eight handled kinds or catch it.
                throw IllegalArgumentException()
            }
        }
    }

    /**
     * A null `description` becomes an empty string. The announcement is rebuilt with a null type
     * turned into an empty string and its state kept. The flex converter below also uses this for
     * its nested entries.
     */
    private fun toChapterViewItem(src: ChapterEntity): ChapterViewItem {
        return ChapterViewItem(
                src.id,
                src.title,
                src.subTitle,
                src.imageUrl,
                src.videoCount,
                src.isLocked,
                src.isLast,
                src.pdfUrl,
                src.description.orEmpty(),
                src.packageDetailsId,
                AnnouncementEntity(src.announcement.type.orEmpty(),
                        src.announcement.state),
                R.layout.item_library_chapter
        )
    }

    /**
     * Each `flexList` entry is cast to `ChapterEntity`, so an entry of any other type throws
     * `ClassCastException` and fails the whole mapping. The nested items get the plain chapter
     * layout, while the outer item gets the flex layout. For example, a flex entity with two
     * chapters yields one flex item holding two chapter items.
     */
    private fun toChapterFlexViewItem(src: ChapterFlexEntity): ChapterFlexViewItem {
        return ChapterFlexViewItem(
                src.id,
                src.title,
                src.subTitle,
                src.imageUrl,
                src.videoCount,
                src.isLocked,
                src.isLast,
                src.pdfUrl,
                description = src.description.orEmpty(),
                flexList = src.flexList.map { toChapterViewItem(it as ChapterEntity) },
                packageDetailsId = src.packageDetailsId,
                announcement = AnnouncementEntity(src.announcement.type.orEmpty(),
                        src.announcement.state),
                layoutId = R.layout.item_library_chapter_flex
        )
    }

    /**
     * Differs from the chapter mappers in two ways: the id goes through `AppUtils.orDefaultValue`,
     * and `description` is copied without an empty-string default. Arguments are positional, so
     * their order must follow the `PdfViewItem` constructor.
     */
    private fun toPdfViewItem(src: PdfEntity): PdfViewItem {
        return PdfViewItem(
                AppUtils.orDefaultValue(src.id),
                src.title,
                src.description,
                src.waUrl,
                src.isLocked,
                src.isLast,
                src.pdfUrl,
                AnnouncementEntity(src.announcement.type.orEmpty(),
                        src.announcement.state),
                R.layout.item_library_pdf
        )
    }

    /**
     * Copies every field unchanged, with no null defaults. Because the arguments are positional,
     * reordering them or adding a constructor parameter can silently shift values into the wrong
     * slots when the types match.
     */
    private fun toWhatsappView(src: WhatsappFeedEntity): WhatsappView {
        return WhatsappView(
                src.id,
                src.type,
                src.keyName,
                src.imageUrl,
                src.description,
                src.buttonText,
                src.buttonBgColor,
                src.studentClass,
                src.actionActivity,
                src.isActive,
                src.scrollSize,
                src.sharingMessage,
                R.layout.item_whatsapp_feed
        )
    }

    /**
     * Only `imageUrl` and `title` go through `AppUtils.orDefaultValue`; the other fields pass
     * through as they are. Named arguments keep this call independent of the constructor's
     * parameter order.
     */
    private fun toBookViewItem(src: BookEntity): BookViewItem {
        return BookViewItem(
                id = src.id,
                imageUrl = AppUtils.orDefaultValue(src.imageUrl),
                title = AppUtils.orDefaultValue(src.title),
                isLocked = src.isLocked,
                subTitle = src.subTitle,
                waUrl = src.waUrl,
                isLast = src.isLast,
                startGradient = src.startGradient,
                sharingMessage = src.sharingMessage,
                resourceType = src.resourceType,
                resourcePath = src.resourcePath,
                packageDetailsId = src.packageDetailsId,
                announcement = AnnouncementEntity(src.announcement.type.orEmpty(),
                        src.announcement.state),
                deeplink = src.deeplink,
                layoutId = R.layout.item_library_list_books
        )
    }

    /**
     * `playlistData` and `videoData` may each be null. The safe calls turn a null parent into
     * empty strings for every text field, `false` for `isLiked`, and `"1"` for `isLast` through
     * `orDefaultIfNull`. For example, an entity with null `videoData` yields a `VideoDataViewItem`
     * whose `questionId` and `duration` are both empty. `views` is formatted by
     * `AppUtils.toViewsText`, which may receive null.
     */
    private fun toNextVideoViewItem(src: NextVideoEntity): NextVideoViewItem {
        return NextVideoViewItem(
                playlistData = PlaylistViewItem(
                        title = src.playlistData?.title.orEmpty(),
                        playlistId = src.playlistData?.playlistId.orEmpty(),
                        isLast = AppUtils.orDefaultIfNull(src.playlistData?.isLast, "1")
                ),
                videoData = VideoDataViewItem(
                        questionId = src.videoData?.questionId.orEmpty(),
                        playlistId = src.videoData?.playlistId.orEmpty(),
                        studentClass = src.videoData?.studentClass.orEmpty(),
                        chapter = src.videoData?.chapter.orEmpty(),
                        chapterOrder = src.videoData?.chapterOrder.orEmpty(),
                        ncertExerciseName = src.videoData?.ncertExerciseName.orEmpty(),
                        ocrText = src.videoData?.ocrText.orEmpty(),
                        subject = src.videoData?.subject.orEmpty(),
                        parentId = src.videoData?.parentId.orEmpty(),
                        questionTag = src.videoData?.questionTag.orEmpty(),
                        thumbnailImgUrl = src.videoData?.thumbnailImgUrl.orEmpty(),
                        thumbnailImgUrlHindi = src.videoData?.thumbnailImgUrlHindi.orEmpty(),
                        doubt = src.videoData?.doubt.orEmpty(),
                        resourceType = src.videoData?.resourceType.orEmpty(),
                        duration = src.videoData?.duration.orEmpty(),
                        bgColor = src.videoData?.bgColor.orEmpty(),
                        share = src.videoData?.share.orEmpty(),
                        like = src.videoData?.like.orEmpty(),
                        views = AppUtils.toViewsText(src.videoData?.views),
                        shareMessage = src.videoData?.shareMessage.orEmpty(),
                        isLiked = src.videoData?.isLiked ?: false
                ),
                layoutId = R.layout.item_next_video
        )
    }


    /**
     * Copies fields positionally and converts the nested `videoObj` with `Video.from`. The result
     * uses the video resource row layout.
     */
    private fun toQuestionMetaDataModel(src: QuestionMetaEntity): QuestionMetaDataModel {
        return QuestionMetaDataModel(
                src.questionId,
                src.ocrText,
                src.question,
                src.videoClass,
                src.microConcept,
                src.questionThumbnailImage,
                src.bgColorSimilar,
                src.doubtField,
                src.videoDuration,
                src.shareCount,
                src.likeCount,
                src.isLiked,
                src.sharingMessage,
                src.resourceType,
                src.views,
                src.questionMeta,
                Video.from(src.videoObj),
                R.layout.item_video_resource
        )
    }

    /**
     * A null `scrollSize` defaults to `"1"`, and null `listKey` or `resourceType` become empty
     * strings. The entries in `dataList` are converted separately by the helper below.
     */
    private fun toPromotionalViewItem(src: PromotionalEntity): PromotionalViewItem {
        return PromotionalViewItem(
                src.scrollSize ?: "1",
                src.listKey ?: "",
                toPromotionalDataViewItems(src.dataList),
                src.resourceType ?: "",
                R.layout.item_promotional_horizontal_view
        )
    }

    /**
     * Output keeps the input order, and an empty list gives an empty list. Every entry gets the
     * fixed `scrollSize` `"LISTX1"`, whatever the parent's `scrollSize` is, and a `layoutId` of 0
     * instead of a layout resource. The action data is copied field by field into a new view item.
     */
    private fun toPromotionalDataViewItems(dataList: List<PromotionalDataEntity>): List<PromotionalDataViewItem> {
        return dataList.map {
            PromotionalDataViewItem(
                    imageUrl = it.imageUrl,
                    actionActivity = it.actionActivity,
                    bannerPosition = it.bannerPosition,
                    bannerOrder = it.bannerOrder,
                    pageType = it.pageType,
                    studentClass = it.studentClass,
                    isLast = it.isLast,
                    scrollSize = "LISTX1",
                    actionData = PromotionalActionDataViewItem(
                            playlistId = it.actionData.playlistId,
                            playlistTitle = it.actionData.playlistTitle,
                            isLast = it.actionData.isLast,
                            facultyId = it.actionData.facultyId,
                            ecmId = it.actionData.ecmId,
                            subject = it.actionData.subject
                    ),
                    layoutId = 0
            )
        }
    }
}

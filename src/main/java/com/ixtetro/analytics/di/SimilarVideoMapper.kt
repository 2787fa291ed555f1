/*
 * Turns the similar-video domain response into RecyclerView items for the screen. toSimilarVideo
 * is the only public entry point. It sends matched questions through mapViewItem, which checks
 * each entity's runtime type and builds one view item with a fixed layout resource. Concept videos
 * go through mapConceptVideo, and the optional feedback entity is wrapped on its own. Banner
 * entities recurse into mapPCBanners for their nested list. The class keeps no fields, so calls do
 * not affect each other, and any entity type without a branch throws IllegalArgumentException,
 * which ends the whole conversion.
 */
package com.ixtetro.analytics.di

import com.ixtetro.R
import com.ixtetro.base.RecyclerViewItem
import com.ixtetro.common.contentlock.ContentLock
import com.ixtetro.domain.common.entities.RalrelorViewItem
import com.ixtetro.domain.common.entities.PCDataListEntity
import com.ixtetro.domain.common.entities.SimilarPCBannerEntity
import com.ixtetro.domain.similarVideo.entities.ConceptVideoListEntity
import com.ixtetro.domain.similarVideo.entities.RalrelorViewWhatsappEntity
import com.ixtetro.domain.similarVideo.entities.FeedBackSimilarVideoEntity
import com.ixtetro.domain.similarVideo.entities.NcertEntity
import com.ixtetro.domain.similarVideo.entities.SaleDataEntitiy
import com.ixtetro.domain.similarVideo.entities.ScratchCardDataEntity
import com.ixtetro.domain.similarVideo.entities.SimilarTopicBoosterEntity
import com.ixtetro.domain.similarVideo.entities.SimilarTopicSearchEntity
import com.ixtetro.domain.similarVideo.entities.SimilarVideoEntity
import com.ixtetro.domain.similarVideo.entities.SimilarVideoViewListEntity
import com.ixtetro.domain.similarVideo.entities.SimilarWidgetEntity
import com.ixtetro.formatViewCount
import com.ixtetro.pCBanner.SimilarPCBannerVideoItem
import com.ixtetro.similarVideo.model.ConceptsVideoList
import com.ixtetro.similarVideo.model.FeedbackSimilarViewItem
import com.ixtetro.similarVideo.model.NcertViewItem
import com.ixtetro.similarVideo.model.NcertViewItemEntity
import com.ixtetro.similarVideo.model.SaleTimerItem
import com.ixtetro.similarVideo.model.ScratchCardItem
import com.ixtetro.similarVideo.model.SimilarTopicBoosterOptionViewItem
import com.ixtetro.similarVideo.model.SimilarTopicBoosterViewItem
import com.ixtetro.similarVideo.model.SimilarTopicSearchViewItem
import com.ixtetro.similarVideo.model.SimilarVideo
import com.ixtetro.similarVideo.model.SimilarVideoList
import com.ixtetro.similarVideo.model.SimilarVideoWhatsappViewItem
import com.ixtetro.similarVideo.model.SimilarWidgetViewItem
import com.ixtetro.youtubeVideoPage.model.VideoTagViewItem

class SimilarVideoMapper {

    /**
     * Maps each banner entry in list order. An empty list gives an empty list.
     */
    private fun mapPCBanners(list: List<PCDataListEntity>): List<RecyclerViewItem> {
        return list.map { mapPCListItem(it) }
    }

    /**
     * A null list stays null instead of becoming an empty list. Every element of a non-null list
     * must be a ConceptVideoListEntity, or mapConceptVideo throws.
     */
    private fun mapConceptVideos(list: List<RalrelorViewItem>?): List<RecyclerViewItem>? {
        return list?.map { mapConceptVideo(it) }
    }

    /**
     * Missing feedback gives null. Otherwise the text, visibility flag and background colour are
     * copied and paired with the feedback layout.
     */
    private fun mapFeedback(entity: FeedBackSimilarVideoEntity?): FeedbackSimilarViewItem? {
        return entity?.let {
            FeedbackSimilarViewItem(
                it.feedbackText, it.isShow, it.bgColor,
                R.layout.item_similar_questions_feedback
            )
        }
    }

    /**
     * Unlike concept videos, the matched-question list is non-null. A single unsupported element
     * makes mapViewItem throw, so no part of the list is returned.
     */
    private fun mapSimilarVideos(list: List<RalrelorViewItem>): List<RecyclerViewItem> {
        return list.map { mapViewItem(it) }
    }

    /**
     * Flattens the nested actionData into its own data holder inside the banner item. The constant
     * 1 after studentClass is passed for every banner, whatever the entity holds.
     */
    private fun mapPCListItem(entity: PCDataListEntity): RecyclerViewItem {
        return SimilarPCBannerVideoItem.PCListViewItem(
            entity.imageUrl, entity.actionActivity, entity.bannerPosition, entity.bannerOrder,
            entity.pageType, entity.studentClass, 1,
            SimilarPCBannerVideoItem.PCListViewItem.BannerPCActionDataViewItem(
                entity.actionData.playlistId, entity.actionData.playlistTitle,
                entity.actionData.isLast, entity.actionData.eventKey, entity.actionData.facultId,
                entity.actionData.ecmId, entity.actionData.subject
            )
        )
    }

    /**
     * Only ConceptVideoListEntity is accepted; any other RalrelorViewItem throws, which aborts the
     * whole mapping.
     */
    private fun mapConceptVideo(item: RalrelorViewItem): RecyclerViewItem = when (item) {
        is ConceptVideoListEntity -> {
            val entity = item
            // The subject name and the lock flag are combined into one ContentLock, so the item
            // carries both together.
            ConceptsVideoList(
                entity.questionId,
                entity.ocrText,
                entity.thumbnailImage,
                entity.bgColor,
                entity.duration,
                entity.shareCount,
                entity.likeCount,
                entity.isLiked,
                entity.sharingMessage,
                ContentLock(entity.subjectName, entity.isLocked),
                entity.resourceType,
                R.layout.concept_video_view
            )
        }
        else -> throw IllegalArgumentException()
    }

    /**
     * Each branch handles one entity type and fixes its view class and layout resource. A new
     * entity type in the response needs its own branch here, or the else branch throws for the
     * entire matched-question list.
     */
    private fun mapViewItem(item: RalrelorViewItem): RecyclerViewItem = when (item) {
        is SimilarVideoViewListEntity -> {
            val entity = item
            // Most fields are copied one to one, with three exceptions. The raw view count is
            // turned into display text by formatViewCount. Each tag string is wrapped together
            // with this question's id and the tag layout. A null isPlayableInPip becomes false.
            SimilarVideoList(
                questionId = entity.questionIdSimilar,
                youTubeId = entity.youTubeIdSimilar,
                ocrText = entity.ocrTextSimilar,
                imageUrl = entity.thumbnailImageSimilar,
                localeStringImageUrl = entity.localeThumbnailImageSimilar,
                bgColor = entity.bgColorSimilar,
                duration = entity.durationSimilar,
                shareCount = entity.shareCountSimilar,
                likeCount = entity.likeCountSimilar,
                html = entity.html,
                isLiked = entity.isLikedSimilar,
                sharingMessage = entity.sharingMessage,
                contentLock = ContentLock(
                    subject = entity.subjectName,
                    isLocked = entity.isLocked
                ),
                resourceType = entity.resourceType,
                views = formatViewCount(entity.views),
                targetCourse = entity.targetCourse,
                meta = entity.meta,
                tagsList = entity.tagsList.map { VideoTagViewItem(it, entity.questionIdSimilar, R.layout.item_video_tags) },
                ref = entity.ref,
                viewsText = entity.viewsText,
                isVip = entity.isVip,
                assortmentId = entity.assortmentId,
                variantId = entity.variantId,
                paymentDetails = entity.paymentDetails,
                isPlayableInPip = entity.isPlayableInPip ?: false,
                questionTag = entity.questionTag,
                layoutId = R.layout.item_similar_result
            )
        }
        is SimilarPCBannerEntity -> {
            val entity = item
            // The index and list key are copied. The nested dataList is mapped entry by entry
            // through mapPCBanners into banner items.
            SimilarPCBannerVideoItem(
                entity.index, entity.listKey, mapPCBanners(entity.dataList), R.layout.pc_banner_view
            )
        }
        is RalrelorViewWhatsappEntity -> {
            val entity = item
            SimilarVideoWhatsappViewItem(
                id = entity.id,
                keyName = entity.keyName,
                imgUrl = entity.imageUrl,
                description = entity.description,
                buttonText = entity.buttonText,
                buttonBgColor = entity.buttonBgColor,
                actionActivity = entity.actionActivity,
                actionData = entity.actionData,
                resourceType = entity.resourceType,
                layoutId = R.layout.item_whatsapp_feed
            )
        }
        is SimilarTopicBoosterEntity -> {
            val entity = item
            // Options keep their list order and receive their zero-based position as the first
            // argument, so the third option in the entity gets index 2.
            SimilarTopicBoosterViewItem(
                id = entity.id,
                questionId = entity.questionId,
                questionTitle = entity.questionTitle,
                isSubmitted = entity.isSubmitted,
                submittedOption = entity.submittedOption,
                options = entity.options.mapIndexed { index, option ->
                    SimilarTopicBoosterOptionViewItem(
                        index,
                        option.optionCode,
                        option.optionTitle,
                        option.isAnswer,
                        option.optionStatus,
                        R.layout.item_similar_topic_booster_option
                    )
                },
                resourceType = entity.resourceType,
                widgetType = entity.widgetType,
                submitUrlEndpoint = entity.submitUrlEndpoint,
                headerImage = entity.headerImage,
                backgroundColor = entity.backgroundColor,
                solutionTextColor = entity.solutionTextColor,
                heading = entity.heading,
                layoutId = R.layout.item_similar_topic_booster
            )
        }
        is NcertEntity -> {
            val entity = item
            // Every NCERT data entry is copied field by field into an NcertViewItemEntity. The
            // list order and length are kept.
            NcertViewItem(
                title = entity.title,
                dataList = entity.dataList.map {
                    NcertViewItemEntity(
                        it.id,
                        it.name, it.description,
                        it.isLast, it.parent, it.resourceType, it.studentClass, it.subject,
                        it.mainDescription
                    )
                },
                resourceType = entity.resourceType,
                layoutId = R.layout.item_ncert_view
            )
        }
        is SimilarTopicSearchEntity -> {
            val entity = item
            SimilarTopicSearchViewItem(
                resourceType = entity.resourceType,
                description = entity.description,
                imageUrl = entity.imageUrl,
                buttonText = entity.buttonText,
                searchText = entity.searchText,
                buttonBgColor = entity.buttonBgColor,
                layoutId = R.layout.item_similar_search_topic
            )
        }

        is SaleDataEntitiy -> {
            val entitiy = item
            // responseAtTimeInMillis is stamped with the device clock at the moment of mapping and
            // is not read from the entity. Mapping the same entity twice therefore gives items
            // with different timestamps. This item sets viewType rather than layoutId.
            SaleTimerItem(
                imageUrl = entitiy.imageUrl,
                imageUrlSecond = entitiy.imageUrlSecond,
                title = entitiy.title,
                subtitle = entitiy.subtitle,
                deeplink = entitiy.deeplink,
                endTime = entitiy.endTime,
                responseAtTimeInMillis = System.currentTimeMillis(),
                type = entitiy.type,
                id = entitiy.id,
                nudgeId = entitiy.nudgeId,
                bottomText = entitiy.bottomText,
                viewType = R.layout.item_sale_timer
            )
        }
        is ScratchCardDataEntity -> {
            val entity = item
            // isCardScratched always starts as false, whatever the entity holds, so each freshly
            // mapped card begins unscratched.
            ScratchCardItem(
                imageUrl = entity.imageUrl,
                title = entity.title,
                subtitle = entity.subtitle,
                couponCode = entity.couponCode,
                deeplink = entity.deeplink,
                scratchText = entity.scratchText,
                priceText = entity.priceText,
                type = entity.type,
                id = entity.id,
                buyNowText = entity.buyNowText,
                nudgeId = entity.nudgeId,
                isCardScratched = false,
                layoutId = R.layout.item_scratch_card
            )
        }
        is SimilarWidgetEntity -> {
            val entity = item
            // Only the widget payload is passed on. No layout resource is chosen in this branch.
            SimilarWidgetViewItem(
                entity.widget
            )
        }

        else -> {
            // The exception carries no message, so the failing entity type does not show in the
            // error.
            throw IllegalArgumentException()
        }
    }

    /**
     * The three sections are mapped independently. An exception from the matched questions or the
     * concept videos propagates out, so no partially built SimilarVideo is returned.
     */
    fun toSimilarVideo(srcObject: SimilarVideoEntity): SimilarVideo {
        return SimilarVideo(
            similarVideos = mapSimilarVideos(srcObject.matchedQuestions),
            conceptsVideoList = mapConceptVideos(srcObject.conceptVideos),
            feedbackSimilarViewItem = mapFeedback(srcObject.feedback)
        )
    }
}

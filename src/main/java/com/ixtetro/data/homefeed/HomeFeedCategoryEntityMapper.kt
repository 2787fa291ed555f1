/*
 * Converts a home feed category, as the API sends it, into HomeFeedCategoryEntity. map decides
 * whether the category is kept and copies most fields straight across. It sends each of the three
 * item lists through mapItems, which stamps the category title on every item before HomeFeedMapper
 * maps it, and rebuilds the view-more parameters and the button as domain types. The stamping
 * changes the API items in place, so a mapped ApiHomeFeedMegaModel keeps the title afterwards.
 */
package com.ixtetro.data.homefeed

import com.ixtetro.data.homefeed.model.ApiHomeFeedCategory
import com.ixtetro.data.homefeed.model.ApiHomeFeedMegaModel
import com.ixtetro.data.homefeed.model.ApiViewMoreParams
import com.ixtetro.data.homefeed.model.HomeFeedMapper
import com.ixtetro.domain.homefeed.entites.model.ActionData
import com.ixtetro.domain.homefeed.entites.model.HomeButtonEntity
import com.ixtetro.domain.homefeed.entites.model.HomeFeedCategoryEntity
import com.ixtetro.domain.homefeed.entites.model.HomeFeedItem
import com.ixtetro.domain.homefeed.entites.model.ViewMoreParams

/**
 * Turns one API home feed category into its domain form, mapping its item lists through
 * HomeFeedMapper (items of a type the app does not know are dropped). A category with neither a
 * widget nor items has nothing to show and maps to null.
 */
class HomeFeedCategoryEntityMapper(private val homeFeedMapper: HomeFeedMapper = HomeFeedMapper()) {

    /**
     * Returns null only when both widgetData and apiHomeFeedList are null. An empty list is not
     * null, so a category with zero items and no widget is still mapped.
     */
    fun map(srcObject: ApiHomeFeedCategory): HomeFeedCategoryEntity? = with(srcObject) {
        // The cast only serves the null test below; the entity receives widgetData itself.
        val widget = widgetData as com.ixtetro.domain.common.entities.widgets.WidgetEntityModel<*, *>?
        if (widget == null && apiHomeFeedList == null) return null
        // isMultiSelect is true only for 1, and a missing backgroundColor becomes "#009688". A
        // button's null text or click event becomes an empty string, while its pageData passes
        // through. The three item lists stay null when the API sends null.
        HomeFeedCategoryEntity(
            id = id,
            title = title,
            feedType = feedType,
            dataType = dataType,
            widgetData = widgetData,
            scrollType = scrollType,
            scrollSize = scrollSize,
            dataLimit = dataLimit,
            viewAllFlag = viewAllFlag,
            sharingMessage = sharingMessage,
            viewMoreParams = viewMoreParams?.let(::mapViewMoreParams),
            homeFeedList = mapItems(apiHomeFeedList, title),
            description = description,
            buttonText = buttonText,
            courseLogo = courseLogo,
            courseId = courseId,
            examFilter = mapItems(examFilter, title),
            otherList = mapItems(otherList, title),
            image = image,
            isMultiSelect = isMultiSelect == 1,
            submitUrlEndpoint = submitUrlEndpoint,
            otherListImage = otherListImage,
            headerImage = headerImage,
            bottomText = bottomText,
            button = button?.let { HomeButtonEntity(it.text.orEmpty(), it.clickEvent.orEmpty(), it.pageData) },
            playListId = playListId,
            resourceType = resourceType,
            backgroundColor = backgroundColor ?: "#009688"
        )
    }

    /** Each item keeps the title of its category (categoryTitle, which the API sends on the category). */
    private fun mapItems(items: List<ApiHomeFeedMegaModel>?, categoryTitle: String?): List<HomeFeedItem>? =
        items?.mapNotNull { it.categoryTitle = categoryTitle.orEmpty(); homeFeedMapper.map(it) }

    /**
     * Copies the view-more parameters field by field into the domain type, renaming playlistTitle
     * to playListTitle and islast to isLast. A null apiActionData gives a null actionData.
     */
    private fun mapViewMoreParams(params: ApiViewMoreParams) = ViewMoreParams(
        actionActivity = params.actionActivity,
        actionData = params.apiActionData?.let {
            ActionData(
                pdfUrl = it.pdfUrl, pdfPackage = it.pdfPackage, page = it.page, qid = it.qid,
                playListId = it.playListId, playlistTitle = it.playlistTitle, isLast = it.isLast,
                chapterId = it.chapterId, exerciseName = it.exerciseName, id = it.id, type = it.type,
                studentClass = it.studentClass, course = it.course, chapter = it.chapter,
                externalUrl = it.externalUrl, contestId = it.contestId, levelOne = it.levelOne,
                tagKey = it.tagKey, tagValue = it.tagValue, facultyId = it.facultyId, ecmId = it.ecmId
            )
        },
        classX = params.classX,
        course = params.course,
        playlistId = params.playlistId,
        playListTitle = params.playlistTitle,
        isLast = params.islast
    )
}

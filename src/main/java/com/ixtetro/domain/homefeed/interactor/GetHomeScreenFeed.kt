/*
 * Builds the flat, ordered list of items that the home screen renders from one page of feed
 * categories fetched through HomeFeedRepository. Both public methods pass Param's page number and
 * feature ids to the repository and hand the returned categories to buildFeedItems; the rating
 * variant wraps the result together with the second value of the repository's pair. For each
 * category, buildFeedItems decides whether a header goes first and which item type follows, based
 * on widgetData, scrollType and dataType. The companion constants are the exact strings those
 * fields are compared with.
 */
package com.ixtetro.domain.homefeed.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.homescreen.repository.HomeFeedRepository
import com.ixtetro.domain.homefeed.entites.model.ChallengeHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.ExamHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.HeaderHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.HomeFeed
import com.ixtetro.domain.homefeed.entites.model.HomeFeedCategoryEntity
import com.ixtetro.domain.homefeed.entites.model.HomeFeedItem
import com.ixtetro.domain.homefeed.entites.model.HomeFeedWidgetEntity
import com.ixtetro.domain.homefeed.entites.model.HorizontalBannerHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.HorizontalCardHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.HorizontalCarouselHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.SubjectListHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.TopicBoosterHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.ViewPagerHomeFeedEntity
import io.reactivex.Single

class GetHomeScreenFeed(private val homeScreenRepository: HomeFeedRepository) {

    /**
     * Items are built inside Single.fromCallable after the categories arrive, so a failed non-null
     * assertion in buildFeedItems reaches the subscriber as an error of this Single rather than
     * being thrown to the caller.
     */
    fun getHomeFeed(param: Param) = homeScreenRepository.getHomeFeedCategories(param.pageNumber, param.featureIds)
        .flatMap { homeFeedCategoryListTemp ->
            Single.fromCallable<List<HomeFeedItem>> {
                buildFeedItems(homeFeedCategoryListTemp)
            }
        }

    /** A page's items as getHomeFeed builds them, with the student's rating prompt that came with them. */
    fun getHomeFeedWithRating(param: Param) = homeScreenRepository.getHomeFeed(param.pageNumber, param.featureIds)
        .map { HomeFeed(buildFeedItems(it.first), it.second) }

    /**
     * Categories are handled in input order, and each contributes an optional header followed by
     * one widget, horizontal or grid item, or by all of its own items when vertical. A category
     * whose scrollType is none of the three constants, or a grid category with an unlisted
     * dataType, contributes at most its header. An empty input gives an empty list.
     */
    private fun buildFeedItems(homeFeedCategoryList: List<HomeFeedCategoryEntity>):
            List<HomeFeedItem> {
        val homeFeedItem: MutableList<HomeFeedItem> = mutableListOf()
        // index is the category's position in the input, not in the output. If the first category
        // is vertical with four items and the second is a challenge, the challenge gets index 1
        // although at least four items precede it.
        homeFeedCategoryList.forEachIndexed { index, homeFeedCategoryEntity ->
            // Categories with their own layout get no separate header item
            if (homeFeedCategoryEntity.dataType != null
                && homeFeedCategoryEntity.dataType != STRUCTURED_COURSE_TYPE
                && homeFeedCategoryEntity.dataType != GRID_MULTI_SELECT_TYPE
                && homeFeedCategoryEntity.dataType != GRID_SINGLE_SELECT_TYPE
                && homeFeedCategoryEntity.dataType != CHALLENGE_OF_THE_DAY_TYPE
                && homeFeedCategoryEntity.dataType != TOPIC_BOOSTER
                && homeFeedCategoryEntity.dataType != BOARD_EXAM_BOOSTER
                && homeFeedCategoryEntity.dataType != EXAM_CORNER
                && homeFeedCategoryEntity.dataType != SUBJECT_TYPE
                && homeFeedCategoryEntity.dataType != WIDGET_TYPE
            ) {
                // A header also needs a non-null dataType and title. When both hold, viewAllFlag
                // must be non-null, because the !! would otherwise throw and fail the whole page.
                homeFeedCategoryEntity.title?.let {
                    homeFeedItem.add(
                        HeaderHomeFeedEntity(
                            it,
                            homeFeedCategoryEntity.viewMoreParams,
                            homeFeedCategoryEntity.dataType,
                            homeFeedCategoryEntity.viewAllFlag!!
                        )
                    )
                }
            }

            // The widget check runs first and succeeds only when widgetData is present. A
            // widget-type category without it falls through to the scrollType branches, and since
            // widget type is excluded above, it gets no header either way.
            if (homeFeedCategoryEntity.dataType == WIDGET_TYPE && homeFeedCategoryEntity.widgetData != null) {
                homeFeedItem.add(HomeFeedWidgetEntity(homeFeedCategoryEntity.widgetData))
            } else
                when (homeFeedCategoryEntity.scrollType) {
                    SCROLL_TYPE_HORIZONTAL -> {
                        // Banner and card are not in the header exclusion list, so a titled banner
                        // or card category yields a header item followed by an item carrying the
                        // same title.
                        if (homeFeedCategoryEntity.dataType == "banner") {
                            homeFeedItem.add(
                                HorizontalBannerHomeFeedEntity(
                                    homeFeedCategoryEntity.scrollSize ?: "1",
                                    homeFeedCategoryEntity.homeFeedList!!,
                                    homeFeedCategoryEntity.sharingMessage ?: "Quizly से ये Download करें और अपनी Padhai बनाएं और भी Mazedaar -",
                                    homeFeedCategoryEntity.title ?: ""
                                )
                            )
                        } else if (homeFeedCategoryEntity.dataType == "card") {
                            homeFeedItem.add(
                                HorizontalCardHomeFeedEntity(
                                    homeFeedCategoryEntity.scrollSize ?: "1",
                                    homeFeedCategoryEntity.homeFeedList!!,
                                    homeFeedCategoryEntity.sharingMessage ?: "Quizly से ये Download करें और अपनी Padhai बनाएं और भी Mazedaar -",
                                    homeFeedCategoryEntity.title ?: ""
                                )
                            )
                        } else if (homeFeedCategoryEntity.dataType == STRUCTURED_COURSE_TYPE) {
                            // Only horizontal structured-course categories reach this branch. Here
                            // courseId, headerImage, bottomText and homeFeedList must all be
                            // non-null, while the other fields pass through as they are.
                            homeFeedItem.add(
                                ViewPagerHomeFeedEntity(
                                    homeFeedCategoryEntity.title,
                                    homeFeedCategoryEntity.description,
                                    homeFeedCategoryEntity.buttonText,
                                    homeFeedCategoryEntity.courseLogo,
                                    homeFeedCategoryEntity.courseId!!,
                                    homeFeedCategoryEntity.scrollSize ?: "1",
                                    homeFeedCategoryEntity.headerImage!!,
                                    homeFeedCategoryEntity.bottomText!!,
                                    homeFeedCategoryEntity.button,
                                    homeFeedCategoryEntity.homeFeedList!!
                                )
                            )
                        } else if (homeFeedCategoryEntity.dataType == SUBJECT_TYPE) {
                            // Subject lists need only homeFeedList to be non-null; a missing
                            // scrollSize becomes "1", as in the other horizontal items.
                            homeFeedItem.add(
                                SubjectListHomeFeedEntity(
                                    homeFeedCategoryEntity.feedType,
                                    homeFeedCategoryEntity.title,
                                    homeFeedCategoryEntity.image,
                                    homeFeedCategoryEntity.scrollSize ?: "1",
                                    homeFeedCategoryEntity.submitUrlEndpoint,
                                    homeFeedCategoryEntity.homeFeedList!!
                                )
                            )
                        } else {
                            // Fallback for every other horizontal dataType, including null. For
                            // example, a horizontal widget-type category with no widgetData ends
                            // up here as a carousel, with sharingMessage and title replaced by
                            // defaults when missing.
                            homeFeedItem.add(
                                HorizontalCarouselHomeFeedEntity(
                                    homeFeedCategoryEntity.scrollSize ?: "1",
                                    homeFeedCategoryEntity.id,
                                    homeFeedCategoryEntity.feedType,
                                    homeFeedCategoryEntity.homeFeedList!!,
                                    homeFeedCategoryEntity.sharingMessage ?: "Quizly से ये Download करें और अपनी Padhai बनाएं और भी Mazedaar -",
                                    homeFeedCategoryEntity.title ?: ""
                                )
                            )
                        }

                    }

                    SCROLL_TYPE_VERTICAL -> {
                        // Vertical categories are flattened: their own items are appended one by
                        // one with no wrapper, so a category of three items adds three entries
                        // after any header. homeFeedList must be non-null.
                        homeFeedItem.addAll(homeFeedCategoryEntity.homeFeedList!!)
                    }

                    // Grid handling uses separate ifs, but dataType holds a single value, so at
                    // most one item is added. A grid category of any other dataType, EXAM_CORNER
                    // included, adds no item here.
                    SCROLL_TYPE_GRID -> {

                        // Multi-select and single-select grids build the same ExamHomeFeedEntity;
                        // whether selection is multiple comes from the category's isMultiSelect
                        // field, not from which dataType matched. dataLimit, submitUrlEndpoint and
                        // otherListImage must be non-null.
                        if (homeFeedCategoryEntity.dataType == GRID_MULTI_SELECT_TYPE) {

                            homeFeedItem.add(
                                ExamHomeFeedEntity(
                                    homeFeedCategoryEntity.title ?: "",
                                    homeFeedCategoryEntity.image ?: "",
                                    homeFeedCategoryEntity.dataLimit!!,
                                    homeFeedCategoryEntity.homeFeedList,
                                    homeFeedCategoryEntity.otherList,
                                    homeFeedCategoryEntity.isMultiSelect,
                                    homeFeedCategoryEntity.submitUrlEndpoint!!,
                                    homeFeedCategoryEntity.feedType,
                                    homeFeedCategoryEntity.otherListImage!!
                                )
                            )
                        }

                        // Same construction as the multi-select case above; only the matched
                        // dataType string differs.
                        if (homeFeedCategoryEntity.dataType == GRID_SINGLE_SELECT_TYPE) {

                            homeFeedItem.add(
                                ExamHomeFeedEntity(
                                    homeFeedCategoryEntity.title ?: "",
                                    homeFeedCategoryEntity.image ?: "",
                                    homeFeedCategoryEntity.dataLimit!!,
                                    homeFeedCategoryEntity.homeFeedList,
                                    homeFeedCategoryEntity.otherList,
                                    homeFeedCategoryEntity.isMultiSelect,
                                    homeFeedCategoryEntity.submitUrlEndpoint!!,
                                    homeFeedCategoryEntity.feedType,
                                    homeFeedCategoryEntity.otherListImage!!
                                )
                            )
                        }

                        // Challenge items take the category index traced above and fall back to id
                        // 0 when id is missing. submitUrlEndpoint and backgroundColor must be
                        // non-null.
                        if (homeFeedCategoryEntity.dataType == CHALLENGE_OF_THE_DAY_TYPE) {
                            homeFeedItem.add(
                                ChallengeHomeFeedEntity(
                                    homeFeedCategoryEntity.feedType,
                                    index,
                                    homeFeedCategoryEntity.id ?: 0,
                                    homeFeedCategoryEntity.title ?: "",
                                    homeFeedCategoryEntity.image ?: "",
                                    homeFeedCategoryEntity.homeFeedList,
                                    homeFeedCategoryEntity.submitUrlEndpoint!!,
                                    homeFeedCategoryEntity.backgroundColor!!
                                )
                            )
                        }

                        if (homeFeedCategoryEntity.dataType == TOPIC_BOOSTER) {
                            homeFeedItem.add(
                                TopicBoosterHomeFeedEntity(
                                    homeFeedCategoryEntity.feedType,
                                    index,
                                    homeFeedCategoryEntity.id ?: 0,
                                    homeFeedCategoryEntity.title ?: "",
                                    homeFeedCategoryEntity.image ?: "",
                                    homeFeedCategoryEntity.homeFeedList,
                                    homeFeedCategoryEntity.submitUrlEndpoint!!,
                                    homeFeedCategoryEntity.backgroundColor!!
                                )
                            )
                        }

                        // Board exam boosters are also built as TopicBoosterHomeFeedEntity, so
                        // once built they differ from topic boosters only in the field values they
                        // carry, such as feedType.
                        if (homeFeedCategoryEntity.dataType == BOARD_EXAM_BOOSTER) {
                            homeFeedItem.add(
                                TopicBoosterHomeFeedEntity(
                                    homeFeedCategoryEntity.feedType,
                                    index,
                                    homeFeedCategoryEntity.id ?: 0,
                                    homeFeedCategoryEntity.title ?: "",
                                    homeFeedCategoryEntity.image ?: "",
                                    homeFeedCategoryEntity.homeFeedList,
                                    homeFeedCategoryEntity.submitUrlEndpoint!!,
                                    homeFeedCategoryEntity.backgroundColor!!
                                )
                            )
                        }
                    }
                }
        }
        // Exposed as a List; a new list is created on every call, so no item list is shared
        // between pages.
        return homeFeedItem
    }

    /**
     * Holds the page number and feature ids that both public methods pass unchanged to the
     * repository.
     */
    @Keep
    class Param(val pageNumber: Int, val featureIds: List<Int>)

    /**
     * These strings are compared with == against the category's fields, so matching is exact and
     * case-sensitive: "widget" and "Horizontal" differ in case from the other type strings and
     * must arrive exactly so. Banner and card are matched against inline literals instead.
     */
    companion object {

        const val SUBJECT_TYPE = "SUBJECT"
        const val GRID_MULTI_SELECT_TYPE = "GRID_MULTI_SELECT"
        const val GRID_SINGLE_SELECT_TYPE = "GRID_SINGLE_SELECT"
        const val CHALLENGE_OF_THE_DAY_TYPE = "CHALLENGE_OF_THE_DAY"
        const val TOPIC_BOOSTER = "TOPIC_BOOSTER"
        const val EXAM_CORNER = "EXAM_CORNER"
        const val BOARD_EXAM_BOOSTER = "BOARD_EXAM_BOOSTER"
        const val SCROLL_TYPE_HORIZONTAL = "Horizontal"
        const val SCROLL_TYPE_VERTICAL = "Vertical"
        const val SCROLL_TYPE_GRID = "Grid"
        const val STRUCTURED_COURSE_TYPE = "STRUCTURED_COURSE"
        const val WIDGET_TYPE = "widget"
    }

}

/*
 * Converts home-feed domain entities into list view items, one view item per entity, each tagged
 * with a layout resource as its viewType. mapFeedItem checks the entity's runtime type and hands
 * it to a dedicated mapper. Container entities send their children back through mapFeedItem by way
 * of mapHomeFeedItems, so nested feeds are mapped recursively. A scroll size string, a sharing
 * message and a header title travel down this path: leaf mappers turn the scroll size into an
 * aspect ratio with computeAspectRatio, and containers swap in their own values before recursing.
 * JSON page data becomes string maps through parsePageData, and action data is copied field by
 * field into the UI model.
 */
package com.ixtetro.home.mapper

import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.common.contentlock.ContentLock
import com.ixtetro.domain.homefeed.entites.model.BannerHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.ChallengeHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.ChallengeQuestionItemEntity
import com.ixtetro.domain.homefeed.entites.model.ContestHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.ExamHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.ExamItemEntity
import com.ixtetro.domain.homefeed.entites.model.HeaderHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.HomeButtonEntity
import com.ixtetro.domain.homefeed.entites.model.HomeFeedItem
import com.ixtetro.domain.homefeed.entites.model.HomeFeedWidgetEntity
import com.ixtetro.domain.homefeed.entites.model.HorizontalBannerHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.HorizontalCardHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.HorizontalCarouselHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.NcertHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.PdfHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.PhotoHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.QuizHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.StructuredCourseHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.SubjectHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.SubjectListHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.TopicBoosterHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.TopicHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.VideoHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.ViewPagerHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.WhatsappHomeFeedEntity
import com.ixtetro.home.model.ActionData
import com.ixtetro.home.model.BannerFeedViewItem
import com.ixtetro.home.model.ChallengeFeedViewItem
import com.ixtetro.home.model.ChallengeOptionViewItem
import com.ixtetro.home.model.ChallengeQuestionViewItem
import com.ixtetro.home.model.ContestFeedViewItem
import com.ixtetro.home.model.CourseImageViewItem
import com.ixtetro.home.model.FeedWidgetViewItem
import com.ixtetro.home.model.GridFeedViewItem
import com.ixtetro.home.model.GridListViewItem
import com.ixtetro.home.model.HeaderFeedViewItem
import com.ixtetro.home.model.HomeButtonModel
import com.ixtetro.home.model.HomeFeedViewItem
import com.ixtetro.home.model.HorizontalBannerFeedViewItem
import com.ixtetro.home.model.HorizontalCardFeedViewItem
import com.ixtetro.home.model.HorizontalCarouselFeedViewItem
import com.ixtetro.home.model.NcertFeedViewItem
import com.ixtetro.home.model.PdfFeedViewItem
import com.ixtetro.home.model.PhotoFeedViewItem
import com.ixtetro.home.model.QuizFeedViewItem
import com.ixtetro.home.model.SubjectFeedViewItem
import com.ixtetro.home.model.SubjectListFeedViewItem
import com.ixtetro.home.model.TopicBoosterFeedViewItem
import com.ixtetro.home.model.TopicFeedViewItem
import com.ixtetro.home.model.VideoFeedViewItem
import com.ixtetro.home.model.ViewMoreParams
import com.ixtetro.home.model.ViewPagerFeedViewItem
import com.ixtetro.home.model.WhatsappFeedViewItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Has no fields, and every method works only on its arguments, so one instance can map any number
 * of items in any order.
 */
class HomeFeedMapper {

    companion object

    /**
     * Entry point for a single top-level item. It passes "1px" as the scroll size, which
     * computeAspectRatio strips to "1" and turns into "16:9" for leaf items. It also passes a
     * fixed sharing message and an empty header title. Container entities still replace all three
     * with their own values before their children are mapped.
     */
    fun toFeedViewItem(
        srcObject: HomeFeedItem
    ): HomeFeedViewItem {
        return mapFeedItem(
            srcObject,
            "1px",
            "ExampleApp \u0938\u0947 \u092f\u0947 Download \u0915\u0930\u0947\u0902 \u0914\u0930 \u0905\u092a\u0928\u0940 Padhai \u092c\u0928\u093e\u090f\u0902 \u0914\u0930 \u092d\u0940 Mazedaar -",
            ""
        )
    }

    /**
     * Only the TopicHomeFeedEntity branch uses headerTitle. Banner and Whatsapp use the scroll
     * size and message but not the title. The container, header, course, view pager, exam,
     * challenge, topic booster, subject list and widget branches ignore all three string arguments
     * and use whatever the entity itself carries.
     */
    fun mapFeedItem(
        homeFeedItems: HomeFeedItem,
        scrollSize: String,
        sharingMessage: String,
        headerTitle: String
    ): HomeFeedViewItem {
        return when (homeFeedItems) {
            is PdfHomeFeedEntity -> {
                mapPdf(
                    homeFeedItems,
                    scrollSize,
                    sharingMessage
                )
            }
            is PhotoHomeFeedEntity -> {
                mapPhoto(
                    homeFeedItems,
                    scrollSize,
                    sharingMessage
                )
            }
            is VideoHomeFeedEntity -> {
                mapVideo(
                    homeFeedItems,
                    scrollSize,
                    sharingMessage
                )
            }
            is ContestHomeFeedEntity -> {
                mapContest(
                    homeFeedItems,
                    scrollSize,
                    sharingMessage
                )
            }
            is QuizHomeFeedEntity -> {
                mapQuiz(
                    homeFeedItems,
                    scrollSize,
                    sharingMessage
                )
            }
            is NcertHomeFeedEntity -> {
                mapNcert(
                    homeFeedItems,
                    scrollSize,
                    sharingMessage
                )
            }
            is HorizontalCarouselHomeFeedEntity -> {
                mapHorizontalCarousel(homeFeedItems)
            }
            is HorizontalCardHomeFeedEntity -> {
                mapHorizontalCard(homeFeedItems)
            }
            is HorizontalBannerHomeFeedEntity -> {
                mapHorizontalBanner(homeFeedItems)
            }
            is HeaderHomeFeedEntity -> {
                mapHeader(homeFeedItems)
            }
            is TopicHomeFeedEntity -> {
                mapTopic(
                    homeFeedItems,
                    scrollSize,
                    sharingMessage,
                    headerTitle
                )
            }
            is BannerHomeFeedEntity -> {
                mapBanner(
                    homeFeedItems,
                    scrollSize,
                    sharingMessage
                )
            }
            is WhatsappHomeFeedEntity -> {
                mapWhatsapp(
                    homeFeedItems,
                    scrollSize,
                    sharingMessage
                )
            }
            is StructuredCourseHomeFeedEntity -> {
                mapCourseImage(homeFeedItems)
            }
            is ViewPagerHomeFeedEntity -> {
                mapViewPager(homeFeedItems)
            }
            is ExamHomeFeedEntity -> {
                mapExam(homeFeedItems)
            }
            is ChallengeHomeFeedEntity -> {
                // Challenge and topic booster mappers take the entity's own position as a separate
                // argument and copy it into the view item unchanged.
                mapChallenge(homeFeedItems.position, homeFeedItems)
            }
            is TopicBoosterHomeFeedEntity -> {
                mapTopicBooster(homeFeedItems.position, homeFeedItems)
            }
            is SubjectListHomeFeedEntity -> {
                mapSubjectList(homeFeedItems)
            }
            is HomeFeedWidgetEntity -> {
                mapWidget(homeFeedItems)
            }
            else -> {
                // Any type without a branch above ends mapping here with a message-less
                // IllegalArgumentException, which also stops every enclosing container mapping. A
                // new entity type needs a branch here, and then works inside containers too.
                throw IllegalArgumentException()
            }
        }
    }

    private fun mapHomeFeedItems(
        homeFeedItems: List<HomeFeedItem>,
        scrollSize: String,
        sharingMessage: String,
        headerTitle: String
    ): List<HomeFeedViewItem> {
        // Children get the container's values, not the original caller's. For example, a carousel
        // whose scrollSize is "2.5" gives every leaf child the ratio "1:1", even though the
        // top-level call used "1px".
        return homeFeedItems.map {
            mapFeedItem(it, scrollSize, sharingMessage, headerTitle)
        }
    }

    /**
     * Builds a structured-course pager whose pages are mapped inline rather than through
     * mapCourseImage. Each page therefore keeps its own text, whereas mapCourseImage always sets
     * text to "". scrollSize here is the entity's own, since this mapper takes no scroll argument.
     */
    private fun mapViewPager(entity: ViewPagerHomeFeedEntity): ViewPagerFeedViewItem {
        return entity.run {
            ViewPagerFeedViewItem(
                title = title,
                description = description,
                buttonText = buttonText,
                courseLogo = courseLogo,
                courseId = courseId,
                scrollSize = scrollSize,
                headerImage = headerImage,
                bottomText = bottomText,
                button = mapHomeButton(button),
                homeFeedItems = (homeFeedItems as List<StructuredCourseHomeFeedEntity>).map {
                    // The arguments are positional, so their order must match the
                    // CourseImageViewItem constructor. mapCourseImage passes the same fields by
                    // name in the same order.
                    CourseImageViewItem(
                        it.id,
                        it.subject,
                        it.thumbnailUrl,
                        it.text,
                        it.videoUrl,
                        it.structuredCourseId,
                        it.structuredCourseDetailId,
                        parsePageData(it.pageData) as HashMap<String, String>,
                        it.event,
                        R.layout.item_course
                    )
                },
                viewType = R.layout.item_structured_course
            )
        }
    }

    /**
     * A null button gives null. Otherwise the text and event are copied and the button's JSON page
     * data is flattened into a string map by parsePageData.
     */
    private fun mapHomeButton(entity: HomeButtonEntity?): HomeButtonModel? {
        return entity?.let {
            HomeButtonModel(
                text = it.text,
                event = it.event,
                pageData = parsePageData(it.pageData) as HashMap<String, String>
            )
        }
    }

    // Strips lowercase unit letters (e.g. "1px" -> "1") and picks the aspect ratio for that size
    private fun computeAspectRatio(scrollSize: String): String {
        // Only lowercase letters are removed, so "2.5dp" becomes "2.5" and gives "1:1", while
        // "1px" becomes "1" and gives "16:9". "1PX" keeps its letters, matches no case and falls
        // to the "1:1" default. Only an exact "1" after stripping yields "16:9".
        return when (scrollSize.replace(Regex("([a-z])"), "")) {
            "2", "2.5", "1.5" -> {
                "1:1"
            }
            "1" -> {
                "16:9"
            }
            else -> {
                "1:1"
            }
        }
    }

    /**
     * Wraps the entity's widget object as it is, with no conversion of its contents.
     */
    private fun mapWidget(entity: HomeFeedWidgetEntity): HomeFeedViewItem {
        return entity.run {
            FeedWidgetViewItem(
                widget = widget
            )
        }
    }

    /**
     * Maps a widget holding several quiz questions, and every question becomes its own question
     * view item. list must be non-null, because the !! throws NullPointerException otherwise.
     * Every element must be a ChallengeQuestionItemEntity, or the cast throws ClassCastException.
     */
    private fun mapTopicBooster(
        position: Int,
        widgetItem: TopicBoosterHomeFeedEntity
    ): HomeFeedViewItem {
        // Inside this run, widgetName, submitUrlEndpoint, title and backgroundColor refer to the
        // widget. Question fields are read through challengeQuestionItem.
        return widgetItem.run {
            TopicBoosterFeedViewItem(
                widgetName = widgetName,
                position = position,
                id = id,
                title = title,
                image = imageUrl,
                questionList = list!!.mapIndexed { index, challengeQuestionItem ->
                    ChallengeQuestionViewItem(
                        position = index,
                        questionId = (challengeQuestionItem as ChallengeQuestionItemEntity).questionId,
                        questionTitle = challengeQuestionItem.title,
                        isSubmitted = challengeQuestionItem.isSubmitted,
                        submittedOption = challengeQuestionItem.submittedOption,
                        options = challengeQuestionItem.options.mapIndexed { optionsIndex, challengeOptionEntity ->
                            ChallengeOptionViewItem(
                                position = optionsIndex,
                                optionNumber = (65 + optionsIndex).toChar().toString(),
                                optionCode = challengeOptionEntity.optionCode,
                                optionTitle = challengeOptionEntity.optionTitle,
                                isAnswer = challengeOptionEntity.isAnswer,
                                optionStatus = when (challengeQuestionItem.isSubmitted) {
                                    // For a submitted question, the correct option shows 1, the
                                    // wrongly chosen option shows 2 and every other option shows
                                    // 0. If nothing is submitted, all options show 0. Example:
                                    // options a, b and c, answer b, submitted c gives statuses 0,
                                    // 1 and 2. If the submitted option is also the answer, it
                                    // shows 1, because the answer check comes first.
                                    1 -> {
                                        if (challengeOptionEntity.isAnswer == 1) {
                                            1
                                        } else {
                                            if (challengeOptionEntity.optionCode == challengeQuestionItem.submittedOption) {
                                                2
                                            } else {
                                                0
                                            }
                                        }
                                    }
                                    else -> 0
                                },
                                viewType = R.layout.item_home_feed_challenge_option
                            )
                        },
                        submitUrlEndpoint = submitUrlEndpoint,
                        widgetName = widgetName,
                        resourceType = challengeQuestionItem.resourceType,
                        viewType = R.layout.item_home_feed_topic_booster_question
                    )
                },
                backgroundColor = backgroundColor,
                viewType = R.layout.item_home_feed_topic_booster
            )
        }
    }

    /**
     * Works like mapTopicBooster but shows only the first question. list must be non-null and
     * contain at least one element, which must be a ChallengeQuestionItemEntity; any later
     * questions are dropped.
     */
    private fun mapChallenge(
        position: Int,
        widgetItem: ChallengeHomeFeedEntity
    ): HomeFeedViewItem {
        return widgetItem.run {
            ChallengeFeedViewItem(
                position = position,
                id = id,
                title = title,
                image = imageUrl,
                question = (widgetItem.list!![0] as ChallengeQuestionItemEntity).run {
                    ChallengeQuestionViewItem(
                        position = 0,
                        questionId = questionId,
                        questionTitle = title,
                        isSubmitted = isSubmitted,
                        submittedOption = submittedOption,
                        options = options.mapIndexed { index, challengeOptionEntity ->
                            ChallengeOptionViewItem(
                                position = index,
                                optionNumber = (65 + index).toChar().toString(),
                                optionCode = challengeOptionEntity.optionCode,
                                optionTitle = challengeOptionEntity.optionTitle,
                                isAnswer = challengeOptionEntity.isAnswer,
                                optionStatus = when (isSubmitted) {
                                    // Uses the same status rule as the topic booster: correct
                                    // option 1, wrongly chosen option 2, all others 0, and every
                                    // option 0 before submission.
                                    1 -> {
                                        if (challengeOptionEntity.isAnswer == 1) {
                                            1
                                        } else {
                                            if (challengeOptionEntity.optionCode == submittedOption) {
                                                2
                                            } else {
                                                0
                                            }
                                        }
                                    }
                                    else -> 0
                                },
                                viewType = R.layout.item_home_feed_challenge_option
                            )
                        },
                        submitUrlEndpoint = widgetItem.submitUrlEndpoint,
                        widgetName = widgetItem.widgetName,
                        resourceType = resourceType,
                        viewType = R.layout.item_home_feed_challenge
                    )
                },
                backgroundColor = backgroundColor,
                viewType = R.layout.item_home_feed_challenge
            )
        }
    }

    /**
     * Leaf mapper: it copies display fields and derives the ratio from the passed scroll size, so
     * "1.5dp" gives "1:1" and "1px" gives "16:9".
     */
    private fun mapContest(
        entity: ContestHomeFeedEntity,
        scrollSize: String,
        sharingMessage: String
    ): ContestFeedViewItem {
        return entity.run {
            ContestFeedViewItem(
                id = id,
                type = type,
                title = title,
                description = description,
                imageUrl = imageUrl,
                buttonBgColor = buttonBgColor,
                buttonText = buttonText,
                buttonTextColor = buttonTextColor,
                scrollSize = scrollSize,
                ratio = computeAspectRatio(scrollSize),
                sharingMessage = sharingMessage,
                categoryTitle = categoryTitle,
                viewType = R.layout.item_contest_feed
            )
        }
    }

    /**
     * The entity's playlistId is stored under playlist_id. The lock state pairs subjectName with
     * isLocked in a ContentLock. The ratio comes from the caller's scroll size, as in the other
     * leaf mappers.
     */
    private fun mapNcert(
        entity: NcertHomeFeedEntity,
        scrollSize: String,
        sharingMessage: String
    ): NcertFeedViewItem {
        return entity.run {
            NcertFeedViewItem(
                id = id,
                type = type,
                title = title,
                imageUrl = imageUrl,
                classX = classX,
                description = description,
                page = page,
                capsuleBgColor = capsuleBgColor,
                capsuleTextColor = capsuleTextColor,
                endGradient = endGradient,
                startGradient = startGradient,
                midGradient = midGradient,
                scrollSize = scrollSize,
                ratio = computeAspectRatio(scrollSize),
                sharingMessage = sharingMessage,
                playlist_id = playlistId,
                categoryTitle = categoryTitle,
                contentLock = ContentLock(subjectName, isLocked),
                isLast = isLast,
                viewType = R.layout.item_ncert_feed
            )
        }
    }

    /**
     * The domain action data goes through mapActionDetails, so a missing actionData stays null.
     * The remaining package and location fields are copied unchanged, and the lock state is
     * wrapped in a ContentLock.
     */
    private fun mapPdf(
        entity: PdfHomeFeedEntity,
        scrollSize: String,
        sharingMessage: String
    ): PdfFeedViewItem {
        return entity.run {
            PdfFeedViewItem(
                id = id,
                type = type,
                title = title,
                description = description,
                actionActivity = actionActivity,
                actionData = mapActionDetails(actionData),
                classX = classX,
                level1 = level1,
                level2 = level2,
                location = location,
                packageX = packageX,
                packageId = packageId,
                packageOrder = packageOrder,
                status = status,
                imgUrl = imgUrl,
                scrollSize = scrollSize,
                ratio = computeAspectRatio(scrollSize),
                sharingMessage = sharingMessage,
                categoryTitle = categoryTitle,
                contentLock = ContentLock(subjectName, isLocked),
                viewType = R.layout.item_pdf_feed_homepage
            )
        }
    }

    /**
     * Copies only the image and title fields, and adds the derived ratio and the caller's sharing
     * message.
     */
    private fun mapPhoto(
        entity: PhotoHomeFeedEntity,
        scrollSize: String,
        sharingMessage: String
    ): PhotoFeedViewItem {
        return entity.run {
            PhotoFeedViewItem(
                id = id,
                type = type,
                title = title,
                imageUrl = imageUrl,
                scrollSize = scrollSize,
                ratio = computeAspectRatio(scrollSize),
                sharingMessage = sharingMessage,
                categoryTitle = categoryTitle,
                viewType = R.layout.item_photo_feed
            )
        }
    }

    /**
     * Copies the test scheduling, attempt and question-count fields unchanged. bottomWidgetEntity
     * is passed through as the domain object, not converted.
     */
    private fun mapQuiz(
        entity: QuizHomeFeedEntity,
        scrollSize: String,
        sharingMessage: String
    ): QuizFeedViewItem {
        return entity.run {
            QuizFeedViewItem(
                id = id,
                type = type,
                title = title,
                description = description,
                buttonBgColor = buttonBgColor,
                buttonText = buttonText,
                imageUrl = imageUrl,
                buttonTextColor = buttonTextColor,
                unpublishTime = unpublishTime,
                testSubscriptionId = testSubscriptionId,
                attemptCount = attemptCount,
                publishTime = publishTime,
                testId = testId,
                classCode = classCode,
                subjectCode = subjectCode,
                chapterCode = chapterCode,
                durationInMin = durationInMin,
                solutionPdf = solutionPdf,
                totalQuestions = totalQuestions,
                isActive = isActive,
                ruleId = ruleId,
                canAttempt = canAttempt,
                numberOfQuestions = numberOfQuestions,
                scrollSize = scrollSize,
                ratio = computeAspectRatio(scrollSize),
                sharingMessage = sharingMessage,
                categoryTitle = categoryTitle,
                bottomWidgetEntity = bottomWidgetEntity,
                viewType = R.layout.item_quiztimer_feed
            )
        }
    }

    /**
     * Alongside the usual ratio and lock mapping, this mapper formats the view count and supplies
     * a resource type.
     */
    private fun mapVideo(
        entity: VideoHomeFeedEntity,
        scrollSize: String,
        sharingMessage: String
    ): VideoFeedViewItem {
        return entity.run {
            VideoFeedViewItem(
                id = id,
                type = type,
                imageUrl = imageUrl,
                title = title,
                capsuleBgColor = capsuleBgColor,
                capsuleText = capsuleText,
                capsuleTextColor = capsuleTextColor,
                chapter = chapter,
                description = description,
                endGradient = endGradient,
                startGradient = startGradient,
                midGradient = midGradient,
                page = page,
                duration = duration,
                durationTextColor = durationTextColor,
                durationBgColor = durationBgColor,
                views = if (views == null) null else AppUtils.formatViewCount(views.toString()),
                scrollSize = scrollSize,
                ratio = computeAspectRatio(scrollSize),
                playlistId = playlistId,
                sharingMessage = sharingMessage,
                categoryTitle = categoryTitle,
                contentLock = ContentLock(subjectName, isLocked),
                bookMeta = bookMeta,
                subjectImage = subjectImage,
                layoutType = layoutType,
                viewType = R.layout.item_video_feed,
                resourceType = if (resourceType.isNullOrBlank()) "video" else resourceType
            )
        }
    }

    /**
     * Used both for a standalone course item and, through its own code path, by mapViewPager. This
     * version always sets text to "", whatever the entity holds.
     */
    private fun mapCourseImage(entity: StructuredCourseHomeFeedEntity): CourseImageViewItem {
        return entity.run {
            CourseImageViewItem(
                id = id,
                subject = subject,
                thumbnailUrl = thumbnailUrl,
                text = "",
                videoUrl = videoUrl,
                structuredCourseId = structuredCourseId,
                structuredCourseDetailId = structuredCourseDetailId,
                pageData = parsePageData(pageData) as HashMap<String, String>,
                event = event,
                viewType = R.layout.item_course
            )
        }
    }

    /**
     * Container mapper: its own scrollSize, sharingMessage and headerTitle are handed to every
     * child through mapHomeFeedItems. The carousel keeps its id and itemType for itself.
     */
    private fun mapHorizontalCarousel(entity: HorizontalCarouselHomeFeedEntity): HorizontalCarouselFeedViewItem {
        return entity.run {
            HorizontalCarouselFeedViewItem(
                scrollSize = scrollSize,
                id = id,
                itemType = itemType,
                homeFeedItems = mapHomeFeedItems(
                    homeFeedItems = homeFeedItems,
                    scrollSize = scrollSize,
                    sharingMessage = sharingMessage,
                    headerTitle = headerTitle
                ),
                viewType = R.layout.item_horizontal_carousel_feed,
                sharingMessage = sharingMessage
            )
        }
    }

    /**
     * Same recursion as the carousel, but without id or itemType. Children use the card
     * container's scroll size and message.
     */
    private fun mapHorizontalCard(entity: HorizontalCardHomeFeedEntity): HorizontalCardFeedViewItem {
        return entity.run {
            HorizontalCardFeedViewItem(
                scrollSize = scrollSize,
                homeFeedItems = mapHomeFeedItems(
                    homeFeedItems = homeFeedItems,
                    scrollSize = scrollSize,
                    sharingMessage = sharingMessage,
                    headerTitle = headerTitle
                ),
                viewType = R.layout.item_horizontal_card_feed,
                sharingMessage = sharingMessage
            )
        }
    }

    /**
     * Same recursion as the card container, with the banner-strip layout. Children inherit the
     * strip's scroll size, sharing message and header title.
     */
    private fun mapHorizontalBanner(entity: HorizontalBannerHomeFeedEntity): HorizontalBannerFeedViewItem {
        return entity.run {
            HorizontalBannerFeedViewItem(
                scrollSize = scrollSize,
                homeFeedItems = mapHomeFeedItems(
                    homeFeedItems = homeFeedItems,
                    scrollSize = scrollSize,
                    sharingMessage = sharingMessage,
                    headerTitle = headerTitle
                ),
                viewType = R.layout.item_horizontal_banner_feed,
                sharingMessage = sharingMessage
            )
        }
    }

    /**
     * A section heading. Its optional view-more target is converted to the UI ViewMoreParams, and
     * viewAllFlag is copied unchanged.
     */
    private fun mapHeader(entity: HeaderHomeFeedEntity): HeaderFeedViewItem {
        return entity.run {
            HeaderFeedViewItem(
                title = title,
                viewMoreParams = mapViewMoreParams(viewMoreParams),
                dataType = dataType,
                viewAllFlag = viewAllFlag,
                viewType = R.layout.item_homepage_list_heading
            )
        }
    }

    /**
     * A null source gives null. The source field playListTitle feeds playlistTitle, and nested
     * action data goes through mapActionDetails.
     */
    private fun mapViewMoreParams(entity: com.ixtetro.domain.homefeed.entites.model.ViewMoreParams?): ViewMoreParams? {
        return entity?.let {
            ViewMoreParams(
                actionActivity = it.actionActivity,
                actionData = mapActionDetails(it.actionData),
                classX = it.classX,
                course = it.course,
                playlistId = it.playlistId,
                playlistTitle = it.playListTitle,
                isLast = it.isLast
            )
        }
    }

    /**
     * Stores the passed scroll size but computes no ratio, unlike the other leaf mappers. Action
     * data is converted with mapActionDetails.
     */
    private fun mapBanner(
        entity: BannerHomeFeedEntity,
        scrollSize: String,
        sharingMessage: String
    ): BannerFeedViewItem {
        return entity.run {
            BannerFeedViewItem(
                id = id,
                type = type,
                title = title,
                imageUrl = imageUrl,
                buttonBgColor = buttonBgColor,
                buttonText = buttonText,
                buttonTextColor = buttonTextColor,
                description = description,
                subtitle = subtitle,
                actionActivity = actionActivity,
                actionData = mapActionDetails(actionData),
                scrollSize = scrollSize,
                viewType = R.layout.item_banner_homepage_feed,
                sharingMessage = sharingMessage
            )
        }
    }

    /**
     * The only caller of mapActionData. A null actionData stays null.
     */
    private fun mapWhatsapp(
        entity: WhatsappHomeFeedEntity,
        scrollSize: String,
        sharingMessage: String
    ): WhatsappFeedViewItem {
        return entity.run {
            WhatsappFeedViewItem(
                id = id,
                type = type,
                keyName = keyName,
                imageUrl = imageUrl,
                description = description,
                buttonText = buttonText,
                buttonBgColor = buttonBgColor,
                studentClass = studentClass,
                actionActivity = actionActivity,
                actionData = mapActionData(actionData),
                isActive = isActive,
                scrollSize = scrollSize,
                viewType = R.layout.item_whatsapp_feed,
                sharingMessage = sharingMessage
            )
        }
    }

    /**
     * title and submitUrlEndpoint must be non-null. Every child must be a SubjectHomeFeedEntity
     * whose id, image, subject, display and isActive are all non-null. Otherwise a
     * NullPointerException or ClassCastException propagates out of mapFeedItem.
     */
    private fun mapSubjectList(entity: SubjectListHomeFeedEntity): HomeFeedViewItem {
        return entity.run {
            SubjectListFeedViewItem(
                widgetName = widgetName,
                title = title!!,
                scrollSize = scrollSize,
                submitUrlEndpoint = submitUrlEndpoint!!,
                homeFeedItems = homeFeedItems.mapIndexed { index: Int, homeFeedItem: HomeFeedItem ->
                    val subjectHomeFeedEntity = homeFeedItem as SubjectHomeFeedEntity
                    // index is the child's position in the source list, starting at 0.
                    SubjectFeedViewItem(
                        index = index,
                        id = subjectHomeFeedEntity.id!!,
                        image = subjectHomeFeedEntity.image!!,
                        subject = subjectHomeFeedEntity.subject!!,
                        display = subjectHomeFeedEntity.display!!,
                        isActive = subjectHomeFeedEntity.isActive!!,
                        viewType = R.layout.item_subject
                    )
                },
                viewType = R.layout.item_home_feed_subject
            )
        }
    }

    /**
     * Picks three layouts from isMultiSelect: one for the home widget itself, one for the preview
     * grid items and one for the bottom-sheet items from otherList.
     */
    private fun mapExam(entity: ExamHomeFeedEntity): HomeFeedViewItem {
        val layout: Int
        val previewLayoutId: Int
        val homeWidgetLayoutId: Int
        if (entity.isMultiSelect) {
            layout = R.layout.item_grid_bottom_sheet_other
            previewLayoutId = R.layout.item_grid_multi_select
            homeWidgetLayoutId = R.layout.item_grid_multi_select_home_widget
        } else {
            layout = R.layout.item_bottom_sheet_single_select
            previewLayoutId = R.layout.item_grid_single_select
            homeWidgetLayoutId = R.layout.item_grid_single_select_home_widget
        }

        return entity.run {
            GridFeedViewItem(
                title = title,
                image = image,
                dataLimit = dataLimit,
                list = list?.map {
                    GridListViewItem(
                        id = (it as ExamItemEntity).id,
                        image = it.image,
                        name = it.name,
                        display = it.display,
                        isChecked = false,
                        isOtherListItem = false,
                        viewType = previewLayoutId
                    )
                } ?: emptyList(),
                otherList = otherList?.map {
                    GridListViewItem(
                        id = (it as ExamItemEntity).id,
                        image = it.image,
                        name = it.name,
                        display = it.display,
                        isChecked = false,
                        isOtherListItem = true,
                        viewType = layout
                    )
                } ?: emptyList(),
                isMultiSelect = isMultiSelect,
                submitUrlEndpoint = submitUrlEndpoint,
                widgetName = widgetName,
                otherListImage = otherListImage,
                viewType = homeWidgetLayoutId
            )
        }
    }

    /**
     * The only leaf mapper that receives headerTitle. This is the caller's value, or the value of
     * the nearest enclosing container.
     */
    private fun mapTopic(
        entity: TopicHomeFeedEntity,
        scrollSize: String,
        sharingMessage: String,
        headerTitle: String
    ): TopicFeedViewItem {
        return entity.run {
            TopicFeedViewItem(
                id = id,
                type = type,
                imageUrl = imageUrl,
                title = title,
                capsuleBgColor = capsuleBgColor,
                capsuleText = capsuleText,
                capsuleTextColor = capsuleTextColor,
                chapter = chapter,
                description = description,
                endGradient = endGradient,
                startGradient = startGradient,
                midGradient = midGradient,
                page = page,
                scrollSize = scrollSize,
                ratio = computeAspectRatio(scrollSize),
                sharingMessage = sharingMessage,
                contentLock = ContentLock(subjectName, isLocked),
                isLast = isLast,
                headerTitle = headerTitle,
                resourceType = resourceType,
                resourcePath = resourcePath,
                viewType = R.layout.item_topic_feed
            )
        }
    }

    /**
     * Copies each domain ActionData field into the UI ActionData, and null gives null. Used by the
     * PDF, banner and view-more mappers.
     */
    private fun mapActionDetails(it: com.ixtetro.domain.homefeed.entites.model.ActionData?): ActionData? {
        return it?.let {
            ActionData(
                pdfUrl = it.pdfUrl,
                pdfPackage = it.pdfPackage,
                page = it.page,
                qid = it.qid,
                playListId = it.playListId,
                playlistTitle = it.playlistTitle,
                isLast = it.isLast,
                chapterId = it.chapterId,
                exerciseName = it.exerciseName,
                id = it.id,
                type = it.type,
                studentClass = it.studentClass,
                course = it.course,
                chapter = it.chapter,
                externalUrl = it.externalUrl,
                contestId = it.contestId,
                levelOne = it.levelOne,
                tagKey = it.tagKey,
                tagValue = it.tagValue,
                facultyId = it.facultyId,
                ecmId = it.ecmId,
                subject = it.subject
            )
        }
    }

    /**
     * Builds the same fields as mapActionDetails, and only mapWhatsapp calls it. A field added to
     * one of the two must also be added to the other, or Whatsapp actions will differ from the
     * rest.
     */
    private fun mapActionData(it: com.ixtetro.domain.homefeed.entites.model.ActionData?): ActionData? {
        return it?.let {
            ActionData(
                pdfUrl = it.pdfUrl,
                pdfPackage = it.pdfPackage,
                page = it.page,
                qid = it.qid,
                playListId = it.playListId,
                playlistTitle = it.playlistTitle,
                isLast = it.isLast,
                chapterId = it.chapterId,
                exerciseName = it.exerciseName,
                id = it.id,
                type = it.type,
                studentClass = it.studentClass,
                course = it.course,
                chapter = it.chapter,
                externalUrl = it.externalUrl,
                contestId = it.contestId,
                levelOne = it.levelOne,
                tagKey = it.tagKey,
                tagValue = it.tagValue,
                facultyId = it.facultyId,
                ecmId = it.ecmId,
                subject = it.subject
            )
        }
    }

    /**
     * Writes the JsonObject back out as text and parses that text into a HashMap of strings. A
     * null argument gives null, and a new Gson instance is created on every call.
     */
    private fun parsePageData(pageData: com.google.gson.JsonObject?): HashMap<String, String>? {
        return if (pageData != null) {
            val gson = Gson()
            // The anonymous TypeToken subclass keeps the full generic map type at run time, which
            // a plain HashMap class literal would lose to erasure.
            val type = object : TypeToken<HashMap<String, String>>() {}.type
            gson.fromJson<HashMap<String, String>>(pageData.toString(), type)
        } else {
            null
        }
    }
}

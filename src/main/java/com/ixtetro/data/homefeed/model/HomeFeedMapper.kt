/*
 * Converts API home-feed records, each carried in one wide ApiHomeFeedMegaModel, into the domain
 * HomeFeedItem subtypes. The public map reads the record's type string and hands the whole record
 * to a private builder for that entity kind. Each builder picks only the fields its entity needs
 * and passes them by position. Nullable API values are handled per builder: some become empty
 * strings or 0, integer lock flags become Booleans, and a few required fields are asserted
 * non-null. The mapper holds no state, so one instance can map any number of records in any order.
 */
package com.ixtetro.data.homefeed.model

import com.ixtetro.domain.homefeed.entites.model.ActionData
import com.ixtetro.domain.homefeed.entites.model.BannerHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.ChallengeOptionEntity
import com.ixtetro.domain.homefeed.entites.model.ChallengeQuestionItemEntity
import com.ixtetro.domain.homefeed.entites.model.ContestHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.ExamItemEntity
import com.ixtetro.domain.homefeed.entites.model.HomeFeedItem
import com.ixtetro.domain.homefeed.entites.model.NcertHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.PdfHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.PhotoHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.QuizHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.StructuredCourseHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.SubjectHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.TopicHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.VideoHomeFeedEntity
import com.ixtetro.domain.homefeed.entites.model.WhatsappHomeFeedEntity

class HomeFeedMapper {

    /**
     * Matching is exact and case-sensitive, so "Banner" or a null type falls to else and returns
     * null, which callers receive for any unsupported kind. Some type strings share a builder. The
     * three question types all produce a ChallengeQuestionItemEntity, and both grid types produce
     * an ExamItemEntity. The "card" type produces a WhatsappHomeFeedEntity.
     */
    fun map(srcObject: ApiHomeFeedMegaModel): HomeFeedItem? {
        return when (srcObject.type) {
            "banner" -> mapBanner(srcObject)
            "quiz" -> mapQuiz(srcObject)
            "ncert" -> mapNcert(srcObject)
            "topic" -> mapTopic(srcObject)
            "pdf" -> mapPdf(srcObject)
            "card" -> mapWhatsapp(srcObject)
            "video" -> mapVideo(srcObject)
            "photo" -> mapPhoto(srcObject)
            "contest" -> mapContest(srcObject)
            "CHALLENGE_OF_THE_DAY_QUESTION",
            "TOPIC_BOOSTER_QUESTION",
            "BOARD_EXAM_BOOSTER_QUESTION" -> mapChallengeQuestion(srcObject)
            "GRID_SINGLE_SELECT_ITEM",
            "GRID_MULTI_SELECT_ITEM" -> mapExamItem(srcObject)
            "SUBJECT_QUESTION" -> mapSubject(srcObject)
            "STRUCTURED_COURSE_ITEM" -> mapStructuredCourse(srcObject)
            else -> null
        }
    }

    /**
     * Returns null when the record has no action data. Otherwise it copies all twenty-one fields
     * by position, so this order must stay in step with ActionData's constructor parameters, or
     * values can land in the wrong parameters.
     */
    private fun mapActionData(data: ApiActionData?): ActionData? {
        return data?.let {
            ActionData(
                it.pdfUrl,
                it.pdfPackage,
                it.page,
                it.qid,
                it.playListId,
                it.playlistTitle,
                it.isLast,
                it.chapterId,
                it.exerciseName,
                it.id,
                it.type,
                it.studentClass,
                it.course,
                it.chapter,
                it.externalUrl,
                it.contestId,
                it.levelOne,
                it.tagKey,
                it.tagValue,
                it.facultyId,
                it.ecmId
            )
        }
    }

    /**
     * Carries over only externalUrl, and every other ActionData parameter keeps its constructor
     * default. Its only caller here is the "card" builder. A null input still gives null.
     */
    private fun mapExternalActionData(data: ApiActionData?): ActionData? {
        return data?.let { ActionData(externalUrl = it.externalUrl) }
    }

    /**
     * Unlike the card builder, banners keep the full action data, so every navigation field from
     * the API reaches the entity.
     */
    private fun mapBanner(model: ApiHomeFeedMegaModel): HomeFeedItem {
        return BannerHomeFeedEntity(
            model.id,
            model.type,
            model.title,
            model.imageUrl,
            model.buttonBgColor,
            model.buttonText,
            model.buttonTextColor,
            model.description,
            model.subtitle,
            model.actionActivity,
            mapActionData(model.apiActionData),
            model.categoryTitle
        )
    }

    /**
     * A missing testId becomes 0, so a quiz record without one still builds. The other fields pass
     * through as received, in the entity's constructor order.
     */
    private fun mapQuiz(model: ApiHomeFeedMegaModel): HomeFeedItem {
        return QuizHomeFeedEntity(
            model.id,
            model.type,
            model.title,
            model.description,
            model.buttonBgColor,
            model.buttonText,
            model.imageUrl,
            model.buttonTextColor,
            model.unpublishTime,
            model.testSubscriptionId,
            model.attemptCount,
            model.publishTime,
            model.testId ?: 0,
            model.classCode,
            model.subjectCode,
            model.chapterCode,
            model.durationInMin,
            model.solutionPdf,
            model.numberOfQuestions,
            model.isActive,
            model.ruleId,
            model.canAttempt,
            model.numberOfQuestions,
            model.categoryTitle,
            model.bottomWidgetEntity
        )
    }

    private fun mapContest(model: ApiHomeFeedMegaModel): HomeFeedItem {
        return ContestHomeFeedEntity(
            model.id,
            model.type,
            model.title,
            model.description,
            model.imageUrl,
            model.buttonBgColor,
            model.buttonText,
            model.buttonTextColor,
            model.categoryTitle
        )
    }

    /**
     * Handles the "card" type. A missing isActive becomes 0, and the action data keeps only its
     * external URL.
     */
    private fun mapWhatsapp(model: ApiHomeFeedMegaModel): HomeFeedItem {
        return WhatsappHomeFeedEntity(
            model.id,
            model.type,
            model.keyName,
            model.imageUrl,
            model.description,
            model.buttonText,
            model.buttonBgColor,
            model.classX,
            model.actionActivity,
            mapExternalActionData(model.apiActionData),
            model.isActive ?: 0
        )
    }

    /**
     * Comparing isLocked with 1 turns the API's integer flag into a Boolean: 1 gives true, while
     * 0, null or any other number gives false.
     */
    private fun mapTopic(model: ApiHomeFeedMegaModel): HomeFeedItem {
        return TopicHomeFeedEntity(
            model.id,
            model.type,
            model.imageUrl,
            model.title,
            model.capsuleBgColor,
            model.capsuleText,
            model.capsuleTextColor,
            model.chapter,
            model.description,
            model.endGradient,
            model.startGradient,
            model.midGradient,
            model.page,
            model.subjectName,
            model.isLocked == 1,
            model.isLast,
            model.resourceType,
            model.resourcePath
        )
    }

    /**
     * The NCERT entity takes non-null strings for most fields. orEmpty turns a missing type,
     * title, image, class, page, capsule background or gradient into "", and a missing isLast
     * becomes 0. Locking follows the same == 1 rule as topics.
     */
    private fun mapNcert(model: ApiHomeFeedMegaModel): HomeFeedItem {
        return NcertHomeFeedEntity(
            model.id,
            model.type.orEmpty(),
            model.title.orEmpty(),
            model.imageUrl.orEmpty(),
            model.classX.orEmpty(),
            model.description,
            model.page.orEmpty(),
            model.capsuleBgColor.orEmpty(),
            model.capsuleTextColor,
            model.endGradient.orEmpty(),
            model.startGradient.orEmpty(),
            model.midGradient.orEmpty(),
            model.playListId,
            model.categoryTitle,
            model.subjectName,
            model.isLocked == 1,
            model.isLast ?: 0
        )
    }

    /**
     * Reads the image from imgUrl rather than imageUrl and keeps the full action data. Only type
     * is given an empty-string fallback.
     */
    private fun mapPdf(model: ApiHomeFeedMegaModel): HomeFeedItem {
        return PdfHomeFeedEntity(
            model.id,
            model.type.orEmpty(),
            model.title,
            model.description,
            model.actionActivity,
            mapActionData(model.apiActionData),
            model.classX,
            model.level1,
            model.level2,
            model.location,
            model.packageX,
            model.packageId,
            model.packageOrder,
            model.status,
            model.imgUrl,
            model.categoryTitle,
            model.subjectName,
            model.isLocked == 1
        )
    }

    /**
     * Only page, playListId and resourceType are replaced with "" when missing. Everything else,
     * including the duration and view fields, passes through as received.
     */
    private fun mapVideo(model: ApiHomeFeedMegaModel): HomeFeedItem {
        return VideoHomeFeedEntity(
            model.id,
            model.type,
            model.imageUrl,
            model.title,
            model.capsuleBgColor,
            model.capsuleText,
            model.capsuleTextColor,
            model.chapter,
            model.description,
            model.endGradient,
            model.startGradient,
            model.midGradient,
            model.page.orEmpty(),
            model.duration,
            model.durationTextColor,
            model.durationBgColor,
            model.views,
            model.playListId.orEmpty(),
            model.categoryTitle,
            model.subjectName,
            model.isLocked == 1,
            model.bookMeta,
            model.subjectImage,
            model.layoutType,
            model.resourceType.orEmpty()
        )
    }

    private fun mapPhoto(model: ApiHomeFeedMegaModel): HomeFeedItem {
        return PhotoHomeFeedEntity(
            model.id,
            model.type.orEmpty(),
            model.title,
            model.imageUrl,
            model.categoryTitle
        )
    }

    /**
     * Shared by both grid item types. The record's type string is not passed on, so the two grid
     * kinds give equal field values when their other fields match. A missing image, name or
     * display text becomes an empty string.
     */
    private fun mapExamItem(model: ApiHomeFeedMegaModel): HomeFeedItem {
        return ExamItemEntity(
            model.id,
            model.imgUrl.orEmpty(),
            model.name.orEmpty(),
            model.display.orEmpty()
        )
    }

    /**
     * Each !! throws NullPointerException when questionId, title, isSubmitted, options or
     * resourceType is missing. That exception leaves map rather than becoming a null result.
     * submittedOption may stay null, and an empty options list maps to an empty list.
     */
    private fun mapChallengeQuestion(model: ApiHomeFeedMegaModel): HomeFeedItem {
        return ChallengeQuestionItemEntity(
            model.questionId!!,
            model.title!!,
            model.isSubmitted!!,
            model.submittedOption,
            model.options!!.map {
                // Each API option becomes one ChallengeOptionEntity, and the list keeps its order.
                ChallengeOptionEntity(
                    it.optionCode,
                    it.optionTitle,
                    it.isAnswer
                )
            },
            model.resourceType!!
        )
    }

    /**
     * The entity takes the id through toInt(), whereas most other builders pass id as received.
     * isActive and display are not given fallbacks here.
     */
    private fun mapSubject(model: ApiHomeFeedMegaModel): HomeFeedItem {
        return SubjectHomeFeedEntity(
            model.id.toInt(),
            model.imageUrl,
            model.subject,
            model.display,
            model.isActive
        )
    }

    /**
     * Uses the same toInt() id handling as subjects. videoUrl and both structured-course ids are
     * asserted with !!, so a record lacking any of them throws instead of mapping.
     */
    private fun mapStructuredCourse(model: ApiHomeFeedMegaModel): HomeFeedItem {
        return StructuredCourseHomeFeedEntity(
            model.id.toInt(),
            model.subject,
            model.thumbnailUrl,
            model.text,
            model.videoUrl!!,
            model.structuredCourseId!!,
            model.structuredCourseDetailId!!,
            model.pageData,
            model.event
        )
    }
}

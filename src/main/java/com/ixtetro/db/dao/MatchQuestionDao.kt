/*
 * Caches a matched-question answer in Room as one parent row plus child rows for matched
 * questions, subject tabs and notifications, and rebuilds the API object from those rows.
 * saveMatchQuestion turns an ApiMatchQuestion into local entities, inserting the parent first and
 * stamping each child with the question id. getMatchQuestion reads the parent and its children
 * through getMatchWithQuestions and maps them back field by field. Keep the two mappings in step:
 * a field added on one side and not the other is lost on the round trip. Reads return RxJava
 * Singles, so no query runs until something subscribes.
 */
package com.ixtetro.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import com.ixtetro.db.entity.LocalMatchFacet
import com.ixtetro.db.entity.LocalMatchNotification
import com.ixtetro.db.entity.LocalMatchQuestion
import com.ixtetro.db.entity.LocalMatchQuestionList
import com.ixtetro.db.entity.LocalMatchSubjectTab
import com.ixtetro.db.entity.MatchWithQuestions
import com.ixtetro.domain.matchquestion.entities.ApiFeedback
import com.ixtetro.domain.matchquestion.entities.ApiMatchQuestion
import com.ixtetro.domain.matchquestion.entities.ApiMatchedQuestionSource
import com.ixtetro.domain.matchquestion.entities.ApiMatchedQuestionsList
import com.ixtetro.domain.matchquestion.entities.ApiNotificationInMatchQuestion
import com.ixtetro.domain.matchquestion.entities.ApiTab
import com.ixtetro.domain.matchquestion.entities.WhatsappActionData
import com.ixtetro.domain.videoPage.entities.ApiVideoResource

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Abstract so Room generates the query and insert bodies, while the open methods hold the
 * conversion code that calls them.
 */
@Dao
abstract class MatchQuestionDao {

    /**
     * Without ORDER BY, a Room Single of one object emits a single row even when several questions
     * are stored. On an empty table the Single fails with EmptyResultSetException instead of
     * emitting.
     */
    @Transaction
    @Query("SELECT * from match_question")
    abstract fun getAllMatches(): Single<MatchWithQuestions>

    @Transaction
    @Query("SELECT * FROM match_question where match_question.question_id = :questionId")
    abstract fun getMatchWithQuestions(questionId: String): Single<MatchWithQuestions>

    /**
     * Emits the stored answer converted back to an ApiMatchQuestion, and fails in the same way as
     * getMatchWithQuestions when the id is absent. Arguments are passed by position, so their
     * order must match the ApiMatchQuestion and ApiMatchedQuestionsList constructors; swapping two
     * slots of the same type compiles but fills the wrong fields. The null, empty-string and null
     * slots near the end come from no stored column, so those fields never survive a save and
     * reload. Facet rows are not read here.
     */
    @Transaction
    open fun getMatchQuestion(questionId: String): Single<ApiMatchQuestion> {
        // Values that saveMatchQuestion replaced on the way in come back changed. A null source
        // subject returns as an empty string, and a null actionData returns as a
        // WhatsappActionData with an empty externalUrl rather than as null.
        return getMatchWithQuestions(questionId).map { matchWithQuestion ->
            ApiMatchQuestion(
                matchWithQuestion.matchQuestionList.map { localList ->
                    ApiMatchedQuestionsList(
                        localList.index, localList.type,
                        localList.id, localList.score,
                        localList.clazz, localList.difficultyLevel,
                        localList.chapter, localList.questionThumbnail,
                        localList.questionThumbnailNew,
                        ApiMatchedQuestionSource(
                            localList.source.ocrText,
                            localList.source.katexOcrText,
                            localList.source.renderKatex, localList.source.subject,
                            localList.source.likeCount, localList.source.shareCount,
                            localList.source.bgColor, localList.source.isLiked,
                            localList.source.duration, localList.source.views,
                            localList.source.sharingMessage, localList.source.ref,
                            localList.source.videoLanguage, localList.source.thumbnailLanguage,
                            localList.source.exactMatch
                        ),
                        localList.html, localList.keyName,
                        localList.imageUrl, localList.description,
                        localList.buttonText, localList.buttonBgColor,
                        localList.actionActivity,
                        WhatsappActionData(localList.actionData.externalUrl), localList.resourceType,
                        localList.isLocked,
                        localList.resource?.let {
                            // The two nulls fill ApiVideoResource slots that have no stored
                            // column. A null local resource stays null through the let.
                            ApiVideoResource(
                                it.videoName,
                                it.resource,
                                it.drmScheme,
                                it.drmLicenseUrl,
                                it.mediaType,
                                null,
                                null,
                                it.offset
                            )
                        },
                        localList.isMute,
                        localList.showContinueWatching,
                        localList.answerId,
                        localList.partialScore,
                        localList.stringDiffText,
                        localList.stringDiffTextBgColor
                    )
                },
                matchWithQuestion.matchQuestion.questionId, matchWithQuestion.matchQuestion.matchedCount,
                matchWithQuestion.matchQuestion.questionImage,
                matchWithQuestion.matchQuestion.isSubscribed,
                matchWithQuestion.matchQuestion.isHandWritten,
                matchWithQuestion.matchQuestion.ocrText,
                matchWithQuestion.notifications.map { localNotification ->
                    ApiNotificationInMatchQuestion(
                        localNotification.event,
                        localNotification.title,
                        localNotification.message,
                        localNotification.image,
                        localNotification.data
                    )
                },
                ApiFeedback(
                    matchWithQuestion.matchQuestion.feedback.feedbackText,
                    matchWithQuestion.matchQuestion.feedback.isShow,
                    matchWithQuestion.matchQuestion.feedback.bgColor
                ),
                matchWithQuestion.subjectTabs.map { localTab ->
                    ApiTab(localTab.subject, localTab.display)
                },
                null,
                "",
                matchWithQuestion.matchQuestion.isBlur,
                matchWithQuestion.matchQuestion.youtubeFlag,
                matchWithQuestion.matchQuestion.autoPlay,
                matchWithQuestion.matchQuestion.autoPlayDuration,
                matchWithQuestion.matchQuestion.autoPlayInitiation,
                matchWithQuestion.matchQuestion.userLanguageVideoHeading,
                matchWithQuestion.matchQuestion.otherLanguageVideoHeading,
                matchWithQuestion.matchQuestion.moreUserLanguageVideosText,
                matchWithQuestion.matchQuestion.isExactMatch,
                null,
                matchWithQuestion.matchQuestion.isImageBlur,
                matchWithQuestion.matchQuestion.isImageHandwritten
            )
        }
    }

    @Transaction
    open fun saveMatchQuestion(
            apiMatchQuestion: ApiMatchQuestion,
            askedQuestionImageUri: String,
            timestamp: Long
    ) {
        // A plain @Insert aborts on a row that clashes with a stored primary or unique key, so
        // such a clash throws and rolls back the whole save. The derived integer is timestamp
        // divided by 6000 with the remainder dropped: 17_999 gives 2 and 18_000 gives 3. toInt
        // keeps only the low 32 bits, so a quotient above Int.MAX_VALUE wraps around.
        insertMatchQuestion(
            LocalMatchQuestion(
                apiMatchQuestion.questionId,
                apiMatchQuestion.matchedCount,
                askedQuestionImageUri,
                apiMatchQuestion.isSubscribed,
                apiMatchQuestion.isHandWritten,
                apiMatchQuestion.ocrText,
                LocalMatchQuestion.LocalMatchFeedback(
                    apiMatchQuestion.feedback.feedbackText,
                    apiMatchQuestion.feedback.isShow,
                    apiMatchQuestion.feedback.bgColor
                ),
                timestamp,
                (timestamp / 6000).toInt(),
                isBlur = apiMatchQuestion.isBlur,
                youtubeFlag = apiMatchQuestion.youtubeFlag,
                autoPlay = apiMatchQuestion.autoPlay,
                autoPlayDuration = apiMatchQuestion.autoPlayDuration,
                autoPlayInitiation = apiMatchQuestion.autoPlayInitiation,
                userLanguageVideoHeading = apiMatchQuestion.userLanguageVideoHeading,
                otherLanguageVideoHeading = apiMatchQuestion.otherLanguageVideoHeading,
                moreUserLanguageVideosText = apiMatchQuestion.moreUserLanguageVideosText,
                isExactMatch = apiMatchQuestion.isExactMatch,
                isImageBlur = apiMatchQuestion.isImageBlur,
                isImageHandwritten = apiMatchQuestion.isImageHandwritten
            )
        )

        // Writes one child row per matched question, in the order the API list gives them, and
        // copies index rather than recomputing it. A null source subject and a null actionData are
        // stored as empty strings, which is why reads return empty strings for them.
        insertMatchQuestionLists(
            matchQuestionLists =
            apiMatchQuestion.matchedQuestions.map { apiMatchQuestionsList ->
                LocalMatchQuestionList(
                    index = apiMatchQuestionsList.index, type = apiMatchQuestionsList.type,
                    id = apiMatchQuestionsList.id, score = apiMatchQuestionsList.score,
                    clazz = apiMatchQuestionsList.clazz,
                    difficultyLevel = apiMatchQuestionsList.difficultyLevel,
                    chapter = apiMatchQuestionsList.chapter,
                    questionThumbnail = apiMatchQuestionsList.questionThumbnail,
                    questionThumbnailNew = apiMatchQuestionsList.questionThumbnailLocalized,
                    source = LocalMatchQuestionList.LocalMatchedQuestionSource(
                        apiMatchQuestionsList.source.ocrText,
                        apiMatchQuestionsList.source.katexOcrText,
                        apiMatchQuestionsList.source.renderKatex,
                        apiMatchQuestionsList.source.subject ?: "",
                        apiMatchQuestionsList.source.likeCount,
                        apiMatchQuestionsList.source.shareCount,
                        apiMatchQuestionsList.source.bgColor,
                        apiMatchQuestionsList.source.isLiked,
                        apiMatchQuestionsList.source.duration,
                        apiMatchQuestionsList.source.views,
                        apiMatchQuestionsList.source.sharingMessage,
                        apiMatchQuestionsList.source.ref,
                        apiMatchQuestionsList.source.videoLanguage,
                        apiMatchQuestionsList.source.thumbnailLanguage,
                        apiMatchQuestionsList.source.isExactMatch
                    ),
                    html = apiMatchQuestionsList.html,
                    keyName = apiMatchQuestionsList.keyName,
                    imageUrl = apiMatchQuestionsList.imageUrl,
                    description = apiMatchQuestionsList.description,
                    buttonText = apiMatchQuestionsList.buttonText,
                    buttonBgColor = apiMatchQuestionsList.buttonBgColor,
                    actionActivity = apiMatchQuestionsList.actionActivity,
                    actionData = LocalMatchQuestionList.LocalWhatsappActionData(
                        apiMatchQuestionsList.actionData?.externalUrl ?: ""
                    ),
                    resourceType = apiMatchQuestionsList.resourceType,
                    isLocked = apiMatchQuestionsList.isLocked,
                    matchQuestionId = apiMatchQuestion.questionId,
                    resource = apiMatchQuestionsList.resource?.let {
                        // Only six fields are copied, so the two ApiVideoResource values that
                        // getMatchQuestion later fills with null are not kept.
                        LocalMatchQuestionList.LocalVideoResource(
                            it.videoName,
                            it.resource,
                            it.drmScheme,
                            it.drmLicenseUrl,
                            it.mediaType,
                            it.offset
                        )
                    },
                    isMute = apiMatchQuestionsList.isMute,
                    showContinueWatching = apiMatchQuestionsList.showContinueWatching,
                    answerId = apiMatchQuestionsList.answerId,
                    partialScore = apiMatchQuestionsList.partialScore,
                    stringDiffText = apiMatchQuestionsList.stringDiffText,
                    stringDiffTextBgColor = apiMatchQuestionsList.stringDiffTextBgColor
                )
            })

        // Always receives an empty list, so no facet rows are written for any question.
        insertMatchFacets(matchFacets = emptyList())

        // Tabs keep the API order and are linked back by matchQuestionId. An empty tab list writes
        // nothing.
        insertMatchSubjectTabs(
            matchSubjectTabsList = apiMatchQuestion.tab.map { apiTab ->
                LocalMatchSubjectTab(
                    subject = apiTab.subject, display = apiTab.display,
                    matchQuestionId = apiMatchQuestion.questionId
                )
            })

        // A null notification image is stored as an empty string, so it reads back as empty, not
        // null.
        insertMatchNotifications(
            matchNotifications = apiMatchQuestion.notification.map { apiNotification ->
                LocalMatchNotification(
                    event = apiNotification.event, title = apiNotification.title,
                    message = apiNotification.message, image = apiNotification.image ?: "",
                    data = apiNotification.data, matchQuestionId = apiMatchQuestion.questionId
                )
            }
        )
    }

    /**
     * Returns the new row id, which saveMatchQuestion ignores.
     */
    @Insert
    abstract fun insertMatchQuestion(matchQuestion: LocalMatchQuestion): Long

    /**
     * Each list insert here writes nothing for an empty list. Each uses Room's default ABORT
     * conflict strategy, so one clashing row fails the whole call.
     */
    @Insert
    abstract fun insertMatchQuestionLists(matchQuestionLists: List<LocalMatchQuestionList>)

    @Insert
    abstract fun insertMatchFacets(matchFacets: List<LocalMatchFacet>)

    @Insert
    abstract fun insertMatchNotifications(matchNotifications: List<LocalMatchNotification>)

    @Insert
    abstract fun insertMatchSubjectTabs(matchSubjectTabsList: List<LocalMatchSubjectTab>)

    /**
     * A count query always yields one row, so this Single emits zero rather than failing when the
     * id is absent. That makes it usable as an existence check, unlike getMatchWithQuestions.
     */
    @Query("SELECT count(*) from match_question where question_id = :questionId")
    abstract fun countMatchesByQuestionId(questionId: String): Single<Int>

    /** The stored answer of a question, as getMatchQuestion rebuilds it. */
    open fun get(questionId: String): Single<ApiMatchQuestion> = getMatchQuestion(questionId)

    /** Deletes a question's stored answer: its match_question row and the rows that name it. */
    @Query("DELETE FROM match_question WHERE question_id = :questionId")
    abstract fun delete(questionId: String): Completable
}

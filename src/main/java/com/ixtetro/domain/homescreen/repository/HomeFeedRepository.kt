/*
 * Declares the home feed's data operations: reads return a Single and writes return a Completable.
 * The top-option use cases combine them. Options whose icon is already in the download cache get
 * their links recorded through getAllTopOptions and saveIconLink. A freshly written icon goes
 * through saveTopOptionIcon, and a seen announcement is cleared through removeTopOption.
 */
package com.ixtetro.domain.homescreen.repository

import com.ixtetro.domain.homefeed.entites.model.HomeFeedCategoryEntity
import com.ixtetro.domain.homefeed.entites.model.StudentRatingEntity
import com.ixtetro.domain.homefeed.entites.model.TopOption
import com.ixtetro.domain.homefeed.interactor.IncompleteChapterWidgetData
import com.ixtetro.domain.library.entities.ClassListEntity
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Single
import java.io.InputStream

/**
 * The home feed's data: feed pages and widget answers from the API, and the top options kept in
 * the database with their icons.
 */
interface HomeFeedRepository {

    fun getClassList(): Single<ClassListEntity>

    fun submitWidgetResponse(response: String, questionId: String, submitUrlEndpoint: String, widgetName: String): Completable

    fun clearWidgetCache(): Completable

    fun submitFeedback(feedback: JsonObject): Completable

    fun getHomeFeedCategories(id: Int, featureIds: List<Int>): Single<List<HomeFeedCategoryEntity>>

    /** A feed page's categories with the student's rating prompt that its answer carries. */
    fun getHomeFeed(id: Int, featureIds: List<Int>): Single<Pair<List<HomeFeedCategoryEntity>, StudentRatingEntity>>

    fun getTopOptions(): Single<List<TopOption>>

    fun getIncompleteChapterWidget(): Single<IncompleteChapterWidgetData>

    fun saveTopOptionIcon(iconInputStream: InputStream, topOption: TopOption): Completable

    fun updateLiveFeatures(liveFeatureList: List<TopOption>): Completable

    fun removeTopOption(featureType: String): Completable

    /**
     * InsertDownloadTopFeatureIconLocalPathInDb calls this once for each option with a cached icon
     * and merges the results, so the calls are all subscribed together and one failure fails the
     * merge.
     */
    fun saveIconLink(iconLink: String, featureType: String): Completable

    fun getTopOptionTypes(): Single<List<String>>

    fun clearMarkedTopOptions(): Completable

    fun getStoredTopOptions(): Single<List<TopOption>>

    fun getAllTopOptions(): Single<List<TopOption>>

    fun getFilteredTopOptions(): Single<List<TopOption>>

    fun submitSubjectChoice(submitUrlEndpoint: String, subjectChoice: String): Completable

    fun reportWidgetViewed(id: Int): Completable

    fun fetchTopOptions(featureIds: List<Int>): Single<List<TopOption>>

    /**
     * SubmitMultiSelectList joins the picked options with commas, so choices a and b arrive as
     * "a,b".
     */
    fun submitOptions(optionsString: String, submitUrlEndpoint: String, widgetName: String): Completable
}

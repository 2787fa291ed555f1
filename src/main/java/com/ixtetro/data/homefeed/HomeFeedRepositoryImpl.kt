/*
 * Implements the home screen repository by joining a remote API service with a local top-option
 * table. Feed, class-list, widget, feedback and subject-choice calls are either passed straight
 * through or mapped into domain entities. Top options move in one direction: fetchTopOptions
 * downloads them, drops blank links, upserts each row and returns mapped domain objects. The
 * getters read that table back, and getFilteredTopOptions falls back to a bundled JSON resource
 * when the table is empty. The icon methods build a path under baseDir and iconDirName and record
 * it on the row for a feature type.
 */
package com.ixtetro.data.homefeed

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.ixtetro.data.R
import com.ixtetro.data.homefeed.model.ApiTopOption
import com.ixtetro.data.homefeed.model.TopOptionMapper
import com.ixtetro.data.homefeed.model.db.AnnouncementEntity
import com.ixtetro.data.homefeed.model.db.TopOptionDao
import com.ixtetro.data.homefeed.model.db.TopOptionEntity
import com.ixtetro.data.homefeed.util.HomefeedUtil
import com.ixtetro.data.library.mapper.LibraryClassMapper
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.domain.download.repository.FileStorage
import com.ixtetro.domain.homescreen.repository.HomeFeedRepository
import com.ixtetro.domain.homefeed.entites.model.HomeFeedCategoryEntity
import com.ixtetro.domain.homefeed.entites.model.StudentRatingDataEntity
import com.ixtetro.domain.homefeed.entites.model.StudentRatingEntity
import com.ixtetro.domain.homefeed.entites.model.TopOption
import com.ixtetro.domain.homefeed.interactor.IncompleteChapterWidgetData
import com.ixtetro.domain.library.entities.ClassListEntity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import java.io.InputStream
import java.text.SimpleDateFormat

class HomeFeedRepositoryImpl(

        private val homeScreenApiService: HomeScreenApiService,
        private val homeFeedCategoryEntityMapper: HomeFeedCategoryEntityMapper,
        private val topOptionMapper: TopOptionMapper,
        private val topOptionNotificationDaoEntityMapper: HomefeedUtil,
        private val topOptionDao: TopOptionDao,
        private val context: Context,
        private val gson: Gson,
        private val sharedPreferences: SharedPreferences,
        private val userPreference: AppPreferences,
        private val fileManager: FileStorage,
        private val classMapper: LibraryClassMapper,
        private val baseDir: String?,
        private val iconDirName: String,
        private val appVersion: String
) : HomeFeedRepository {
    /**
     * Only options whose show field equals this string pass getFilteredTopOptions.
     */
    private val showFilter: String = "1"

    /**
     * The quoted 'Z' is matched as a literal character, not read as a zone, so times are parsed in
     * the formatter's default time zone. A time string that does not match the pattern throws
     * ParseException.
     */
    @SuppressLint("SimpleDateFormat")
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss.SSS\'Z\'")

    // Loads the bundled default top options and stores them in the database
    private fun readTopOptionsFromRaw(): List<TopOptionEntity> {
        val inputStream = context.resources.openRawResource(R.raw.topfeature)
        // use closes the reader, and with it the raw resource stream, once the whole text has been
        // read.
        val topOptionJson = inputStream.bufferedReader().use {
            it.readText()
        }

        // The anonymous TypeToken subclass keeps the List<ApiTopOption> element type that erasure
        // would otherwise lose, so Gson builds ApiTopOption objects.
        val typeListToken = object : TypeToken<List<ApiTopOption>>() {}
        // These rows set no iconLink or announcement, so those fields keep the entity's defaults,
        // and each row starts with isUpdated false.
        return gson.fromJson<List<ApiTopOption>>(topOptionJson, typeListToken.type).map { apiTopOption ->
            TopOptionEntity(
                    position = apiTopOption.position,
                    notificationCount = apiTopOption.notificationCount,
                    time = simpleDateFormat.parse(apiTopOption.time),
                    show = apiTopOption.show,
                    isUpdated = false,
                    title = apiTopOption.title,
                    trainingId = apiTopOption.trainingId,
                    playlistId = apiTopOption.playlistId,
                    playlistTitle = apiTopOption.playlistTitle,
                    featureType = apiTopOption.featureType,
                    externalUrl = apiTopOption.externalUrl,
                    deeplink = apiTopOption.deeplink
            )
        }.also {
            // The whole list is inserted as one vararg array and then returned unchanged.
            topOptionDao.insertTopOptions(*it.toTypedArray())
        }
    }

    override fun getClassList(): Single<ClassListEntity> {
        // Only the response's data payload reaches the mapper; the wrapper is dropped.
        return homeScreenApiService.getClassList().map { classMapper.toClassListEntity(it.data) }
    }

    override fun submitWidgetResponse(response: String, questionId: String,
                                      submitUrlEndpoint: String, widgetName: String): Completable {
        return homeScreenApiService.submitWidgetResponse(submitUrlEndpoint, response, questionId, widgetName)
    }

    override fun clearWidgetCache(): Completable {
        return homeScreenApiService.clearWidgetCache()
    }

    override fun submitFeedback(feedback: JsonObject): Completable {
        return homeScreenApiService.submitFeedback(feedback)
    }

    override fun getHomeFeedCategories(id: Int, featureIds: List<Int>): Single<List<HomeFeedCategoryEntity>> {
        // Categories that the mapper turns into null are dropped, so the list can be shorter than
        // the response.
        return homeScreenApiService.getHomeFeedCategories(id, featureIds)
                .map { it.data.mapNotNull { entity -> homeFeedCategoryEntityMapper.map(entity) } }
    }

    /** The page's rating prompt comes beside its categories ("student_rating"); without one, none is asked for. */
    override fun getHomeFeed(id: Int, featureIds: List<Int>): Single<Pair<List<HomeFeedCategoryEntity>, StudentRatingEntity>> {
        // The rating flag is true only when studentRating is present and its rating is true;
        // ratingData becomes null when it is absent.
        return homeScreenApiService.getHomeFeedCategories(id, featureIds).map { page ->
            Pair(page.data.mapNotNull { entity -> homeFeedCategoryEntityMapper.map(entity) }, StudentRatingEntity(page.studentRating?.rating == true,
                page.studentRating?.ratingData?.let { StudentRatingDataEntity(it.header, it.subHeader, it.options) }))
        }
    }

    override fun getTopOptions(): Single<List<TopOption>> {
        // The DAO is queried inside fromCallable, so the read happens on subscription rather than
        // when this method is called.
        return Single.fromCallable { topOptionDao.getTopOptionsWithoutLocalIcon().map(topOptionMapper::map) }
    }

    override fun getIncompleteChapterWidget(): Single<IncompleteChapterWidgetData> {
        // IncompleteChapterMapper only unwraps the response's data.
        return homeScreenApiService.getIncompleteChapter().map(IncompleteChapterMapper)
    }

    override fun saveTopOptionIcon(iconInputStream: InputStream, topOption: TopOption): Completable {
        return Completable.fromCallable {
            // Example: with baseDir "/files", iconDirName "icons" and getFilePath returning
            // "a.png", the icon is written to "/files/icons/a.png".
            val baseParentIconsPath = baseDir + File.separator + iconDirName
            // The file is written and its path recorded only when the icons directory is present.
            // Otherwise nothing is stored and the Completable signals an error.
            if (fileManager.isStored(baseParentIconsPath)) {
                val filePath = baseParentIconsPath + File.separator + fileManager.getFilePath(topOption.iconLink)
                fileManager.saveStream(iconInputStream, filePath)
                // The local path is recorded against topOption.type only after saveStream returns,
                // so a write that throws leaves the row unchanged.
                topOptionDao.updateIconLocalPath(filePath, topOption.type)
            } else {
                throw Throwable("Fail to created $baseDir${File.separator}$iconDirName dir")
            }
        }
    }

    override fun updateLiveFeatures(liveFeatureList: List<TopOption>): Completable =
            Completable.fromCallable {
                // Every row whose feature type appears in the given list is deleted; the DAO
                // receives only the types.
                val types = liveFeatureList.map { it.type }
                topOptionDao.deleteByFeatureTypes(types)
            }


    override fun removeTopOption(featureType: String): Completable {
        return Completable.fromCallable {
            // Passes null as the announcement state for rows of this feature type; the write runs
            // on subscription.
            topOptionDao.updateAnnouncementState(null, featureType)
        }
    }


    /**
     * Uses the same path rule as saveTopOptionIcon but writes no file: only the path is recorded,
     * pointing where saveTopOptionIcon would store the icon for the same link.
     */
    override fun saveIconLink(iconLink: String, featureType: String): Completable {
        return Completable.fromCallable {
            val baseParentIconsPath = baseDir + File.separator + iconDirName
            if (fileManager.isStored(baseParentIconsPath)) {
                val filePath = baseParentIconsPath + File.separator + fileManager.getFilePath(iconLink)
                topOptionDao.updateIconLocalPath(filePath, featureType)
            } else {
                throw Throwable("Fail to created $baseDir${File.separator}$iconDirName dir")
            }
        }
    }

    override fun getTopOptionTypes(): Single<List<String>> =
            topOptionDao.getDeletedIconLocalPaths()

    override fun clearMarkedTopOptions(): Completable {
        // clearAll runs only when the Completable is subscribed.
        return Completable.fromCallable { topOptionDao.clearAll() }
    }

    override fun getStoredTopOptions(): Single<List<TopOption>> =
            topOptionDao.observeTopOptions().flatMap {
                Single.fromCallable { it.map(topOptionMapper::map) }
            }

    override fun getAllTopOptions(): Single<List<TopOption>> =
            Single.fromCallable { topOptionDao.getTopOptionsWithUpdatedIconLink().map(topOptionMapper::map) }

    override fun getFilteredTopOptions() =
            topOptionDao.observeTopOptions()
                    .flatMap {
                        Single.fromCallable {
                            // An empty table falls back to the bundled resource list for this
                            // result.
                            val topOptions: List<TopOptionEntity> = it.ifEmpty {
                                readTopOptionsFromRaw()
                            }
                            // index is counted before the show filter. Example: five rows, three
                            // of them with show "1", give an index of 5, and for a non-student any
                            // of those three whose mapped position is 5 is removed.
                            val index = topOptions.size
                            // Student login is read from a string preference. Only the exact value
                            // "true" counts, and a missing key defaults to "false".
                            val isStudentLogin = if (sharedPreferences.getString("student_login", "false") == "true")
                                true
                            else
                                false
                            val filteredTopOptions = topOptions
                                    .filter { topOption ->
                                        topOption.show == showFilter
                                    }.map(topOptionMapper::map)
                            if (isStudentLogin) {
                                // For a student, options of type "login" are removed and the
                                // position rule is not applied.
                                filteredTopOptions.filterNot { it.type == "login" && isStudentLogin }
                            } else {
                                filteredTopOptions.filterNot { it.position == index }
                            }
                        }
                    }

    override fun submitSubjectChoice(submitUrlEndpoint: String, subjectChoice: String): Completable {
        return homeScreenApiService.submitSubjectChoice(submitUrlEndpoint, subjectChoice)
    }

    override fun reportWidgetViewed(id: Int): Completable {
        // The numeric id is sent as its decimal string.
        return homeScreenApiService.reportWidgetViewed(id.toString())
    }

    @SuppressLint("SimpleDateFormat")
    override fun fetchTopOptions(featureIds: List<Int>): Single<List<TopOption>> {
        // The class is read from preferences when this method is called, not when the Single is
        // subscribed. A missing or null value sends an empty string.
        val studentClass = sharedPreferences.getString("student_class", "") ?: ""
        return homeScreenApiService.fetchTopOptions(studentClass, appVersion, featureIds)
                .flatMap { response ->
                    Single.fromCallable {
                        // Options whose link is empty or only whitespace are skipped and never
                        // stored. Each kept option is upserted as it is mapped, so a
                        // ParseException on a later time leaves earlier rows already written. A
                        // missing announcement is stored with type "" and state false.
                        response.data
                                .filter { topOption ->
                                    topOption.link.trim().isNotEmpty()
                                }
                                .map { topOption ->
                                    TopOptionEntity(
                                            position = topOption.position,
                                            notificationCount = topOption.notificationCount,
                                            time = simpleDateFormat.parse(topOption.time),
                                            show = topOption.show,
                                            isUpdated = false,
                                            title = topOption.title,
                                            trainingId = topOption.trainingId,
                                            playlistId = topOption.playlistId,
                                            playlistTitle = topOption.playlistTitle,
                                            iconLink = topOption.link,
                                            featureType = topOption.featureType,
                                            externalUrl = topOption.externalUrl,
                                            deeplink = topOption.deeplink,
                                            announcement = AnnouncementEntity(
                                                    topOption.announcement?.type ?: "",
                                                    topOption.announcement?.state ?: false
                                            )
                                    ).also { topOptionDao.upsertTopOption(it) }
                                }
                    }
                }
                .flatMap { entities ->
                    Single.fromCallable { entities.map(topOptionMapper::map) }
                }
    }

    override fun submitOptions(optionsString: String, submitUrlEndpoint: String, widgetName: String): Completable {
        // As in submitWidgetResponse, the endpoint is passed to the service first.
        return homeScreenApiService.submitOptions(submitUrlEndpoint, optionsString, widgetName)
    }

}

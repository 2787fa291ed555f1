/*
 * Turns banner or action data into a deeplink URL and opens it through an injected DeeplinkAction.
 * Each entry point first logs a click event. It then maps the action activity to a DeepLinkType,
 * takes that type's base URL, and appends one query parameter for each non-null field of the
 * action data. Finally it calls performAction with the page as the source.
 * openBannerActionDeeplink and openHomeFeedActionDeeplink only repackage their inputs and hand
 * them to the two URL builders. deeplinkAction must be set by the init block before any open or
 * perform call, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.ixtetro.utils

import android.content.Context
import android.net.Uri
import com.ralrelor.analytics.AnalyticsDispatcher
import com.ixtetro.AppUtils
import com.ixtetro.IxteTro
import com.ixtetro.data.remote.models.BannerActionData
import com.ixtetro.data.remote.models.BannerModel
import com.ixtetro.deeplink.DeepLinkType
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.home.model.ActionData

object BannerDeeplinkHelper {

    /**
     * lateinit, so reading it before injection has set it throws instead of returning null.
     */
    lateinit var deeplinkAction: DeeplinkAction

    /**
     * Runs once, on first use of the object. If getAppComponent returns null, injection is skipped
     * and deeplinkAction stays unset.
     */
    init {
        // Injects deeplinkAction when the app component is available
        IxteTro.getInstance().getAppComponent()
            ?.inject(this)

    }


    /**
     * The click is logged even when the action activity maps to no DeepLinkType, in which case
     * nothing is opened.
     */
    fun openBannerDeeplink(
        context: Context,
        bannerData: BannerModel,
        eventTracker: AnalyticsDispatcher
    ) {
        logEvent(
            "Banner_click_with_id_" + bannerData.getId(),
            context, eventTracker
        )
        // Read once here, but the source argument below reads getActionData() again.
        val actionData = bannerData.getActionData()
        // A null type skips the whole block, so an unknown activity ends silently with no
        // navigation.
        DeepLinkType.fromActivity(bannerData.getActionActivity())?.let { type ->
            val deepLinkUrl = DeepLinkType.toUrl(type)
            // buildUpon keeps the base URL's path and any existing query, so the parameters below
            // are added after it.
            val builder =
                Uri.parse(deepLinkUrl).buildUpon()
            // Each field is appended only when non-null, in the order written. For example, page
            // "home" and qid "42" give base?page=home&qid=42, and appendQueryParameter encodes the
            // values. With null action data the bare base URL is opened.
            if (actionData != null) {
                actionData.getPage()
                    ?.let { page -> builder.appendQueryParameter("page", page) }
                actionData.getQid()
                    ?.let { qid -> builder.appendQueryParameter("qid", qid) }
                actionData.getPlayListId()
                    ?.let { playlistId -> builder.appendQueryParameter("playlist_id", playlistId) }
                actionData.getPlaylistTitle()
                    ?.let { title -> builder.appendQueryParameter("playlist_title", title) }
                // The flag is written as the string of its toInt() result, not as true or false.
                actionData.isLast()
                    ?.let { isLast ->
                        builder.appendQueryParameter(
                            "is_last",
                            isLast.toInt().toString()
                        )
                    }
                actionData.getType()
                    ?.let { type -> builder.appendQueryParameter("type", type) }
                actionData.getStudentClass()
                    ?.let { studentClass -> builder.appendQueryParameter("class", studentClass) }
                actionData.getCourse()
                    ?.let { course -> builder.appendQueryParameter("course", course) }
                actionData.getChapter()
                    ?.let { chapter -> builder.appendQueryParameter("chapter", chapter) }
                // A full external URL travels as the encoded value of the "url" parameter.
                actionData.getExternalUrl()
                    ?.let { externalUrl ->
                        builder.appendQueryParameter(
                            "url",
                            externalUrl
                        )
                    }
                actionData.getContestId()
                    ?.let { contestId -> builder.appendQueryParameter("contest_id", contestId) }
                actionData.getPdfPackage()
                    ?.let { pdfPackage ->
                        builder.appendQueryParameter(
                            "pdf_package",
                            pdfPackage
                        )
                    }
                actionData.getLevelOne()
                    ?.let { levelOne -> builder.appendQueryParameter("level_one", levelOne) }
                actionData.getTagKey()
                    ?.let { tagKey -> builder.appendQueryParameter("tag_key", tagKey) }
                actionData.getTagValue()
                    ?.let { tagValue -> builder.appendQueryParameter("tag_value", tagValue) }
                actionData.getPdfUrl()
                    ?.let { pdfUrl -> builder.appendQueryParameter("pdf_url", pdfUrl) }
                // Parameter keys are sent exactly as spelled here, so renaming one changes the URL
                // the deeplink handler receives.
                actionData.getChapterId()
                    ?.let { chapterId -> builder.appendQueryParameter("chapterId", chapterId) }
                actionData.getExerciseName()
                    ?.let { examName -> builder.appendQueryParameter("excercise_name", examName) }
                // Faculty and ECM ids go through toInt() before being written, so the parameter
                // carries that integer form rather than the raw value.
                actionData.getFacultyId()?.let { facultyId ->
                    builder.appendQueryParameter(
                        "faculty_id",
                        facultyId.toInt().toString()
                    )
                }
                actionData.getEcmId()
                    ?.let { ecmId -> builder.appendQueryParameter("ecm_id", ecmId.toInt().toString()) }

                actionData.getSubject()
                    ?.let { subject -> builder.appendQueryParameter("subject", subject) }

                // The id is appended last, under the plain key "id".
                actionData?.getId()
                    ?.let { playlistId -> builder.appendQueryParameter("id", playlistId) }
            }
            // The final string holds the base URL plus every non-null parameter, in the order
            // appended above.
            val url = builder.build().toString()

            // The source is the action's page, or an empty string when there is no action data or
            // no page.
            deeplinkAction.performAction(
                context,
                url,
                bannerData.getActionData()?.getPage() ?: ""
            )
        }
    }

    /**
     * Wraps the activity and action data into an otherwise all-null BannerModel so logging and URL
     * building match openBannerDeeplink exactly.
     */
    fun openBannerActionDeeplink(
        context: Context,
        actionActivity: String,
        actionData: BannerActionData?,
        eventTracker: AnalyticsDispatcher
    ) {
        openBannerDeeplink(
            context = context,
            bannerData = BannerModel(null, null, null, actionActivity, actionData, null, null, null, null, null),
            eventTracker = eventTracker
        )
    }

    /**
     * Same flow as openBannerDeeplink but reads properties of the home ActionData. It uses the
     * same keys in the same order, so the two builders must change together to keep URLs
     * identical.
     */
    fun openActionDeeplink(
        context: Context,
        actionActivity: String?,
        actionData: ActionData?,
        eventTracker: AnalyticsDispatcher
    ) {
        // With null action data the event name ends in "null", since string concatenation writes a
        // null id that way.
        logEvent(
            "Banner_click_with_id_" + actionData?.id,
            context, eventTracker
        )
        // actionActivity may be null here; any activity that fromActivity cannot map ends the call
        // after logging.
        DeepLinkType.fromActivity(actionActivity)?.let { type ->
            val deepLinkUrl = DeepLinkType.toUrl(type)
            val builder = Uri.parse(deepLinkUrl)
                .buildUpon()
            // Without action data the base URL for the type is opened unchanged.
            if (actionData != null) {
                actionData.page
                    ?.let { page -> builder.appendQueryParameter("page", page) }

                actionData.qid
                    ?.let { qid -> builder.appendQueryParameter("qid", qid) }

                actionData.playListId
                    ?.let { playlistId -> builder.appendQueryParameter("playlist_id", playlistId) }

                actionData.playlistTitle
                    ?.let { title -> builder.appendQueryParameter("playlist_title", title) }

                // Same integer-string form for the flag as in the banner builder.
                actionData.isLast
                    ?.let { isLast -> builder.appendQueryParameter("is_last", isLast.toInt().toString()) }

                actionData.type
                    ?.let { type -> builder.appendQueryParameter("type", type) }

                actionData.studentClass
                    ?.let { studentClass -> builder.appendQueryParameter("class", studentClass) }

                actionData.course
                    ?.let { course -> builder.appendQueryParameter("course", course) }

                actionData.chapter
                    ?.let { chapter -> builder.appendQueryParameter("chapter", chapter) }

                actionData.externalUrl
                    ?.let { externalUrl -> builder.appendQueryParameter("url", externalUrl) }

                actionData.contestId
                    ?.let { contestId -> builder.appendQueryParameter("contest_id", contestId) }

                actionData.pdfPackage
                    ?.let { pdfPackage -> builder.appendQueryParameter("pdf_package", pdfPackage) }

                actionData.levelOne
                    ?.let { levelOne -> builder.appendQueryParameter("level_one", levelOne) }

                actionData.tagKey
                    ?.let { tagKey -> builder.appendQueryParameter("tag_key", tagKey) }

                actionData.tagValue
                    ?.let { tagValue -> builder.appendQueryParameter("tag_value", tagValue) }

                actionData.pdfUrl
                    ?.let { pdfUrl -> builder.appendQueryParameter("pdf_url", pdfUrl) }

                actionData.chapterId
                    ?.let { chapterId -> builder.appendQueryParameter("chapterId", chapterId) }

                actionData.exerciseName
                    ?.let { examName -> builder.appendQueryParameter("excercise_name", examName) }

                // Both ids are converted with toInt() before writing, matching the banner builder.
                actionData.facultyId
                    ?.let { facultyId -> builder.appendQueryParameter("faculty_id", facultyId.toInt().toString()) }

                actionData.ecmId
                    ?.let { ecmId -> builder.appendQueryParameter("ecm_id", ecmId.toInt().toString()) }

                actionData.subject
                    ?.let { subject -> builder.appendQueryParameter("subject", subject) }

                // Appended last under "id", as in the banner builder.
                actionData?.id
                    ?.let { playlistId -> builder.appendQueryParameter("id", playlistId) }
            }
            val url = builder.build().toString()

            // Passes the page as the source, or an empty string when it is absent.
            deeplinkAction.performAction(context, url, actionData?.page ?: "")
        }
    }

    /**
     * Bridges the home-feed domain ActionData to the home ActionData, then opens it with the
     * app-wide event tracker instead of a caller-supplied one.
     */
    fun openHomeFeedActionDeeplink(
        context: Context,
        actionActivity: String,
        actionData: com.ixtetro.domain.homefeed.entites.model.ActionData?
    ) {

        // Null input stays null, which opens the type's bare base URL. Otherwise every field is
        // copied one to one under the same name.
        val localActionData = if (actionData == null) null else {
            ActionData(
                pdfUrl = actionData.pdfUrl,
                pdfPackage = actionData.pdfPackage,
                page = actionData.page,
                qid = actionData.qid,
                playListId = actionData.playListId,
                playlistTitle = actionData.playlistTitle,
                isLast = actionData.isLast,
                chapterId = actionData.chapterId,
                exerciseName = actionData.exerciseName,
                id = actionData.id,
                type = actionData.type,
                studentClass = actionData.studentClass,
                course = actionData.course,
                chapter = actionData.chapter,
                externalUrl = actionData.externalUrl,
                contestId = actionData.contestId,
                levelOne = actionData.levelOne,
                tagKey = actionData.tagKey,
                tagValue = actionData.tagValue,
                facultyId = actionData.facultyId,
                ecmId = actionData.ecmId,
                subject = actionData.subject
            )
        }
        // Delegates so the click logging and URL building stay in one place.
        openActionDeeplink(
            context,
            actionActivity,
            localActionData,
            IxteTro.getInstance().getEventTracker()
        )
    }

    /** Logs a banner click on the event tracker, with the network state and the student. */
    private fun logEvent(eventName: String, context: Context, eventTracker: AnalyticsDispatcher) {
        // Inside this object, calls to logEvent resolve to this member rather than the top-level
        // logEvent in the same package. So the network state here comes from
        // NetworkUtils.isConnected and the student id from AppUtils.
        AppUtils.createEvent(eventTracker, eventName)
            .setNetworkState(NetworkUtils.isConnected(context).toString())
            .setStudentId(AppUtils.getStudentId(context))
            .flush()
    }

    /** Opens a deeplink, telling the target where it was opened from. */
    fun performAction(context: Context, deeplink: String?, source: String): Boolean =
        deeplinkAction.performAction(context, deeplink, source)

    /**
     * Unlike performAction, passes no source and returns whatever DeeplinkAction reports.
     */
    fun openDeeplink(context: Context, deeplink: String?): Boolean =
        deeplinkAction.performAction(context, deeplink)
}

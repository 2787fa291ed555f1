/*
 * Holds the state of the create-group and invite screens as LiveData. Each value is filled by one
 * RxJava call to the study group repository, whose subscription is added to the shared
 * CompositeDisposable. fetchCreateGroupInfo, loadGroups, inviteMember and createGroup each post
 * their result to their own LiveData, and any failure posts an error to viewState. uploadImage
 * asks for a signed URL, PUTs the file there, and posts the response's fullUrl, which a screen can
 * pass to createGroup as groupImage. All calls share viewState, so the last one to finish decides
 * what it shows.
 */
package com.ixtetro.chat.factory

import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.extension.applySchedulers
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.ViewState
import com.ixtetro.data.network.RepositoryProvider
import com.ixtetro.studygroup.model.CreateStudyGroup
import com.ixtetro.studygroup.model.CreateStudyGroupInfo
import com.ixtetro.studygroup.model.InvitedToStudyGroup
import com.ixtetro.studygroup.model.StudyGroupList
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import com.ixtetro.plusAssign
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The create-group screen: what the screen shows before a group is made (heading, slides, whether
 * the student may create one), the group image's upload through a signed URL, and the creation;
 * and the invite sheet: the student's groups with whether the invitee is invited to each, and
 * the invite.
 */
class StudyGroupViewModel(
    compositeDisposable: CompositeDisposable,
    private val analyticsPublisher: AnalyticsPublisher
) : BaseViewModel(compositeDisposable) {

    /**
     * A getter, so RepositoryProvider.instance is read on every call rather than once.
     */
    private val repository get() = RepositoryProvider.instance.studyGroupRepository

    private val createGroupInfo = MutableLiveData<CreateStudyGroupInfo>()
    private val createGroupResult = MutableLiveData<CreateStudyGroup>()
    private val imageUrl = MutableLiveData<String?>()
    /**
     * Starts at none, so observers see no spinner or error before any call.
     */
    private val viewState = MutableLiveData<ViewState>(ViewState.factory.none())

    private val groups = MutableLiveData<StudyGroupList>()
    private val invited = MutableLiveData<InvitedToStudyGroup>()

    val studyGroups: LiveData<StudyGroupList>
        get() = groups

    val invitedToStudyGroup: LiveData<InvitedToStudyGroup>
        get() = invited

    fun createGroupInfo(): LiveData<CreateStudyGroupInfo> = createGroupInfo

    fun createGroupResult(): LiveData<CreateStudyGroup> = createGroupResult

    fun imageUrl(): LiveData<String?> = imageUrl

    fun viewState(): LiveData<ViewState> = viewState

    fun fetchCreateGroupInfo() {
        // On failure the info LiveData keeps its last value, and only viewState changes.
        compositeDisposable += repository.getCreateStudyGroupInfo()
            .applySchedulers()
            .subscribe({ createGroupInfo.value = it }, { viewState.value = ViewState.factory.error(errorMessage(it)) })
    }

    fun loadGroups(invitee: String) {
        // The result goes to groups, which studyGroups exposes; a failure leaves the last list in
        // place and shows an error.
        compositeDisposable += repository.getInvitationStatus(invitee)
            .applySchedulers()
            .subscribe({ groups.value = it }, { viewState.value = ViewState.factory.error(errorMessage(it)) })
    }

    fun inviteMember(groupId: String, invitee: String) {
        // The invite result is posted as-is, so the screen can mark that group as invited.
        compositeDisposable += repository.inviteToStudyGroup(groupId, invitee)
            .applySchedulers()
            .subscribe({ invited.value = it }, { viewState.value = ViewState.factory.error(errorMessage(it)) })
    }

    fun createGroup(groupName: String, groupImage: String?) {
        viewState.value = ViewState.factory.loading("Creating group...")
        compositeDisposable += repository.createStudyGroup(groupName, groupImage)
            .applySchedulers()
            .subscribe({
                // none is posted before the result, so the spinner is gone by the time an observer
                // of the result reacts.
                viewState.value = ViewState.factory.none()
                createGroupResult.value = it
            }, { viewState.value = ViewState.factory.error(errorMessage(it)) })
    }

    /**
     * Puts the picked image to a signed URL and then posts its URL; a failed upload posts null, so
     * the group is created without an image.
     */
    fun uploadImage(path: String) {
        val file = File(path)
        // For photo.jpg the extension is jpg and nameWithoutExtension is photo; these are the two
        // parts the signed URL is requested for.
        val extension = MimeTypeMap.getFileExtensionFromUrl(file.name).orEmpty()
        viewState.value = ViewState.factory.loading("Uploading image...")
        compositeDisposable += repository.getSignedUploadUrl("image", file.nameWithoutExtension, extension, "image/*")
            .flatMap { response ->
                Single.fromCallable {
                    // The PUT goes to the signed url, while the value posted on success is fullUrl
                    // from the same response.
                    val request = Request.Builder().url(response.data.url)
                        .put(file.asRequestBody("image/*".toMediaTypeOrNull())).build()
                    // execute blocks until the server answers, and use closes the response whether
                    // the check passes or throws. A reply such as 403 throws with the message
                    // upload refused: 403, which reaches the error branch.
                    OkHttpClient().newCall(request).execute().use { upload ->
                        check(upload.isSuccessful) { "upload refused: " + upload.code }
                    }
                    response.data.fullUrl
                }
            }
            .applySchedulers()
            .subscribe({
                // The success state is posted before the URL, so observers see the status change
                // first.
                viewState.value = ViewState.factory.success("Image uploaded")
                imageUrl.value = it
            }, {
                // errorMessage turns the check's message, or that of any network error, into the
                // error state.
                viewState.value = ViewState.factory.error(errorMessage(it))
                imageUrl.value = null
            })
    }

    fun trackEvent(eventName: String, params: HashMap<String, Any> = HashMap()) {
        // With no params given, the event is sent with an empty map.
        analyticsPublisher.publishEvent(AnalyticsEvent(eventName, params))
    }

    /**
     * Uses fixed text when the throwable carries no message.
     */
    private fun errorMessage(error: Throwable): String = error.message ?: "Something went wrong"
}

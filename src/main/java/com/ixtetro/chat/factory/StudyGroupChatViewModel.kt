/*
 * Backs a study-group chat screen by wrapping a socket manager for connecting, joining rooms and
 * sending messages, and by calling study-group, message and doubt repositories whose results are
 * exposed through private MutableLiveData fields read via public LiveData getters. Outgoing chat
 * items are built as an inner widget (text, image, audio, PDF or live class) nested in a
 * study-group parent widget, then serialized with Gson into a chat wrapper tagged with the stored
 * group id and sent over the socket. Attachments go through uploadAttachment first: a signed URL
 * is requested, the file is uploaded with progress reported on screenState, and the public URL
 * arrives on attachmentData, from which the caller can build an attachment widget. Every
 * subscription is added to the shared CompositeDisposable, and clearing the view model also
 * disconnects the socket.
 */
package com.ixtetro.chat.factory

import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.ProgressRequestBody
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.ViewState
import com.ixtetro.base.extension.applySchedulers
import com.ixtetro.data.Resource
import com.ixtetro.data.network.RepositoryProvider
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.data.remote.models.DoubtP2PQuestionThumbnail
import com.ixtetro.data.remote.models.TextWidgetData
import com.ixtetro.data.remote.models.TextWidgetModel
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.ixtetro.plusAssign
import com.ixtetro.socket.SocketEvent
import com.ixtetro.socket.SocketManager
import com.ixtetro.studygroup.model.AcceptStudyGroupInvitation
import com.ixtetro.studygroup.model.LeaveStudyGroup
import com.ixtetro.studygroup.model.StudyGroupChatWrapper
import com.ixtetro.studygroup.model.StudyGroupInfo
import com.ixtetro.studygroup.model.StudyGroupMessage
import com.ixtetro.utils.Event2
import com.ixtetro.utils.FileUtils
import com.ixtetro.widgetmanager.widgets.AudioPlayerWidget
import com.ixtetro.widgetmanager.widgets.AudioPlayerWidget.AudioPlayerWidgetModel
import com.ixtetro.widgetmanager.widgets.ImageCardWidget
import com.ixtetro.widgetmanager.widgets.ImageCardWidget.ImageCardWidgetModel
import com.ixtetro.widgetmanager.widgets.PdfViewWidget
import com.ixtetro.widgetmanager.widgets.PdfViewWidget.PdfViewWidgetModel
import com.ixtetro.widgetmanager.widgets.StudyGroupLiveClassWidget
import com.ixtetro.widgetmanager.widgets.StudyGroupLiveClassWidget.StudyGroupLiveClassWidgetModel
import com.ixtetro.widgetmanager.widgets.StudyGroupParentWidget
import com.ixtetro.widgetmanager.widgets.StudyGroupParentWidget.StudyGroupParentWidgetModel
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File

class StudyGroupChatViewModel(
    compositeDisposable: CompositeDisposable,
    private val socketManager: SocketManager,
    private val userPreference: AppPreferences,
    private val gson: Gson,
    private val analyticsPublisher: AnalyticsPublisher
) : BaseViewModel(compositeDisposable) {
    /**
     * Used in the shown code only for the raw file upload inside uploadAttachment; every other
     * call fetches its repository from RepositoryProvider at call time.
     */
    private val repository = RepositoryProvider.INSTANCE.teslaRepository()

    /**
     * Read only by sendWidgetMessages; the other methods take their own groupId parameter and
     * ignore this field.
     */
    private var groupId: String? = null

    val screenState = MutableLiveData<ViewState>(ViewState.factory.none())
    private val chatMessages = MutableLiveData<Resource<StudyGroupMessage>>()
    /**
     * Public and mutable, so the socket manager can push events into it once init registers it
     * under the "chatroom" key for the life of this view model.
     */
    val socketMessages = MediatorLiveData<Event2<SocketEvent>>()
    private val attachment = MutableLiveData<AttachmentData>()
    private val invitationAccepted = MutableLiveData<AcceptStudyGroupInvitation>()
    private val studyGroupInfo = MutableLiveData<StudyGroupInfo>()
    private val leaveGroupResult = MutableLiveData<LeaveStudyGroup>()
    private val removedStudent = MutableLiveData<Pair<LeaveStudyGroup, String>>()
    private val doubtThumbnail = MutableLiveData<DoubtP2PQuestionThumbnail>()
    private var uploadedFileUrl: String? = null

    val removedStudentData: LiveData<Pair<LeaveStudyGroup, String>>
        get() = removedStudent
    val chatMessagesData: LiveData<Resource<StudyGroupMessage>>
        get() = chatMessages
    val studyGroupInfoData: LiveData<StudyGroupInfo>
        get() = studyGroupInfo
    val leaveGroupResultData: LiveData<LeaveStudyGroup>
        get() = leaveGroupResult
    val doubtThumbnailData: LiveData<DoubtP2PQuestionThumbnail>
        get() = doubtThumbnail
    val attachmentData: LiveData<AttachmentData>
        get() = attachment

    val acceptInvitationData: LiveData<AcceptStudyGroupInvitation>
        get() = invitationAccepted

    init {
        // Registration happens at construction, before connectSocket, so no event routed to this
        // listener after connecting is missed.
        socketManager.addListener("chatroom", socketMessages)
    }

    fun connectSocket() {
        socketManager.connect()
    }

    fun disconnectSocket() {
        socketManager.disconnect()
    }

    fun emitJoinEvent(vararg message: Any) {
        // Fire-and-forget: no result or error callback is given; the disposable is kept only so it
        // is disposed together with the other subscriptions.
        compositeDisposable.add(
            socketManager.joinRoom(*message)
                .subscribeOn(Schedulers.io())
                .subscribe()
        )
    }

    fun emitSocketEvent(vararg messages: Any) {
        // Same pattern as emitJoinEvent, but the spread arguments go to emit instead of joinRoom.
        compositeDisposable.add(
            socketManager.emit(*messages)
                .subscribeOn(Schedulers.io())
                .subscribe()
        )
    }

    fun isSocketConnected(): Boolean = socketManager.isConnected()

    fun leaveStudyGroup(groupId: String) {
        val disposable = RepositoryProvider.INSTANCE.studyGroupRepository().leaveStudyGroup(groupId)
            .applySchedulers()
            .subscribe({
                // postValue is used, so the result reaches observers regardless of which thread
                // the callback runs on.
                leaveGroupResult.postValue(it)
            }, {
                // Failure surfaces through the shared screenState rather than
                // leaveGroupResultData, which keeps its previous value.
                screenState.postValue(ViewState.factory.error("Error in leaving group!!"))
                it.printStackTrace()
            })
        compositeDisposable += disposable
    }

    /**
     * The default creates a new empty map on every call, so callers never share one params map.
     */
    fun trackEvent(eventName: String, params: HashMap<String, Any> = HashMap()) {
        analyticsPublisher.publishEvent(AnalyticsEvent(eventName, params))
    }

    fun loadGroupInfo(groupId: String) {
        val disposable = RepositoryProvider.INSTANCE.studyGroupRepository().getStudyGroupInfo(groupId)
            .applySchedulers()
            .subscribe({
                studyGroupInfo.postValue(it)
            }, {
                // Unlike leave, accept and remove, a failure here only logs; studyGroupInfoData
                // and screenState are left unchanged.
                it.printStackTrace()
            })
        compositeDisposable += disposable
    }

    /**
     * Loads a page of group messages. "start" and "end" are passed through as the paging bounds.
     */
    fun loadGroupMessages(groupId: String, start: Int, end: String?) {
        // setValue must run on the main thread, so this method must be called from it; progress is
        // set synchronously before the request starts.
        chatMessages.setValue(Resource.progress(true))
        val disposable = RepositoryProvider.INSTANCE.getMicroRepository().getStudyGroupMessages(groupId, start, end)
            .applySchedulers()
            .map {
                // A null messageList gives a null message list rather than an empty one; each
                // wrapper is unwrapped to its rawMessage, and offsetCursor is carried along for
                // the next page.
                val messages = it.data.messageList?.map { wrapper -> wrapper.rawMessage }
                StudyGroupMessage(messages, it.data.offsetCursor)
            }
            .subscribe({ studyGroupMessage ->
                // Progress is turned off before the result is emitted, so the data is the last
                // value kept. On error the order is the same, with progress off and then the error.
                chatMessages.setValue(Resource.progress(false))
                chatMessages.setValue(Resource.success(studyGroupMessage))
            }, { error ->
                chatMessages.setValue(Resource.progress(false))
                chatMessages.setValue(Resource.apiError(error))
                error.printStackTrace()
            })
        compositeDisposable += disposable
    }

    fun acceptInvitation(inviter: String, groupId: String) {
        // The parameters arrive as (inviter, groupId) but the repository is called with (groupId,
        // inviter); keep this order when changing either signature.
        val disposable = RepositoryProvider.INSTANCE.studyGroupRepository().acceptStudyGroupInvitation(groupId, inviter)
            .applySchedulers()
            .subscribe({
                invitationAccepted.postValue(it)
            }, {
                screenState.postValue(ViewState.factory.error("Error in accepting invitation!!"))
                it.printStackTrace()
            })
        compositeDisposable.add(disposable)
    }

    fun loadDoubtThumbnail(questionId: String) {
        val disposable = RepositoryProvider.INSTANCE.doubtPeChaRepository().getQuestionThumbnail(questionId)
            .applySchedulers()
            .subscribe({
                doubtThumbnail.postValue(it)
            }, {
                // Failure only logs, so doubtThumbnailData keeps whatever value it last held.
                it.printStackTrace()
            })
        compositeDisposable += disposable
    }

    /**
     * Widget creation
     */

    fun createTextWidget(message: String): StudyGroupParentWidgetModel {
        // The inner text widget carries only the message; the remaining five data fields are null.
        val textWidget = TextWidgetModel().apply {
            _widgetType = "text_widget"
            _widgetData = TextWidgetData(message, null, null, null, null, null)
        }
        val studyGroupMessage = StudyGroupParentWidgetModel().apply {
            _widgetType = "widget_study_group_parent"
            // Same parent shape as the attachment and live-class builders: phone, app version and
            // device id come from preferences, and itemType is the inner widget's type.
            _widgetData = StudyGroupParentWidget.Data(
                textWidget, userPreference.getPhone(), null, userPreference.appVersion, 0, null, null, null,
                deviceId = userPreference.deviceId, itemType = textWidget.type
            )
        }
        return studyGroupMessage
    }

    fun createAttachmentWidgetPair(attachmentData: AttachmentData): Pair<WidgetEntityModel<*, *>, String> {
        val attachmentUrl = attachmentData.attachmentUrl
        // The when is exhaustive over AttachmentType with no else, so a new enum value must get a
        // branch here; the second element of each pair is the label later used as itemType.
        return when (attachmentData.attachmentType) {
            AttachmentType.IMAGE -> {
                Pair(
                    ImageCardWidgetModel().apply {
                        _widgetType = "image_card"
                        _widgetData = ImageCardWidget.Data(
                            attachmentUrl,
                            null,
                            null,
                            false,
                            "ixtetro://full_screen_image?ask_que_uri=" + attachmentUrl + "&title=Study%20Group",
                            "image_card"
                        )
                    },
                    "Image"
                )
            }

            AttachmentType.AUDIO -> {
                Pair(
                    AudioPlayerWidgetModel().apply {
                        _widgetType = "widget_audio_player"
                        // audioDuration is passed through as given and may be null when the caller
                        // supplied none.
                        _widgetData =
                            AudioPlayerWidget.Data(
                                audioDuration = attachmentData.audioDuration, audioUrl = attachmentUrl,
                            )
                    },
                    "Audio Player"
                )
            }

            AttachmentType.PDF -> {
                Pair(
                    PdfViewWidgetModel().apply {
                        _widgetType = "widget_pdf_view"
                        _widgetData = PdfViewWidget.Data(
                            title = "PDF",
                            link = attachmentUrl
                        )
                    },
                    "PDF"
                )
            }

        }
    }

    fun createAttachmentWidget(attachmentData: AttachmentData): StudyGroupParentWidgetModel {
        // Unlike the text and live-class builders, itemType here is the human label from the pair,
        // such as "Image" or "PDF", not the inner widget's type.
        val attachmentWidget = createAttachmentWidgetPair(attachmentData)
        return StudyGroupParentWidgetModel().apply {
            _widgetType = "widget_study_group_parent"
            _widgetData = StudyGroupParentWidget.Data(
                attachmentWidget.first, userPreference.getPhone(), null, userPreference.appVersion, 0, null, null, null,
                deviceId = userPreference.deviceId, itemType = attachmentWidget.second
            )
        }
    }

    fun createLiveClassWidget(imageUrl: String, questionId: String): StudyGroupParentWidgetModel {
        val liveClassWidget = StudyGroupLiveClassWidgetModel().apply {
            _widgetType = "widget_study_group_live_class"
            _widgetData = StudyGroupLiveClassWidget.Data(
                imageUrl = imageUrl, questionId = questionId,
                deeplink = "ixtetro://video?qid=" + questionId + "&page=STUDYGROUP"
            )
        }
        val liveClassMessage = StudyGroupParentWidgetModel().apply {
            _widgetType = "widget_study_group_parent"
            _widgetData = StudyGroupParentWidget.Data(
                liveClassWidget, userPreference.getPhone(), null, userPreference.appVersion, 0, null, null, null,
                deviceId = userPreference.deviceId, itemType = liveClassWidget.type
            )
        }
        return liveClassMessage
    }

    fun sendWidgetMessages(vararg message: WidgetEntityModel<*, *>) {
        // Each model is wrapped with the device id as sender and the stored groupId, which stays
        // null until setGroupId is called; all JSON strings go out in one sendMessages call in
        // argument order.
        compositeDisposable.add(
            socketManager.sendMessages(
                *message.map {
                    gson.toJson(
                        StudyGroupChatWrapper(
                            sendor = userPreference.deviceId,
                            messageType = "study_group",
                            rawMessage = it,
                            groupId = groupId
                        )
                    )
                }.toTypedArray()
            )
                .subscribeOn(Schedulers.io())
                .subscribe()
        )
    }

    fun uploadAttachment(filePath: String, attachmentType: AttachmentType, audioDuration: Long?) {
        // Also exhaustive over AttachmentType; the chosen MIME type is sent as both contentType
        // and mimeType when requesting the signed URL.
        val mimeType = when (attachmentType) {
            AttachmentType.AUDIO -> "audio/*"
            AttachmentType.IMAGE -> "image/*"
            AttachmentType.PDF -> "application/pdf"
        }
        // The file name is the last path segment, or empty when the path has none; the extension
        // comes from the full path string.
        val uri = Uri.parse(filePath)
        // A one-element list is zipped and the combiner returns the result array unchanged, so the
        // success handler reads the URL as its first element.
        compositeDisposable.add(
            Single.zip(
                listOf(
                    RepositoryProvider.INSTANCE.studyGroupRepository().getSignedUploadUrl(
                        contentType = mimeType, fileName = uri.lastPathSegment ?: "",
                        fileExt = MimeTypeMap.getFileExtensionFromUrl(uri.toString()),
                        mimeType = mimeType
                    ).subscribeOn(Schedulers.io())
                        .flatMap { signUrlResponse ->
                            if (signUrlResponse.error == null && signUrlResponse.meta.code == 200) {
                                // The public URL is stored before the upload starts and is also
                                // carried with the upload result, so the success handler below
                                // reads the URL of this upload.
                                val fileUrl = signUrlResponse.data.fullUrl
                                uploadedFileUrl = fileUrl
                                repository.uploadFile(
                                    signUrlResponse.data.url,
                                    ProgressRequestBody(
                                        File(filePath),
                                        "application/octet",
                                        object : ProgressRequestBody.ProgressListener {
                                            // postValue lets the listener report from the upload
                                            // thread; e.g. progress 45 posts a loading state
                                            // carrying "45".
                                            override fun onProgress(progress: Int) {
                                                screenState.postValue(
                                                    ViewState.factory.loading(
                                                        progress.toString()
                                                    )
                                                )
                                            }
                                        })
                                ).map { fileUrl }
                            } else null
                        }

                ), {
                    it
                }
            )
                .subscribe({
                    screenState.postValue(ViewState.factory.success("File Uploaded..."))
                    // The attachment keeps the caller's type and duration, so
                    // createAttachmentWidget can build the matching widget from it.
                    attachment.postValue(AttachmentData(it.firstOrNull() as? String ?: "", attachmentType, audioDuration))
                }, {
                    // Failures in the signed-URL request or in the upload both end here, and the
                    // analytics event records which attachment type failed.
                    screenState.postValue(ViewState.factory.error("Error in uploading file!!"))
                    val map = HashMap<String, Any>().apply { put("type", attachmentType) }
                    trackEvent("error_in_uploading", map)
                })
        )
    }

    fun removeStudent(studentId: String, groupId: String) {
        // The repository takes (groupId, studentId), the reverse of this method's parameter order.
        val disposable = RepositoryProvider.INSTANCE.studyGroupRepository().blockStudent(groupId, studentId)
            .applySchedulers()
            .subscribe({
                // The student id is paired with the response so observers know which member was
                // removed.
                removedStudent.postValue(Pair(it, studentId))
            }, {
                screenState.postValue(ViewState.factory.error("Error in removing student!!"))
                it.printStackTrace()
            })
        compositeDisposable += disposable
    }

    /**
     * Must be called before sendWidgetMessages for outgoing messages to carry a group id.
     */
    fun setGroupId(groupId: String) {
        this.groupId = groupId
    }

    override fun onCleared() {
        // The base class cleanup runs first, then the socket is disconnected, so no further socket
        // events reach this view model.
        super.onCleared()
        disconnectSocket()
    }

    enum class AttachmentType {
        /**
         * Adding a value requires new branches in both createAttachmentWidgetPair and
         * uploadAttachment, since both when expressions are exhaustive without else.
         */
        AUDIO, IMAGE, PDF
    }

    /**
     * Produced by uploadAttachment with the uploaded URL and consumed by createAttachmentWidget;
     * audioDuration is only read for AUDIO.
     */
    data class AttachmentData(
        val attachmentUrl: String,
        val attachmentType: AttachmentType,
        val audioDuration: Long?
    )

    companion object
}

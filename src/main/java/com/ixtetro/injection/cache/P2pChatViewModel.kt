/*
 * Runs a peer-to-peer doubt chat group for one screen. It keeps a group id supplied by setGroupId
 * and reads it each time it loads members, adds a member, sends a chat message, submits feedback
 * or leaves the group, then publishes each result through its own LiveData. Every subscription
 * goes into the composite disposable passed to the base class. Socket traffic goes through the
 * socket manager: chatroom events reach socketEvents from construction onward, sends run on the io
 * scheduler, and the socket is disconnected in onCleared. setGroupId has to run before the group
 * calls.
 */
package com.ixtetro.injection.cache

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.R
import com.ixtetro.base.ApiTransformers.applySchedulers
import com.ixtetro.base.ApiTransformers.applySchedulersOnCompletable
import com.ixtetro.base.BaseViewModel
import com.ixtetro.data.Resource
import com.ixtetro.data.network.RepositoryProvider
import com.ixtetro.data.remote.models.DoubtP2PMember
import com.ixtetro.data.remote.models.DoubtP2PQuestionThumbnail
import com.ixtetro.data.remote.models.LiveClassChatResponse
import com.ixtetro.di.provider2.MatchQuestionEventManager
import com.ixtetro.plusAssign
import com.ixtetro.socket.SocketEvent
import com.ixtetro.socket.SocketManager
import com.ixtetro.utils.Event2
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class P2pChatViewModel(
    compositeDisposable: CompositeDisposable,
    private val socketManager: SocketManager,
    private val matchQuestionEventManager: MatchQuestionEventManager
) : BaseViewModel(compositeDisposable) {

    private val chatResponseMutable = MutableLiveData<Resource<LiveClassChatResponse>>()
    val chatResponse
        get() = chatResponseMutable as LiveData<Resource<LiveClassChatResponse>>

    private var imagePath: String = ""
    private var lastImagePath: String = ""

    private var groupId: String = ""
    private val repository = RepositoryProvider.instance.getDoubtPeChaRepository()

    /**
     * Registered with the socket manager for the "chatroom" channel in init, so observers of this
     * LiveData receive that channel's events from construction onward.
     */
    val socketEvents = MediatorLiveData<Event2<SocketEvent>>()
    private val imagePathMutable = MutableLiveData<String>()
    val imagePathLiveData: MutableLiveData<String>
        get() = imagePathMutable
    /**
     * Takes lastImagePath's value once, at construction. Later writes to lastImagePath do not
     * reach this LiveData.
     */
    private val draftImagePathMutable = MutableLiveData<String>(lastImagePath)
    val draftImagePath: MutableLiveData<String>
        get() = draftImagePathMutable

    private val groupLimitReachedMutable = MutableLiveData<Boolean>()
    val groupLimitReached: LiveData<Boolean>
        get() = groupLimitReachedMutable

    private val canInviteMutable = MutableLiveData<Boolean>()
    val canInvite: LiveData<Boolean>
        get() = canInviteMutable

    /**
     * Holds the member list paired with the group's maxMembers from the same response.
     */
    private val membersMutable =
        MutableLiveData<Pair<List<DoubtP2PMember>, Int>>()
    val members: LiveData<Pair<List<DoubtP2PMember>, Int>>
        get() = membersMutable

    private val reasonsMutable = MutableLiveData<List<String>>()
    val reasons: LiveData<List<String>>
        get() = reasonsMutable

    private val disconnectedMutable = MutableLiveData<Boolean>()
    val disconnected: LiveData<Boolean>
        get() = disconnectedMutable

    private val feedbackSubmittedMutable = MutableLiveData<Event2<Pair<Boolean, String?>>>()
    val feedbackSubmitted: LiveData<Event2<Pair<Boolean, String?>>>
        get() = feedbackSubmittedMutable

    private val thumbnailMutable = MutableLiveData<DoubtP2PQuestionThumbnail>()
    val thumbnail: LiveData<DoubtP2PQuestionThumbnail>
        get() = thumbnailMutable

    /**
     * Filled only by initAnimations, which appends on every call, so calling it twice yields ten
     * entries instead of five.
     */
    private val animations = mutableListOf<P2PAnimation>()

    init {
        socketManager.addEventObserver("chatroom", socketEvents)
    }

    /**
     * Loads members for the current groupId. If isGroupLimitReached is exactly false, it posts
     * members and reasons. Any other value posts only the limit flag and leaves members and
     * reasons unchanged.
     */
    fun fetchMembers() {
        compositeDisposable.plusAssign(
            repository.getGroupMembers(groupId).applySchedulers().subscribe(
                {
                    if (it.isGroupLimitReached == false) {
                        membersMutable.postValue(Pair(it.members, it.maxMembers))
                        reasonsMutable.postValue(it.reasons)
                    } else {
                        groupLimitReachedMutable.postValue(it.isGroupLimitReached)
                    }
                },
                {
                    // A failed fetch is only printed, so observers see no change.
                    it.printStackTrace()
                }
            )
        )
    }

    fun sendChatMessage(questionId: Int, text: String?) {
        // This uses direct value assignment rather than postValue, and LiveData accepts that only
        // on the main thread, so callers must invoke this from it.
        chatResponseMutable.value = Resource.loading(true)
        val disposable = RepositoryProvider.instance.getMicroRepository().getRoomChats(
            groupId,
            questionId,
            text
        )
            .applySchedulers()
            .map {
                // Unwraps the response so the success Resource carries only its data payload.
                it.data
            }
            .subscribe({
                // Success is emitted before loading is turned off, so an observer sees the payload
                // first and then loading(false).
                chatResponseMutable.value = Resource.success(it)
                chatResponseMutable.value = Resource.loading(false)
            }, {
                // A failure only clears loading; no error Resource reaches observers.
                chatResponseMutable.value = Resource.loading(false)
            })
        compositeDisposable.plusAssign(disposable)
    }

    fun fetchQuestionThumbnail(questionId: String) {
        val disposable =
            RepositoryProvider.instance.getDoubtPeChaRepository().getQuestionThumbnail(questionId)
                .applySchedulers()
                .subscribe(
                    {
                        // postValue delivers the thumbnail on the main thread, so this callback
                        // may run on any thread.
                        thumbnailMutable.postValue(it)
                    },
                    {
                        it.printStackTrace()
                    }
                )
        compositeDisposable.plusAssign(disposable)
    }

    /**
     * Fire-and-forget: the arguments are forwarded unchanged to the socket manager, the work is
     * subscribed on the io scheduler, and the outcome is not observed.
     */
    fun sendSocketEvent(vararg message: Any) {
        compositeDisposable.add(
            socketManager.sendEvent(*message)
                .subscribeOn(Schedulers.io())
                .subscribe()
        )
    }

    /**
     * By default the parameter map is empty and openPageAfterTrack is false.
     */
    fun trackEvent(event: String, param: HashMap<String, Any> = HashMap(), openPageAfterTrack: Boolean = false) {
        matchQuestionEventManager.sendEvent(event, param, openPageAfterTrack)
    }

    /**
     * Works like sendSocketEvent but goes through sendRequest.
     */
    fun sendSocketRequest(vararg message: Any) {
        compositeDisposable.add(
            socketManager.sendRequest(*message)
                .subscribeOn(Schedulers.io())
                .subscribe()
        )
    }

    /**
     * Read lazily by every repository call, so a new id affects only calls made after this one.
     */
    fun setGroupId(groupId: String) {
        this.groupId = groupId
    }

    /**
     * Submits a rating and reason for this group. On completion it posts a one-shot Event2 holding
     * true and the questionId.
     */
    fun feedbackSubmit(questionId: String?, rating: Float?, reason: String?) {
        val disposable =
            RepositoryProvider.instance.getDoubtPeChaRepository().submitFeedback(
                questionId,
                rating,
                reason,
                groupId
            )
                .applySchedulersOnCompletable()
                .subscribe(
                    {
                        feedbackSubmittedMutable.postValue(Event2(Pair(true, questionId)))
                        // The tracking event is sent only when a reason was given, because the
                        // reason is its only parameter.
                        reason?.let {
                            trackEvent("p2p_feedback_submitted", hashMapOf<String, Any>("reason" to reason))
                        }
                    },
                    {
                        // On error no Event2 is posted, so observers waiting for feedbackSubmitted
                        // get nothing.
                        it.printStackTrace()
                    }
                )
        compositeDisposable.plusAssign(disposable)
    }

    /**
     * Disconnects the socket when the view model is cleared. Connecting is not automatic and needs
     * an explicit connectSocket call.
     */
    override fun onCleared() {
        super.onCleared()
        disconnectSocket()
    }

    /**
     * Both stored paths are cleared and then only imagePath takes the new value, so lastImagePath
     * stays empty. The posted value reaches observers later, on the main thread.
     */
    fun setImagePath(imagePath: String) {
        this.imagePath = ""
        lastImagePath = ""
        this.imagePath = imagePath
        imagePathMutable.postValue(imagePath)
    }

    fun addMember() {
        val disposable =
            RepositoryProvider.instance.getDoubtPeChaRepository().addMember(groupId)
                .applySchedulers()
                .subscribe(
                    {
                        // canInvite is always posted as the negation of the limit flag. For
                        // example, a limit of true posts false to canInvite.
                        groupLimitReachedMutable.postValue(it.isGroupLimitReached)
                        canInviteMutable.postValue(!it.isGroupLimitReached)
                        // The join is tracked only when the group is not yet full.
                        if (it.isGroupLimitReached == false) {
                            trackEvent("P2p_member_joined")
                        }
                    },
                    {
                        it.printStackTrace()
                    }
                )
        compositeDisposable.plusAssign(disposable)
    }

    /**
     * Returns the backing list itself rather than a copy, so entries added later by initAnimations
     * appear in it.
     */
    fun getAnimationsList(): List<P2PAnimation> {
        return animations
    }

    /**
     * Appends five descriptors in display order. Only the first has an image folder, and only the
     * last has a non-null repeatCount.
     */
    fun initAnimations() {
        animations.add(
            P2PAnimation(
                title = R.string.p2p_animation_1_title,
                fileName = "finding_relevant_students_for_you.json",
                imageFolder = "finding_relevant_students_for_you_images",
                repeatCount = null
            )
        )
        animations.add(
            P2PAnimation(
                title = R.string.p2p_animation_2_title,
                fileName = "shortlisted_400 _relevant_students_to_connect.json",
                imageFolder = null,
                repeatCount = null
            )
        )
        animations.add(
            P2PAnimation(
                title = R.string.p2p_animation_3_title,
                fileName = "sending_them_notification.json",
                imageFolder = null,
                repeatCount = null
            )
        )
        animations.add(
            P2PAnimation(
                title = R.string.p2p_animation_4_title,
                fileName = "students_accepted_your_request.json",
                imageFolder = null,
                repeatCount = null
            )
        )
        animations.add(
            P2PAnimation(
                title = R.string.p2p_animation_5_title,
                fileName = "students_are_joining.json",
                imageFolder = null,
                repeatCount = -1
            )
        )
    }

    fun connectSocket() {
        socketManager.connect()
    }

    /**
     * Posts true whether the server call succeeds or fails, so the screen can leave the group in
     * either case.
     */
    fun disconnectGroup() {
        val disposable = RepositoryProvider.instance.getDoubtPeChaRepository().disconnectGroup(groupId)
            .applySchedulers()
            .subscribe(
                {
                    disconnectedMutable.postValue(true)
                },
                {
                    it.printStackTrace()
                    disconnectedMutable.postValue(true)
                }
            )
        compositeDisposable.plusAssign(disposable)
    }

    private fun disconnectSocket() {
        socketManager.disconnect()
    }

    /**
     * Describes one animation step; title is an Android string resource id.
     */
    data class P2PAnimation(
        val title: Int,
        val fileName: String,
        val imageFolder: String?,
        val repeatCount: Int?
    )

    companion object
}

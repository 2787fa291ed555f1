/*
 * Runs a peer-to-peer doubt chat room screen: it reads the room and role from the launch intent,
 * pages chat history through P2pChatViewModel, and reacts to socket events and view model LiveData
 * to update the chat and member lists. Outgoing text and image messages are serialised with Gson,
 * sent through the view model's socket request, and also appended locally so they appear at once.
 * Hosts see a chain of Lottie animations until a second active member joins. Leaving is a two-step
 * back press that may pass through end, feedback, rating or reasons dialogs, whose listener
 * callbacks this activity implements.
 */
package com.ixtetro.doubtpecharcha.ui.activity

import android.Manifest
import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.PopupMenu
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.MessageShown
import com.ixtetro.base.RatingSubmitted
import com.ixtetro.data.Resource
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.data.remote.models.BanUserData
import com.ixtetro.data.remote.models.DoubtP2PMember
import com.ixtetro.data.remote.models.LiveClassChatData
import com.ixtetro.data.remote.models.LiveClassChatResponse
import com.ixtetro.data.remote.models.ReportUserData
import com.ixtetro.doubtpecharcha.ui.adapter.ChatMembersAdapter
import com.ixtetro.doubtpecharcha.ui.adapter.ChatMessagesAdapter
import com.ixtetro.doubtpecharcha.ui.fragment.DoubtPeCharchaEndFragment
import com.ixtetro.doubtpecharcha.ui.fragment.DoubtPeCharchaEndFragment.EndListener
import com.ixtetro.doubtpecharcha.ui.fragment.DoubtPeCharchaFeedbackFragment
import com.ixtetro.doubtpecharcha.ui.fragment.DoubtPeCharchaFeedbackFragment.FeedbackListener
import com.ixtetro.doubtpecharcha.ui.fragment.DoubtPeCharchaRatingFragment
import com.ixtetro.doubtpecharcha.ui.fragment.DoubtPeCharchaRatingFragment.RatingListener
import com.ixtetro.doubtpecharcha.ui.fragment.DoubtPeCharchaReasonsFragment
import com.ixtetro.doubtpecharcha.ui.fragment.DoubtPeCharchaReasonsFragment.ReasonsListener
import com.ixtetro.injection.cache.P2pChatViewModel
import com.ixtetro.hide
import com.ixtetro.liveclass.ui.ImageCaptionActivity
import com.ixtetro.nullIfEmpty
import com.ixtetro.nullToEmpty
import com.ixtetro.onAnimationEnd
import com.ixtetro.setVisible
import com.ixtetro.show
import com.ixtetro.showApiErrorToast
import com.ixtetro.showErrorToast
import com.ixtetro.showMessage
import com.ixtetro.socket.Connect
import com.ixtetro.socket.ConnectionState
import com.ixtetro.socket.Disconnect
import com.ixtetro.socket.OnJoin
import com.ixtetro.socket.OnResponseData
import com.ixtetro.socket.Reconnect
import com.ixtetro.socket.SocketError
import com.ixtetro.socket.SocketEvent
import com.ixtetro.ui.BadRequestDialog
import com.ixtetro.ui.pagination.InfiniteScrollListener
import com.ixtetro.utils.ContextHelper
import com.ixtetro.utils.EventObserver
import com.ixtetro.utils.FilePathUtils
import com.ixtetro.utils.StudentPrefs
import com.ixtetro.utils.ToastHelper
import com.google.gson.Gson
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_doubt_pe_charcha.*
import org.json.JSONObject
import javax.inject.Inject

/**
 * Acts as the callback target for chat adapter actions and for the four exit-flow dialog
 * fragments, each of which receives this activity through setListener.
 */
class DoubtPeCharchaActivity : AppCompatActivity(), ActionHandler<BaseAction>, FeedbackListener, EndListener, ReasonsListener, RatingListener {

    companion object {
        /**
         * The three request codes must stay distinct, because onActivityResult and
         * onRequestPermissionsResult route results only by these values.
         */
        private const val GALLERY_REQ_CODE = 111
        private const val CAPTION_REQUEST_CODE = 112
        private const val READ_STORAGE_PERMISSION_REQUEST_CODE = 201

        /**
         * Used as the message type of outgoing chat messages and of join notices; received
         * messages instead get 1 or 0 from booleanToInt on their isAuthor flag.
         */
        private const val MESSAGE_TYPE_CHAT = 1
        private const val MESSAGE_TYPE_NOTIFY = 2

        private const val KEY_ROOM_ID = "room_id"
        private const val KEY_ROOM_TYPE = "room_type"
        private const val KEY_ADMIN = "is_admin"
        private const val KEY_HOST = "is_host"
        private const val KEY_UPLOADED_IMAGE_NAME = "uploaded_question_image_name"
        private const val KEY_QUESTION_IMAGE_PATH = "question_image_path"
        private const val KEY_QUESTION_TEXT = "question_text"
        private const val KEY_FROM_NOTIFICATION = "from_notification"

        /**
         * Builds the launch intent; every argument is stored under one of the KEY_ constants that
         * readIntentExtras reads back, so a key renamed in one place must be renamed in both.
         */
        fun createIntent(
                context: Context,
                roomId: String?,
                roomType: String? = null,
                isAdmin: Boolean? = false,
                isHost: Boolean? = false,
                uploadedQuestionImageName: String? = null,
                questionImagePath: String? = null,
                questionText: String? = null,
                fromNotification: Boolean = false
        ): Intent {
            return Intent(context, DoubtPeCharchaActivity::class.java).apply {
                putExtra(KEY_ROOM_ID, roomId)
                putExtra(KEY_ROOM_TYPE, roomType)
                putExtra(KEY_ADMIN, isAdmin)
                putExtra(KEY_HOST, isHost)
                putExtra(KEY_UPLOADED_IMAGE_NAME, uploadedQuestionImageName)
                putExtra(KEY_QUESTION_IMAGE_PATH, questionImagePath)
                putExtra(KEY_QUESTION_TEXT, questionText)
                putExtra(KEY_FROM_NOTIFICATION, fromNotification)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var userPreference: AppPreferences

    /**
     * Holds the action to retry once storage permission is granted; onRequestPermissionsResult
     * runs it at most once and then clears it.
     */
    private var onPermissionGranted: (() -> Unit)? = null
    private var chatScrollListener: InfiniteScrollListener? = null

    private var uploadedQuestionImageName: String? = null

    private lateinit var scaleUpAnimator: Animator
    private lateinit var scaleDownAnimator: Animator
    /**
     * Unread counter for messages that arrived while the list was scrolled away from the newest
     * item; it feeds the msgCount badge and blocks the scroll listener from toggling the FAB while
     * above zero.
     */
    private var newMessageCount = 0

    /**
     * Set by updateFabVisibility to the opposite of its argument, so it is true after the
     * scroll-up button has been asked to grow.
     */
    private var fabVisible = false
    private var isUserBanned = false
    private var isAdminLoggedIn = false
    private var userTag: String = ""

    private var roomId: String? = null
    private var roomType: String? = null

    private var questionText: String? = null
    private var questionImagePath: String = ""
    /**
     * Paging cursor returned by the last history response and sent with the next page request;
     * starts empty for the first page.
     */
    private var offsetCursor: String = ""
    private var pageNumber = 1
    /**
     * Index into the view model's animation list for the host intro sequence, advanced each time
     * one animation ends.
     */
    private var animationIndex = 0
    /**
     * Total size of the latest members list, inactive members included; handleExit shows feedback
     * or rating dialogs only when this is above 1.
     */
    private var memberCount = 0
    private var isAdmin = false
    private var isHost = false
    private var fromNotification = false
    /**
     * When false, the next confirmed back press leaves the room directly instead of going through
     * handleExit.
     */
    private var exitOnBack = true
    /**
     * Becomes true on the first back press and is never reset here, so every later back press goes
     * to the exit branch.
     */
    private var backPressPending = false

    private val chatAdapter by lazy { ChatMessagesAdapter(this) }
    private val membersAdapter by lazy { ChatMembersAdapter(this, 0) }

    private val viewModel: P2pChatViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before super.onCreate and before the viewModel delegate is first
        // read, because the delegate needs viewModelFactory.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_doubt_pe_charcha)

        // Reads the extras first, because the following steps depend on roomId, isHost and
        // fromNotification.
        readIntentExtras()
        initOnCreateState()
        setupViews()
        initAnimators()
        setupListeners()
        observeViewModel()

        // Requests the first history page: pageNumber is 1 and offsetCursor is still empty here.
        fetchMessages(roomId, pageNumber, offsetCursor)

        // A host connects the socket and fetches members right away; any other user only prepares
        // and hides the animation view, and the canInvite observer is what calls initRoomSession
        // for them.
        if (isHost)
            initRoomSession()
        else {
            viewModel.initAnimations()
            hideAnimationView()
        }

        viewModel.trackEvent("p2p_room_created")
    }

    /**
     * Two results are handled: the caption screen returning a file name and caption, and the
     * gallery returning an image URI.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            (requestCode == CAPTION_REQUEST_CODE) && (resultCode == Activity.RESULT_OK) -> {
                // A missing or empty fileName extra means nothing was uploaded, so no message is
                // sent.
                val fileName = data?.extras?.getString("fileName") ?: ""
                if (fileName.isNotEmpty()) {
                    val filedesc = data?.extras?.getString("message") ?: ""
                    sendAttachmentMessage(filedesc, fileName)
                }
            }
            (requestCode == GALLERY_REQ_CODE) && (resultCode == Activity.RESULT_OK)
                    && (data?.data != null) -> {
                // Resolves the picked URI to a file path and hands it to the view model; if no
                // path can be resolved, nothing happens.
                FilePathUtils.getFilePath(this, data.data!!)?.let { photoPath ->
                    viewModel.setImagePath(photoPath)
                }
            }
        }
    }

    /**
     * Without storage permission, stores a callback that calls openGallery again and requests the
     * permission; after a grant the second call passes the check and opens the picker.
     */
    private fun openGallery() {
        if (hasStoragePermission()) {
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            startActivityForResult(Intent.createChooser(intent, "Select Picture"), GALLERY_REQ_CODE)
        } else {
            onPermissionGranted = {
                openGallery()
            }
            requestStoragePermission()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The stored callback runs only for this request code when the first result is a grant,
        // and it is cleared so a later grant cannot run it again.
        if (requestCode == READ_STORAGE_PERMISSION_REQUEST_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onPermissionGranted?.invoke()
            onPermissionGranted = null
        } else {
            showErrorToast(getString(R.string.needstoragepermissions))
        }
    }

    /**
     * Handles adapter actions: MessageShown opens ImageCaptionActivity with its message and 0 as
     * the last argument (the caption-request path passes 1), and RatingSubmitted forwards id,
     * rating and label to the view model.
     */
    override fun handle(action: BaseAction) {
        when (action) {
            is MessageShown -> {
                startActivity(ImageCaptionActivity.createIntent(this, action.message ?: "", 0))
            }
            is RatingSubmitted -> {
                viewModel.feedbackSubmit(action.id, action.rating, action.label)
            }
            else -> {
            }
        }
    }

    /**
     * Assembles an outgoing message from the room fields, the current student id and the image URL
     * and user name in userPreference.historyParams; the attachment with a "png" MIME type and the
     * user tag are set only when their arguments are non-empty.
     */
    private fun createChatMessage(message: String?,
                                  filePath: String? = null,
                                  userTag: String? = null,
                                  filename: String? = null,
                                  imageCaptionText: String? = null): LiveClassChatData {
        return LiveClassChatData(
                data = message,
                studentId = StudentPrefs.getStudentId(),
                imageUrl = userPreference.historyParams["image_url"] as String?,
                studentUsername = userPreference.historyParams["student_user_name"] as String?,
                roomType = roomType,
                roomId = roomId,
                isUserAdmin = isAdminLoggedIn,
                type = MESSAGE_TYPE_CHAT,
                fileName = filename,
                previousMessage = imageCaptionText
        ).apply {
            if (!filePath.isNullOrEmpty()) {
                attachment = filePath
                attachmentMimeType = "png"
            }
            if (!userTag.isNullOrEmpty()) {
                this.userTag = userTag
            }
        }
    }

    private fun readIntentExtras() {
        // A missing room id becomes an empty string so that setGroupId always gets a non-null
        // value; fetchMessages' null check therefore never stops requests made with this field.
        roomId = intent.getStringExtra(KEY_ROOM_ID) ?: ""
        viewModel.setGroupId(roomId!!)
        roomType = intent.getStringExtra(KEY_ROOM_TYPE)
        isAdmin = intent.getBooleanExtra(KEY_ADMIN, false)
        isHost = intent.getBooleanExtra(KEY_HOST, false)
        uploadedQuestionImageName = intent.getStringExtra(KEY_UPLOADED_IMAGE_NAME)
        // Stored as an empty string rather than null so that it can be assigned straight to a
        // message attachment.
        questionImagePath = nullToEmpty(intent.getStringExtra(KEY_QUESTION_IMAGE_PATH))
        questionText = intent.getStringExtra(KEY_QUESTION_TEXT)
        fromNotification = intent.getBooleanExtra(KEY_FROM_NOTIFICATION, false)
    }

    private fun initOnCreateState() {
        // Only a host who did not arrive from a notification gets the intro animation sequence.
        if (!fromNotification && isHost) {
            viewModel.initAnimations()
            playAnimation()
        }
    }

    /**
     * The second argument is the page number: 1 from onCreate, and the page supplied by the scroll
     * listener when the user scrolls to older messages.
     */
    private fun fetchMessages(roomId: String?, offset: Int, offsetCursor: String) {
        roomId ?: return
        viewModel.sendChatMessage(offset, offsetCursor)
    }

    private fun hasStoragePermission(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestStoragePermission() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                READ_STORAGE_PERMISSION_REQUEST_CODE)
    }


    /**
     * Tells a general failure apart from being offline by checking connectivity when the error is
     * shown.
     */
    private fun showNetworkError() {
        if (ContextHelper.isOnline(this)) {
            showErrorToast(getString(R.string.somethingWentWrong))
        } else {
            showErrorToast(getString(R.string.string_noInternetConnection))
        }
    }

    private fun initAnimators() {
        scaleDownAnimator = createScaleDownAnimator()
        scaleUpAnimator = createScaleUpAnimator()
    }

    /**
     * A true argument shrinks the scroll-up button to scale 0 and a false one grows it to scale 1;
     * each animator starts only if it is not already running and the button is not already at its
     * target scale, so repeated calls do not restart it.
     */
    private fun updateFabVisibility(visible: Boolean) {
        fabVisible = !visible
        when {
            visible -> {
                if (!scaleDownAnimator.isRunning && (fabScrollUp?.scaleX != 0f)) {
                    scaleDownAnimator.start()
                }
            }
            else -> {
                if (!scaleUpAnimator.isRunning && fabScrollUp?.scaleX != 1f) {
                    scaleUpAnimator.start()
                }
            }
        }
    }

    private fun showError(e: Throwable?) {
        showApiErrorToast(e)
    }

    /**
     * An empty or null page shows the empty-state animation and marks the last page, so the scroll
     * listener stops asking for older pages; a non-empty page hides that animation.
     */
    private fun handleChatResponse(response: LiveClassChatResponse) {
        when (response.messageList.isNullOrEmpty()) {
            true -> {
                animation.playAnimation()
                animation.show()
                chatScrollListener?.setLastPage(true)
            }
            else -> {
                animation.cancelAnimation()
                animation.hide()
            }
        }
        chatScrollListener?.setLoading(false)

        // The cursor is replaced on every response, so the next loadPage continues from this page;
        // a null cursor becomes empty.
        offsetCursor = response.offsetCursor ?: ""
        response.messageList
                ?.forEach {
                    it.apply {
                        // Sets each message's type from isAuthor: true gives 1 and false or null
                        // give 0.
                        type = booleanToInt(it.isAuthor)
                    }
                }
        // Ban state, admin flag and user tag are refreshed from every page, and the admin flag is
        // also passed to the adapter together with the messages.
        isUserBanned = response.isUserBanned ?: false
        isAdminLoggedIn = response.isAdminLoggedIn ?: false
        userTag = response.userTag ?: ""
        chatAdapter.setMessages(response.messageList ?: emptyList(), isAdminLoggedIn)
    }

    /**
     * Null is treated like false, so only an explicit true gives 1.
     */
    private fun booleanToInt(value: Boolean?): Int {
        return if (value == true) 1 else 0
    }

    private fun handleStateEvent(state: ConnectionState) {
        when (state) {
            is SocketError -> {
                // A socket error disconnects the group; disconnect and reconnect states are
                // ignored.
                viewModel.disconnectGroup()
            }
            is Disconnect -> {
            }
            is Reconnect -> {
            }
        }
    }

    /**
     * True only when the list has at least one host and none of the hosts is active. Example: a
     * host with isActive 0 and one active helper gives true; an empty list gives false, because
     * there is no host.
     */
    private fun hasHostLeft(members: List<DoubtP2PMember>): Boolean {
        val hasHost = members.any { it.isHost == 1 }
        val isHostActive = members.any { it.isHost == 1 && it.isActive == 1 }
        return isHostActive.not() && hasHost
    }

    private fun handleEvent(event: SocketEvent) {
        when (event) {
            is Connect -> {
                // Joins the room by sending the room id and the student's display name, with an
                // empty name when none is stored, and then posts the host's question if one is
                // pending.
                val payload = JSONObject(
                        hashMapOf(
                                "room_id" to roomId,
                                "student_displayname" to (userPreference.historyParams["student_user_name"] as String?
                                        ?: "")
                        )
                )
                viewModel.sendSocketEvent(payload.toString())
                sendHostQuestion()
            }

            is OnJoin -> {
                // A join refreshes the member list before the join notice is added to the chat.
                viewModel.fetchMembers()
                // The list uses a reversed layout, so position 0 is the newest item and
                // canScrollVertically(1) is false only while the newest message is in view. In
                // that case the list scrolls to the new item; otherwise the unread badge count
                // goes up and the scroll-up button is shown.
                if (rvChat.canScrollVertically(1).not()) {
                    rvChat.smoothScrollToPosition(0)
                } else {
                    if (fabVisible.not()) {
                        updateFabVisibility(false)
                    }

                    newMessageCount += 1
                    msgCount.visibility = View.VISIBLE
                    msgCount.text = "$newMessageCount"
                }

                chatAdapter.addMessage(
                        LiveClassChatData(
                                data = event.message ?: "",
                                type = MESSAGE_TYPE_NOTIFY
                        )
                )
            }
            is OnResponseData -> handleMessageEvent(event)
            else -> {
            }
        }
    }

    private fun handleMessageEvent(event: OnResponseData) {
        // Routes the three payload kinds a socket response can carry: chat messages are added to
        // the list, bans matter only when they name the current student, and reports mark the
        // reported post in the adapter.
        when (val payload = event.data) {
            is LiveClassChatData -> {
                // Incoming messages are typed by authorship like history messages, so the adapter
                // can tell the user's own messages from others.
                payload.type = booleanToInt(payload.isAuthor)
                when (rvChat.canScrollVertically(1).not()) {
                    true -> {
                        rvChat.smoothScrollToPosition(0)
                    }
                    else -> {
                        if (fabVisible.not()) {
                            updateFabVisibility(false)
                        }
                        newMessageCount += 1
                        msgCount.visibility = View.VISIBLE
                        msgCount.text = "$newMessageCount"
                    }
                }
                chatAdapter.addMessage(payload)
            }
            is BanUserData -> {
                // Only a ban for this student's id sets isUserBanned, which the send and gallery
                // buttons check before acting.
                if (payload.studentId == StudentPrefs.getStudentId()) {
                    ToastHelper.showToast(this, "You have been Banned by Admin")
                    isUserBanned = true
                }
            }
            is ReportUserData -> {
                // A null post id is passed on as an empty string.
                chatAdapter.markReported(payload.postId ?: "")
                ToastHelper.showToast(this, "Message Reported")
            }
        }
    }

    // Posts the host's question to the room once, when a host who did not come from a notification connects
    private fun sendHostQuestion() {
        if (isHost && !fromNotification) {
            // Nothing is sent when there is neither an uploaded image name nor question text.
            if (uploadedQuestionImageName.isNullOrEmpty() && questionText.isNullOrEmpty()) {
                return
            }
            // The question text fills the title template, and an empty string is used when only an
            // image was given.
            val title = String.format(getString(R.string.host_ask_question_title), questionText ?: "")
            if (!uploadedQuestionImageName.isNullOrEmpty()) {
                sendAttachmentMessage(title, uploadedQuestionImageName)
            } else {
                sendTextMessage(title)
            }
            // Both values are cleared after sending, so a later Connect event, such as after a
            // reconnect, does not post the question again.
            uploadedQuestionImageName = null
            questionText = null
        }
    }

    /**
     * Clears the unread badge and jumps to the newest message at position 0.
     */
    private fun resetUnreadCount() {
        newMessageCount = 0
        msgCount.visibility = View.GONE
        rvChat.smoothScrollToPosition(0)
    }

    private fun createScaleDownAnimator(): ValueAnimator {
        return ValueAnimator.ofFloat(1F, 0F).apply {
            addUpdateListener {
                fabScrollUp?.scaleX = it.animatedValue as Float
                fabScrollUp?.scaleY = it.animatedValue as Float
            }
        }
    }

    private fun createScaleUpAnimator(): ValueAnimator {
        return ValueAnimator.ofFloat(0F, 1F).apply {
            addUpdateListener {
                fabScrollUp?.scaleX = it.animatedValue as Float
                fabScrollUp?.scaleY = it.animatedValue as Float
            }
        }
    }

    /**
     * The positional arguments map questionId to the message's fileName and thumbnailUrl to its
     * previousMessage field.
     */
    private fun sendAttachmentMessage(message: String, attachmentPath: String?, questionId: String? = null, thumbnailUrl: String? = null) {
        viewModel.trackEvent("P2p_image_sent", hashMapOf("host" to (isHost == true)))
        val chatData = createChatMessage(message, attachmentPath, null, questionId, thumbnailUrl)
        // The message is serialised before its attachment is replaced, so the sent JSON carries
        // attachmentPath while the locally shown copy uses questionImagePath.
        viewModel.sendSocketRequest(Gson().toJson(chatData))
        chatData.attachment = questionImagePath
        chatAdapter.addMessage(chatData)
        rvChat.smoothScrollToPosition(0)
    }

    /**
     * Text messages carry the userTag from the latest history response, and the local copy is
     * added and shown at once without waiting for the socket.
     */
    private fun sendTextMessage(it: String) {
        viewModel.trackEvent("P2p_message_sent", hashMapOf("host" to (isHost == true)))
        val chatData = createChatMessage(it, userTag = userTag)
        viewModel.sendSocketRequest(Gson().toJson(chatData))
        chatAdapter.addMessage(chatData)
        rvChat.smoothScrollToPosition(0)
    }

    private fun setupListeners() {
        etMsg.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The send button shows only when the text has non-whitespace content.
                btnSend.visibility = if (s?.trim().toString().isNotEmpty()) View.VISIBLE else View.GONE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        btnSend.setOnClickListener {
            if (!isUserBanned) {
                // Trimmed non-empty text is sent to fetchQuestionThumbnail rather than straight to
                // the socket; the thumbnail observer then sends either an attachment or a text
                // message. Only text that trims to empty reaches the direct send branch.
                etMsg.text.toString().trim().nullIfEmpty()?.let {
                    viewModel.fetchQuestionThumbnail(it)
                } ?: run {
                    sendTextMessage(etMsg.text.toString())
                }
                // The input is cleared straight away, before any thumbnail result comes back.
                etMsg.text?.clear()
            } else {
                ToastHelper.showToast(this, "You have been Banned by Admin")
            }
        }

        btnGallery.setOnClickListener {
            if (!isUserBanned) {
                openGallery()
            } else {
                ToastHelper.showToast(this, "You have been Banned by Admin")
            }
        }

        ivBack.setOnClickListener { leaveRoom() }

        fabScrollUp.setOnClickListener {
            // Shrinks the button, clears the unread count and scrolls to the newest message.
            updateFabVisibility(true)
            resetUnreadCount()
        }
    }

    /**
     * When online, leaving waits for the disconnect, and the disconnected observer finishes the
     * activity; when offline, the activity finishes at once.
     */
    private fun leaveRoom() {
        if (ContextHelper.isOnline(this)) {
            viewModel.disconnectGroup()
        } else {
            finish()
        }
    }

    private fun initRoomSession() {
        viewModel.connectSocket()
        viewModel.fetchMembers()
    }

    private fun setupOverflowMenu() {
        ivOverflow.setOnClickListener {
            val popupMenu = PopupMenu(this, it)
            val inflater = popupMenu.menuInflater
            inflater.inflate(R.menu.menu_doubt_p2p, popupMenu.menu)
            popupMenu.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    // Leaving from the menu goes through onBackPressed, so it follows the same
                    // two-step confirmation as the back key.
                    R.id.leaveGroup -> onBackPressed()
                }
                true
            }
            popupMenu.show()
        }
    }


    private fun setupChatList() {
        rvChat.adapter = chatAdapter
        // The reversed layout puts position 0, the newest message, at the bottom; older pages load
        // as the user scrolls up.
        rvChat.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)
        val verticalLayoutManager = rvChat.layoutManager
        chatScrollListener = object : InfiniteScrollListener(verticalLayoutManager) {
            override fun loadPage(page: Int) {
                fetchMessages(roomId, page, offsetCursor)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // While unread messages are counted, scrolling does not change the button, so the
                // badge stays reachable until the button is tapped.
                if (newMessageCount == 0) {
                    val show: Boolean = recyclerView.canScrollVertically(1).not()
                    updateFabVisibility(show)
                }
            }
        }
        // Paging starts at page 1, the same page onCreate requests.
        chatScrollListener?.setPage(1)
        rvChat.addOnScrollListener(chatScrollListener!!)
    }

    private fun setupViews() {
        setupOverflowMenu()
        setupChatList()
        setupMembersList()
    }

    private fun setupMembersList() {
        rvMembers.adapter = membersAdapter
    }

    private fun observeViewModel() {
        // The LiveData emits a pair whose first element is the member list; memberCount counts
        // every member, while the members list shows only those with isActive 1.
        viewModel.members.observe(this, Observer {
            memberCount = it.first.size
            // A non-host is shown the end dialog once the host is present but inactive.
            if (!isHost && hasHostLeft(it.first)) {
                showEndFragment()
            }

            val activeMembers = it.first.filter { activeMember -> activeMember.isActive == 1 }
            // The intro animation is hidden for the host once at least two members are active.
            if (isHost && activeMembers.size >= 2) {
                hideAnimationView()
            }
            membersAdapter.setMembers(activeMembers)
        })

        viewModel.groupLimitReached.observe(this, Observer {
            it?.let {
                // A null or false value does nothing; true means the room is closed to this user
                // and the end dialog is shown.
                if (it) {
                    viewModel.trackEvent("p2p_helper_joined_but_room_closed")
                    showEndFragment()
                }
            }
        })

        viewModel.canInvite.observe(this, Observer {
            when (it) {
                true -> {
                    initRoomSession()
                }
                else -> {
                }
            }
        })

        // Connection states are handled apart from room events, and EventObserver is used for this
        // stream.
        viewModel.socketEvents.observe(this, EventObserver { event ->
            when (event) {
                is ConnectionState -> handleStateEvent(event)
                else -> handleEvent(event)
            }
        })

        viewModel.chatResponse.observe(this, Observer {
            when (it) {
                is Resource.Success -> {
                    // Every Resource case has its own handler: a data page, offline or generic
                    // failure, an unauthorized dialog, an API error toast, or the loading
                    // indicator.
                    handleChatResponse(it.data)
                }
                is Resource.Failure -> {
                    showNetworkError()
                }
                is Resource.BadRequest -> {
                    showBadRequestDialog()
                }
                is Resource.ApiError -> {
                    showError(it.e)
                }
                is Resource.Progress -> {
                    showProgress(it.loading)
                }
            }
        })

        // Each emitted image path is kept in questionImagePath for local display and opens the
        // caption screen; empty paths do not open it.
        viewModel.imagePathLiveData.observe(this, Observer {
            questionImagePath = it
            openImageCaption(questionImagePath)
        })

        viewModel.draftImagePath.observe(this, Observer {
            if (it.isNullOrEmpty().not()) {
                // A non-empty draft image is sent as an attachment under the host question title.
                sendAttachmentMessage(String.format(getString(R.string.host_ask_question_title), questionText ?: ""), it)
            }
        })

        viewModel.disconnected.observe(this, Observer {
            if (it) {
                finish()
            }
        })

        viewModel.thumbnail.observe(this, Observer { thumbnail ->

            if (thumbnail.isValid) {
                // A valid thumbnail is sent as an attachment captioned with the check-solution
                // string; otherwise the question id is sent as text wrapped in double hashes, for
                // example id 42 gives "##42##".
                questionImagePath = nullToEmpty(thumbnail.thumbnailImage)

                sendAttachmentMessage(
                        getString(R.string.check_solution_video),
                        thumbnail.thumbnailImage,
                        thumbnail.questionId,
                        thumbnail.thumbnailImage
                )
            } else {
                sendTextMessage("##${thumbnail.questionId}##")
            }
        })
    }

    /**
     * With more than one member, the host gets the feedback dialog and others get the rating
     * dialog. With one member or none, exitOnBack is turned off and onBackPressed runs again;
     * since backPressPending is already true, that second call goes straight to leaveRoom.
     */
    private fun handleExit() {
        if (memberCount > 1) {
            when (isHost) {
                true -> showFeedbackFragment()
                else -> showRatingFragment()
            }
        } else {
            exitOnBack = false
            onBackPressed()
        }
    }

    private fun showEndFragment() {
        DoubtPeCharchaEndFragment.newInstance().also {
            it.setListener(this)
            it.show(supportFragmentManager, "DoubtPeCharchaEndFragment")
        }
    }

    private fun showReasonsFragment() {
        DoubtPeCharchaReasonsFragment.newInstance().also {
            it.setListener(this)
            it.show(supportFragmentManager, "DoubtPeCharchaReasonsFragment")
        }
    }

    private fun showFeedbackFragment() {
        DoubtPeCharchaFeedbackFragment.newInstance().also {
            it.setListener(this)
            it.show(supportFragmentManager, "DoubtPeCharchaFeedbackFragment")
        }
    }

    private fun showRatingFragment() {
        DoubtPeCharchaRatingFragment.newInstance().also {
            it.setListener(this)
            it.show(supportFragmentManager, "DoubtPeCharchaRatingFragment")
        }
    }

    /**
     * Plays the view model's animations one after another: each end callback bumps animationIndex
     * and calls this method again, and the chain stops once the index reaches the list size.
     * Example: with three items the indexes 0, 1 and 2 play, then index 3 returns.
     */
    private fun playAnimation() {
        if (animationIndex >= viewModel.getAnimationsList().size) {
            return
        }

        animation.show()
        animationText.show()

        val p2pLottieItem = viewModel.getAnimationsList()[animationIndex]

        animation.setAnimation(p2pLottieItem.fileName)
        // Repeat count and image folder are applied only when the item defines them, so otherwise
        // the values from the previous animation stay in place.
        p2pLottieItem.repeatCount?.let { repeatCount ->
            animation.repeatCount = repeatCount
        }
        p2pLottieItem.imageFolder?.let { imageFolder ->
            animation.imageAssetsFolder = imageFolder
        }
        animationText.text = getString(p2pLottieItem.title)
        animation.playAnimation()

        animation.onAnimationEnd {
            animationIndex += 1
            playAnimation()
        }
    }

    private fun hideAnimationView() {
        animation.cancelAnimation()
        animation.clearAnimation()
        animation.hide()
        animationText.hide()
    }

    private fun showBadRequestDialog() {
        BadRequestDialog.newInstance("unauthorized")
                .show(supportFragmentManager, "BadRequestDialog")
    }

    private fun showProgress(isVisible: Boolean) {
        // While loading, the scroll listener is marked busy so it does not ask for another page;
        // handleChatResponse clears this flag when a page arrives.
        chatScrollListener?.setLoading(isVisible)
        progressBar.setVisible(isVisible)
    }

    private fun openImageCaption(imagePath: String) {
        // An empty path does not open the caption screen, so no caption result follows.
        if (imagePath.isNotEmpty()) {
            startActivityForResult(ImageCaptionActivity.createIntent(this, imagePath, 1), CAPTION_REQUEST_CODE)
        }
    }

    /**
     * The fragment listener callbacks below route to the rating dialog, the reasons dialog, or
     * leaveRoom.
     */
    override fun onRatingRequested() {
        showRatingFragment()
    }

    override fun onLeaveClicked() {
        leaveRoom()
    }

    override fun onRatingClicked() {
        showRatingFragment()
    }

    override fun showReasonsDialog() {
        showReasonsFragment()
    }

    override fun dismiss() {
        leaveRoom()
    }

    override fun onBackPressed() {
        // The first back press only shows a role-specific message and arms the exit; every later
        // press exits, through handleExit while exitOnBack is true and straight to leaveRoom after
        // it has been cleared.
        if (!backPressPending) {
            when (isHost) {
                true -> showMessage(R.string.back_press_host_message)
                else -> showMessage(R.string.back_press_helper_message)
            }
            backPressPending = true
        } else {
            if (exitOnBack) {
                handleExit()
            } else {
                leaveRoom()
            }
        }

    }
}

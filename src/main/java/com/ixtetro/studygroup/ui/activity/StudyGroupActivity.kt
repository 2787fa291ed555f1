/*
 * Runs one study group's chat screen around StudyGroupChatViewModel. onCreate reads the group id,
 * wires the buttons and observers, and then loads the group info and messages. The messages shown
 * come from chatMessagesData, and a sent text or an uploaded picture is added to the list at once
 * and also sent as a widget. The socket connects in onStart and disconnects in onStop. Each
 * Connect joins the group's room, and each incoming message reloads the messages. An inviter extra
 * first shows the accept-invitation dialog, and accepting reloads both the info and the messages.
 */
package com.ixtetro.studygroup.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.chat.factory.StudyGroupChatViewModel
import com.ixtetro.data.Resource
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.paymentlink.injection.AcceptInvitationDialog
import com.ixtetro.showToast
import com.ixtetro.socket.Connect
import com.ixtetro.socket.OnMessage
import com.ixtetro.studygroup.model.InitialMessageData
import com.ixtetro.utils.FilePathUtils
import com.ixtetro.widgetmanager.ui.WidgetAdapter
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * A study group's chat: the group's name (a tap opens its info page), its messages, a text box
 * that sends a message to the group's socket room, a picture from the gallery sent there once it
 * is uploaded, and leaving the group. The socket joins the
 * room while the screen is in front; a message from the room loads the latest page again. Opened
 * from an invite link (an inviter given), it first accepts the invitation.
 */
class StudyGroupActivity : AppCompatActivity() {

    companion object {
        private const val GROUP_ID = "group_id"
        private const val IS_ADMIN = "is_admin"
        private const val ANIMATION = "animation"
        private const val INITIAL_MESSAGES = "initial_messages"
        private const val INVITER = "inviter"
        /**
         * The request code of the gallery pick; onActivityResult acts only on this code.
         */
        private const val REQUEST_PICTURE = 1

        /**
         * The initial messages travel as a Serializable extra and may be null; this builder sets
         * no inviter extra.
         */
        fun createIntent(
            context: Context,
            groupId: String,
            isAdmin: Boolean,
            animation: Boolean,
            initialMessages: InitialMessageData? = null
        ): Intent = Intent(context, StudyGroupActivity::class.java)
            .putExtra(GROUP_ID, groupId)
            .putExtra(IS_ADMIN, isAdmin)
            .putExtra(ANIMATION, animation)
            .putExtra(INITIAL_MESSAGES, initialMessages)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: AppPreferences

    @Inject
    lateinit var deepLinkManager: DeeplinkAction

    /**
     * Created on first use, which comes after injection in onCreate, so viewModelFactory is set by
     * then.
     */
    private val viewModel: StudyGroupChatViewModel by viewModels { viewModelFactory }

    private val messagesAdapter: WidgetAdapter by lazy { WidgetAdapter(this, null, "study_group") }

    private lateinit var groupId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_study_group)
        // A missing group id becomes an empty string and is used as it is.
        groupId = intent.getStringExtra(GROUP_ID).orEmpty()
        val isAdmin = intent.getBooleanExtra(IS_ADMIN, false)
        // The view model gets the group id before the first loads below.
        viewModel.setGroupId(groupId)

        findViewById<RecyclerView>(R.id.rvStudyGroupMessages).apply {
            layoutManager = LinearLayoutManager(this@StudyGroupActivity)
            adapter = messagesAdapter
        }
        findViewById<View>(R.id.ivStudyGroupBack).setOnClickListener { finish() }
        findViewById<View>(R.id.tvStudyGroupTitle).setOnClickListener {
            startActivity(StudyGroupInfoActivity.createIntent(this, isAdmin, groupId))
        }
        findViewById<View>(R.id.tvStudyGroupLeave).setOnClickListener {
            viewModel.trackEvent("sg_leave_clicked")
            viewModel.leaveStudyGroup(groupId)
        }
        val messageBox = findViewById<EditText>(R.id.etStudyGroupMessage)
        findViewById<Button>(R.id.btStudyGroupSend).setOnClickListener {
            // The text is trimmed, so a blank box sends nothing.
            val text = messageBox.text.toString().trim()
            if (text.isNotEmpty()) {
                val message = viewModel.createTextWidget(text)
                // The message is added to the list before it is sent, so it shows at once; a later
                // reload replaces the whole list.
                messagesAdapter.addWidget(message)
                viewModel.sendWidgetMessages(message)
                messageBox.text = null
            }
        }
        findViewById<Button>(R.id.btStudyGroupAttach).setOnClickListener {
            // Opens a picker for any image type; the result comes back with REQUEST_PICTURE.
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICTURE)
        }
        // The observers are attached before the first info and message loads start.
        observeViewModel()
        viewModel.loadGroupInfo(groupId)
        // The same call, with 0 and null, is repeated after accepting an invite and on each socket
        // message.
        viewModel.loadGroupMessages(groupId, 0, null)
        // Only when an inviter extra is present does the dialog show; on acceptance the info and
        // messages load again.
        intent.getStringExtra(INVITER)?.let { inviter ->
            AcceptInvitationDialog.newInstance(inviter, groupId).apply {
                setInviteListener(object : AcceptInvitationDialog.InviteListener {
                    override fun onInvited(message: String?) {
                        viewModel.loadGroupInfo(groupId)
                        viewModel.loadGroupMessages(groupId, 0, null)
                    }
                })
            }.show(supportFragmentManager, "AcceptInvitationDialog")
        }
    }

    private fun observeViewModel() {
        viewModel.studyGroupInfoData.observe(this, Observer {
            // If groupData or groupInfo is null, the title is set to null and shows empty.
            findViewById<TextView>(R.id.tvStudyGroupTitle).text = it.groupData?.groupInfo?.groupName
        })
        viewModel.chatMessagesData.observe(this, Observer {
            when (it) {
                is Resource.Progress -> findViewById<ProgressBar>(R.id.pbStudyGroupMessages).visibility =
                    if (it.loading) View.VISIBLE else View.GONE
                is Resource.Success -> messagesAdapter.replaceWidgets(it.data.messageList.orEmpty())
                else -> Unit
            }
        })
        viewModel.socketMessages.observe(this, Observer {
            // Each socket event is acted on only when getContentIfNotHandled returns it. A Connect
            // joins the room of this group, so reconnecting in onStart joins it again.
            when (it.getContentIfNotHandled()) {
                is Connect -> viewModel.emitJoinEvent(groupId)
                is OnMessage -> viewModel.loadGroupMessages(groupId, 0, null)
                else -> Unit
            }
        })
        // An uploaded attachment becomes a widget that is shown and sent just as a text message
        // is.
        viewModel.attachmentData.observe(this, Observer {
            val message = viewModel.createAttachmentWidget(it)
            messagesAdapter.addWidget(message)
            viewModel.sendWidgetMessages(message)
        })
        viewModel.leaveGroupResultData.observe(this, Observer {
            // The server's message is toasted and the chat closes.
            showToast(this, it.message)
            finish()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PICTURE && resultCode == Activity.RESULT_OK) {
            // A null result, URI or file path skips the upload.
            data?.data?.let { FilePathUtils.getFilePath(this, it) }?.let {
                viewModel.uploadAttachment(it, StudyGroupChatViewModel.AttachmentType.IMAGE, null)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Connected while the screen is visible; onStop disconnects before super.onStop.
        viewModel.connectSocket()
    }

    override fun onStop() {
        viewModel.disconnectSocket()
        super.onStop()
    }
}

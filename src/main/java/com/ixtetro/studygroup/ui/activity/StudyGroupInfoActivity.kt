/*
 * Shows one study group's details: its image and name, a guideline text ending in a tappable "know
 * more" link, and its member list. onCreate reads the admin flag and group id from the intent,
 * registers the LiveData observers and then asks the view model to load the group. Each load
 * result is rendered by renderInfo. A TextValue action passed to handle() asks the view model to
 * remove a student. The removal result may post a blocked-student message, and then the group is
 * reloaded so the list reflects the change.
 */
package com.ixtetro.studygroup.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtetro.AppUtils
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.TextValue
import com.ixtetro.blocking.BlockedStudentMessage
import com.ixtetro.chat.ui.adapter.StudyGroupMembersAdapter
import com.ixtetro.chat.factory.StudyGroupChatViewModel
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.studygroup.model.GroupMember
import com.ixtetro.studygroup.model.StudyGroupInfo
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_study_group_info.*

class StudyGroupInfoActivity : AppCompatActivity(), ActionHandler<BaseAction> {

    companion object {
        /**
         * The extra keys "is_admin" and "group_id" must match the keys read in onCreate.
         */
        fun createIntent(context: Context, isAdmin: Boolean, groupId: String): Intent {
            val intent = Intent(context, StudyGroupInfoActivity::class.java)
            intent.putExtra("is_admin", isAdmin)
            intent.putExtra("group_id", groupId)
            return intent
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    private var isAdmin: Boolean = false
    // Must be non-null once onCreate runs, because the load, the reload after a removal and
    // handle() all dereference it with !!.
    private var groupId: String? = null

    private val viewModel: StudyGroupChatViewModel by viewModels { viewModelFactory }

    // Used inside the anonymous ClickableSpan, where plain this would refer to the span rather
    // than the activity.
    private val activity = this

    // Lazy so that the adapter is built only after onCreate has read isAdmin from the intent. The
    // activity, which implements ActionHandler, is passed in.
    private val membersAdapter: StudyGroupMembersAdapter by lazy {
        StudyGroupMembersAdapter(activity, isAdmin)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come first because the viewModels factory lambda reads the lateinit
        // viewModelFactory when viewModel is first accessed.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_study_group_info)

        isAdmin = intent.getBooleanExtra("is_admin", false)
        groupId = intent.getStringExtra("group_id")

        observeViewModel()
        // A missing "group_id" extra makes this line throw.
        viewModel.loadGroupInfo(groupId!!)

        ivBack.setOnClickListener {
            finish()
        }
    }

    private fun observeViewModel() {
        viewModel.studyGroupInfoData.observe(this, Observer {
            renderInfo(it)
        })

        viewModel.removedStudentData.observe(this, Observer {
            // The pair holds a result carrying socketMsg and the removed student's id, which
            // becomes blockedStudentId.
            val socketMsg = it.first.socketMsg
            val student = it.second
            socketMsg?.let {
                // A null or empty message skips the post, but the reload and the tracking below
                // still run.
                if (socketMsg.isNotEmpty()) {
                    IxteTro.instance().eventRelay?.post(
                        BlockedStudentMessage(
                            message = socketMsg,
                            blockedStudentId = student
                        )
                    )
                }
            }
            // Reloading makes the member list drop the removed student.
            viewModel.loadGroupInfo(groupId!!)
            viewModel.trackEvent("sg_member_blocked")
        })
    }

    private fun renderInfo(info: StudyGroupInfo) {
        // The header is only updated when the nested group info is present, so missing data leaves
        // the previous image and name in place.
        info.groupData?.groupInfo?.let { group ->
            AppUtils.loadImage(ivGroupImage, group.groupImage)
            tvGroupName.text = group.groupName
        }
        showGuideline(info.groupGuideline, info.knowMoreText, info.knowMoreDeeplink)
        showMembers(info.groupData?.members)
    }

    private fun showGuideline(
        description: String?,
        knowMore: String?,
        knowMoreDeeplink: String?
    ) {
        // Both parts are required. Otherwise the guideline view keeps whatever it already showed.
        if (description.isNullOrEmpty() || knowMore.isNullOrEmpty()) return

        // The parts are joined with no separator. For example, "Be kind. " (9 chars) plus "Know
        // more" (9 chars) gives a span from 9 to 18.
        val fullDescription = "$description$knowMore"
        val ssb = SpannableStringBuilder(fullDescription)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                viewModel.trackEvent("sg_know_more_clicked")
                // knowMoreDeeplink is passed unchanged, even when null.
                deeplinkAction.openDeeplink(activity, knowMoreDeeplink)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#e95630")
                ds.isUnderlineText = false
            }
        }

        // The span covers only the knowMore tail, from the end of description to the end of the
        // full text.
        ssb.setSpan(clickableSpan, description.length, fullDescription.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        // Without LinkMovementMethod, the ClickableSpan would never receive taps.
        tvGroupGuideline.movementMethod = LinkMovementMethod.getInstance()
        tvGroupGuideline.text = ssb
    }

    private fun showMembers(members: List<GroupMember>?) {
        // Runs on every emission, so the layout manager is recreated while the same lazy adapter
        // instance is reattached.
        val linearLayoutManager = LinearLayoutManager(this)
        rvMembers.layoutManager = linearLayoutManager
        rvMembers.adapter = membersAdapter

        // A null member list leaves the adapter's previous contents unchanged.
        members?.let {
            membersAdapter.submitMembers(it)
        }
    }

    override fun handle(action: BaseAction) {
        when (action) {
            is TextValue -> {
                // The action's text is used as the student id. A null text or a null groupId
                // throws here.
                viewModel.removeStudent(action.text!!, groupId!!)
            }
            else -> Unit
        }
    }
}

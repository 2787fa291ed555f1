/*
 * Lists the user's study groups and routes taps on them. onCreate wires the back and create
 * buttons, observes the view model's group list and records a page visit. onResume refreshes the
 * list whenever the device is connected. Each emission caches three message strings and then
 * renders the groups, hiding the create-group section when the user is admin of an active group.
 * handle() turns GroupEvent actions either into toasts using the cached messages or into opening
 * the group screen.
 */
package com.ixtetro.studygroup.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.GroupEvent
import com.ixtetro.chat.ui.adapter.StudyGroupAdapter
import com.ixtetro.chat.factory.StudyGroupViewModel2
import com.ixtetro.studygroup.model.StudyGroup
import com.ixtetro.utils.ColorUtils
import com.ixtetro.utils.NetworkUtil
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_study_group_list.*

class StudyGroupListActivity : AppCompatActivity(), ActionHandler<BaseAction> {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, StudyGroupListActivity::class.java)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: StudyGroupViewModel2 by viewModels { viewModelFactory }

    // These are overwritten on every list emission and stay null until the first one arrives.
    private var userLeftMessage: String? = null
    private var userBlockedMessage: String? = null
    private var ctaText: String? = null

    // One adapter instance is reused across every emission.
    private val groupsAdapter: StudyGroupAdapter by lazy {
        StudyGroupAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_study_group_list)

        setupClickListeners()
        observeGroups()
        // Tracked on every onCreate, so a recreated activity records another visit.
        viewModel.trackPageVisited("sg_list_page_visited")

    }

    override fun onResume() {
        super.onResume()
        // Also runs on the first resume right after onCreate. When offline, nothing is requested
        // and the last shown list stays.
        if (NetworkUtil(this).isConnected()) viewModel.refresh()
    }

    private fun setupClickListeners() {
        ivBack.setOnClickListener {
            finish()
        }
        btCreateGroup.setOnClickListener {
            // Returning from this screen triggers onResume and therefore a refresh.
            startActivity(CreateStudyGroupActivity.createIntent(this))
        }
    }

    private fun observeGroups() {
        viewModel.studyGroupList.observe(this, Observer {
            userLeftMessage = it.userLeftMessage
            userBlockedMessage = it.userBlockedMessage
            ctaText = it.ctaText
            renderGroups(it.groups)
        })
    }

    private fun renderGroups(groups: List<StudyGroup>) {
        // Only a group with both flags set to 1 counts. For example, isAdmin=1 with isActive=0
        // still leaves the create section visible.
        val activeGroup = groups.firstOrNull { it.isAdmin == 1 && it.isActive == 1 }
        createGroupLayout.visibility = if (activeGroup != null) View.GONE else View.VISIBLE

        val linearLayoutManager = LinearLayoutManager(this)
        val dividerItemDecoration =
            DividerItemDecoration(this, linearLayoutManager.orientation)
        val divider = ColorDrawable(
            ColorUtils.getConfigColor(
                "#e9e9e9"
            )
        )
        dividerItemDecoration.setDrawable(divider)

        // The divider decoration is added only on the first emission, so repeated refreshes keep
        // a single divider on the RecyclerView.
        if (rvGroupList.itemDecorationCount == 0) rvGroupList.addItemDecoration(dividerItemDecoration)
        // The layout manager is replaced on each emission, while the adapter instance stays the
        // same.
        rvGroupList.layoutManager = linearLayoutManager
        rvGroupList.adapter = groupsAdapter

        groupsAdapter.submitGroups(groups)
    }

    override fun handle(action: BaseAction) {
        when (action) {
            is GroupEvent -> {
                // The order of these checks matters. The start and step flags are only consulted
                // when end is 1, so end=0 always shows the left message. With end=1, start=0 and
                // step=1, the left message is shown too, and only end=1, start=0, step=0 opens the
                // group. A missing message gives an empty toast.
                if (action.end != 1) {
                    AppUtils.showToast(this, userLeftMessage ?: "", Toast.LENGTH_SHORT)
                } else if (action.start == 1) {
                    AppUtils.showToast(this, userBlockedMessage ?: "", Toast.LENGTH_SHORT)
                } else if (action.step == 1) {
                    AppUtils.showToast(this, userLeftMessage ?: "", Toast.LENGTH_SHORT)
                } else {
                    // The event's animated flag becomes the animation argument and its enabled
                    // flag becomes isAdmin.
                    startActivity(
                        StudyGroupActivity.createIntent(
                            context = this,
                            animation = action.animated,
                            groupId = action.groupId,
                            isAdmin = action.enabled
                        )
                    )
                }
            }
            else -> Unit
        }
    }
}

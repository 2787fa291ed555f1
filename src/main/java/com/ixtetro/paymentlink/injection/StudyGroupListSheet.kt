/*
 * Shows a bottom sheet listing study groups so the user can invite the person named by the
 * "invitee" argument. The view model comes from an injected factory. Once the view exists, the
 * sheet observes the group list and the invite result, wires the close button and loads the
 * groups. Row actions reach handle through the adapter. A GroupEvent stores the row position and
 * requests the invite. A successful result marks that row as invited and tracks the event, and a
 * failure shows a toast.
 */
package com.ixtetro.paymentlink.injection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.GroupEvent
import com.ixtetro.showToast
import com.ixtetro.studygroup.model.InvitedToStudyGroup
import com.ixtetro.studygroup.model.StudyGroup
import com.ixtetro.studygroup.model.StudyGroupList
import com.ixtetro.chat.ui.adapter.StudyGroupAdapter
import com.ixtetro.chat.factory.StudyGroupViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import java.util.HashMap
import javax.inject.Inject

class StudyGroupListSheet : BottomSheetDialogFragment(), ActionHandler<BaseAction> {

    companion object {
        fun newInstance(invitee: String): StudyGroupListSheet {
            val publishSheet = StudyGroupListSheet()
            val args = Bundle()
            args.putString("invitee", invitee)
            publishSheet.arguments = args
            return publishSheet
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var invitee: String? = null
    /**
     * Row of the pending invite, taken from GroupEvent.count and read when the invite result
     * arrives. A later tap overwrites it.
     */
    private var invitedPosition: Int? = null

    private val studyGroupViewModel: StudyGroupViewModel by viewModels { viewModelFactory }
    /**
     * Lazy, so every showGroups call reuses one adapter. Passing this makes row actions call
     * handle.
     */
    private val adapter: StudyGroupAdapter by lazy {
        StudyGroupAdapter(this, true)
    }

    override fun handle(action: BaseAction) {
        when (action) {
            is GroupEvent -> {
                invitedPosition = action.count
                // invitee is read with !!, so the "invitee" argument that newInstance sets is
                // required.
                studyGroupViewModel.inviteMember(action.groupId, invitee!!)
            }
            else -> Unit
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before the viewModels
        // delegate first reads it in onViewCreated.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        invitee = arguments?.getString("invitee")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_study_group_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before loadGroups, so the loaded list is delivered to
        // showGroups.
        observeViewModel()
        setupCloseButton()
        studyGroupViewModel.loadGroups(invitee!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showGroups(list: List<StudyGroup>) {
        val layoutManager = LinearLayoutManager(requireContext())
        val dividerItemDecoration = DividerItemDecoration(
            requireContext(),
            layoutManager.orientation
        )
        // The divider decoration is added only on the first call, so loading the list more than
        // once keeps a single divider.
        requireView().findViewById<RecyclerView>(R.id.rvGroupList)
            .takeIf { it.itemDecorationCount == 0 }?.addItemDecoration(dividerItemDecoration)

        // A new layout manager is set on every call, while the adapter stays the same and only
        // receives the new list.
        requireView().findViewById<RecyclerView>(R.id.rvGroupList).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.rvGroupList).adapter = adapter
        adapter.submitGroups(list)
    }

    private fun setupCloseButton() {
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
    }

    private fun observeViewModel() {
        studyGroupViewModel.studyGroups.observe(viewLifecycleOwner, Observer<StudyGroupList> {
            showGroups(it.groups)
        })
        studyGroupViewModel.invitedToStudyGroup.observe(viewLifecycleOwner, Observer<InvitedToStudyGroup> {
            if (it.isInvited) {

                // nothing is updated or tracked while the group list is not loaded
                val groups = studyGroupViewModel.studyGroups.value?.groups ?: return@Observer
                // The position must be set, not -1, and inside the list. For example, position 3
                // with 3 groups fails 3 < 3, so no row changes, though the event below is still
                // tracked.
                if (invitedPosition != null && invitedPosition != -1 && invitedPosition!! < groups.size) {
                    val group = groups[invitedPosition!!]
                    // This mutates the object held in the view model's current list, so later
                    // reads of studyGroups.value also see status 1.
                    group.apply {
                        invitationStatus = 1
                    }
                    adapter.updateGroup(group, invitedPosition!!)
                }
                // Tracked with source "profile" for every successful invite, even when no row was
                // updated.
                val map = HashMap<String, Any>()
                map["source"] = "profile"
                studyGroupViewModel.trackEvent("sg_invite_sent", map)
            } else {
                // A failed invite shows the returned message, or an empty toast when it is null.
                showToast(requireContext(), it.message ?: "")
            }
        })
    }
}

/*
 * Shows the "how it works" screen of the invite flow and fills it from a view model's data.
 * onCreateView inflates the data-binding layout. It also gets one view model scoped to this
 * fragment and one scoped to the hosting activity. onActivityCreated then starts the fetch,
 * subscribes to the result and wires the back button. Each Resource state is routed: Success binds
 * the entity and builds the instruction list, Progress toggles the spinner, and the error states
 * go to the injected ErrorHandler.
 */
package com.ixtetro.invitefriend.howitwork

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ixtetro.R
import com.ixtetro.base.injection.BaseFragment
import com.ixtetro.data.Resource
import com.ixtetro.databinding.InviteHowItWorkFragmentBinding
import com.ixtetro.domain.invitefriend.howitwork.entity.InviteHowItWorkEntity
import com.ixtetro.errorhandling.ErrorHandler
import com.ixtetro.invitefriend.howitwork.adapter.InviteInstructionsAdapter
import com.ixtetro.invitefriend.howitwork.viewmodel.InviteHowItWorkViewModel
import com.ixtetro.invitefriend.invitehome.ui.viewmodel.InviteFriendViewModel
import com.ixtetro.setVisible
import com.ixtetro.utils.DimensionConverter
import com.ixtetro.widgets.SpacingItemDecoration
import javax.inject.Inject
import kotlinx.android.synthetic.main.invite_how_it_work_fragment.*

class InviteHowItWorkFragment : BaseFragment() {

    private lateinit var inviteHowItWorkFragmentBinding: InviteHowItWorkFragmentBinding
    private lateinit var viewModel: InviteHowItWorkViewModel
    // Scoped to the activity, so other fragments in that activity get the same instance; the back
    // button uses it to switch tabs.
    private lateinit var inviteFriendViewModel: InviteFriendViewModel

    @Inject
    lateinit var networkErrorHandler: ErrorHandler

    companion object {
        fun newInstance(): InviteHowItWorkFragment {
            return InviteHowItWorkFragment()
        }
    }

    // executePendingBindings applies the new entity to the views now rather than on the next
    // frame, before the list is built.
    private fun bindEntity(entity: InviteHowItWorkEntity) {
        inviteHowItWorkFragmentBinding.entity = entity
        inviteHowItWorkFragmentBinding.executePendingBindings()
        setupHowItWorkList(entity)
    }

    private fun setupBackButton() {
        backButton.setOnClickListener {
            inviteFriendViewModel.navigateToInviteNowTab()
        }
    }

    private fun setupHowItWorkList(entity: InviteHowItWorkEntity) {
        howItWorkRecyclerView.adapter = InviteInstructionsAdapter(entity.inviteInstructions)
        // Spacing is 10dp converted to pixels for the screen density, e.g. 30px at density 3.
        howItWorkRecyclerView.addItemDecoration(SpacingItemDecoration(DimensionConverter.dpToPx(10f, requireContext()).toInt()))
        // Keeps drag gestures on the list from being taken by a scrolling parent.
        howItWorkRecyclerView.addOnItemTouchListener(TouchInterceptListener())
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so a
        // recreated view does not keep an old observer.
        viewModel.getHowItWorkData().observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Success -> {
                    bindEntity(it.data)
                }
                is Resource.Failure -> {
                    networkErrorHandler.onGenericError()
                }
                is Resource.BadRequest -> {
                    // A bad request is reported to the user as unauthorized.
                    networkErrorHandler.onUnauthorized()
                }
                is Resource.ApiError -> {
                    networkErrorHandler.onApiError(it.error)
                }
                is Resource.Progress -> {
                    // The flag shows the spinner when true and hides it when false.
                    showProgress(it.loading)
                }
            }
        })
    }

    private fun showProgress(showProgress: Boolean) {
        setVisible(progress, showProgress)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so the lateinit view models are already set; the synthetic view
        // references used later also need the view to exist by now.
        viewModel.fetchHowItWork()
        observeViewModel()
        setupBackButton()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[InviteHowItWorkViewModel::class.java]
        // activity!! throws if the fragment is detached; onCreateView only runs while it is
        // attached.
        inviteFriendViewModel = ViewModelProviders.of(activity!!, viewModelFactory)[InviteFriendViewModel::class.java]
        inviteHowItWorkFragmentBinding = DataBindingUtil.inflate<InviteHowItWorkFragmentBinding>(inflater,
                R.layout.invite_how_it_work_fragment, container, false)
        return inviteHowItWorkFragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

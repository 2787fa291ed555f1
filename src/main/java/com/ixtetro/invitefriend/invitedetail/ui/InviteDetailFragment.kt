/*
 * Shows the invite detail screen. It fetches detail data through its own view model, binds the
 * result to the data-bound layout, and builds one numbered rule row per description entry inside
 * the rules container. Navigation goes through an activity-scoped view model shared with the host,
 * so the back and how-it-works buttons only signal that model. Both view models and the binding
 * are created in onCreateView, and onActivityCreated then starts the fetch, observes results and
 * wires clicks, which relies on those fields already being set.
 */
package com.ixtetro.invitefriend.invitedetail.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.ixtetro.R
import com.ixtetro.base.injection.BaseFragment
import com.ixtetro.binding.InviteDetailBinding
import com.ixtetro.data.Resource
import com.ixtetro.domain.invitefriend.invitedetail.entity.InviteDescriptionEntity
import com.ixtetro.domain.invitefriend.invitedetail.entity.InviteDetailEntity
import com.ixtetro.invitefriend.invitedetail.viewmodel.InviteDetailViewModel
import com.ixtetro.invitefriend.invitehome.ui.viewmodel.InviteFriendViewModel
import com.ixtetro.loadImage
import com.ixtetro.errorhandling.ErrorHandler
import com.ixtetro.setVisible
import com.ixtetro.utils.DimensionConverter

import javax.inject.Inject

import kotlinx.android.synthetic.main.invite_detail_fragment.*
import kotlinx.android.synthetic.main.item_inviterule.view.*

class InviteDetailFragment : BaseFragment() {

    companion object {
        fun newInstance(): InviteDetailFragment {
            return InviteDetailFragment()
        }
    }

    @Inject
    lateinit var networkErrorHandler: ErrorHandler

    private lateinit var inviteDetailFragmentBinding: InviteDetailBinding
    private lateinit var viewModel: InviteDetailViewModel
    private lateinit var inviteFriendViewModel: InviteFriendViewModel

    private fun createRuleView(): View {
        // The rules container is passed as parent without attaching, so the row gets LinearLayout
        // params, which populateRules later casts and edits.
        return LayoutInflater.from(context).inflate(R.layout.item_inviterule, rules, false)
    }

    private fun bindDetail(entity: InviteDetailEntity) {
        inviteDetailFragmentBinding.inviteDetail = entity
        inviteDetailFragmentBinding.executePendingBindings()
        populateRules(entity.apiInviteDescription)
    }

    private fun populateRules(list: List<InviteDescriptionEntity>) {
        list.forEachIndexed { index, element ->
            val view = createRuleView()
            view.badgeImage.loadImage(element.imageUrl)
            view.description.text = element.description
            // Numbering is one-based: the element at index 0 is shown as 1 through the string_dot
            // format.
            view.index.text = String.format(getString(R.string.string_dot), (index + 1).toString())
            rules.addView(view)
            // Only rows after the first get a 14dp top margin, so spacing sits between rows and
            // not above the list.
            if (index > 0) {
                val layoutParam = view.layoutParams as LinearLayout.LayoutParams
                layoutParam.topMargin = DimensionConverter.dpToPx(14f, requireContext()).toInt()
            }
        }
    }

    private fun setupClickListeners() {
        howItWorks.setOnClickListener {
            inviteFriendViewModel.navigateToHowItWorkTab()
        }
        backButton.setOnClickListener {
            inviteFriendViewModel.closeScreen()
        }
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner ties the observer to the fragment's view, so it stops
        // receiving updates once the view is destroyed.
        viewModel.inviteDetailLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Success -> {
                    bindDetail(it.data)
                }
                is Resource.Failure -> {
                    //show some generic error
                    networkErrorHandler.onGenericError()
                }
                is Resource.BadRequest -> {
                    //show some error with instruction
                    networkErrorHandler.onUnauthorized()
                }
                is Resource.ApiError -> {
                    //show some error with some message from API
                    networkErrorHandler.onApiError(it.error)
                }
                is Resource.Progress -> {
                    showProgress(it.loading)
                }
            }
        })
    }

    private fun showProgress(visible: Boolean) {
        progress.setVisible(visible)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The fetch starts before observing. Because the data comes through LiveData, a value set
        // before observe begins is still delivered, but only the latest one.
        viewModel.fetchInviteDetail()
        observeViewModel()
        setupClickListeners()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(InviteDetailViewModel::class.java)
        // This model is scoped to the activity, not the fragment, so the fragment shares one
        // InviteFriendViewModel instance with its host. activity!! throws if the fragment is not
        // attached.
        inviteFriendViewModel = ViewModelProviders.of(activity!!, viewModelFactory).get(InviteFriendViewModel::class.java)
        inviteDetailFragmentBinding = DataBindingUtil.inflate(layoutInflater, R.layout.invite_detail_fragment,
                container, false)
        return inviteDetailFragmentBinding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

/*
 * Shows an onboarding screen made of a title and a list of items, both fed from an
 * OnBoardingViewModel scoped to the activity. On view creation it builds the adapter, subscribes
 * to the view model's LiveData and then requests the data, so the adapter exists before any list
 * update arrives. Each Resource variant of the title result maps to one reaction: set the title,
 * show a toast, show the unauthorized dialog, show the error, or pass the loading flag. Actions
 * raised by the adapter come back through handle and are forwarded to the view model.
 */
package com.ixtetro.ui.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.data.Resource
import com.ixtetro.ui.BadRequestDialog
import com.ixtetro.ui.onboarding.adapter.OnBoardingAdapter
import com.ixtetro.ui.onboarding.model.OnBoardingDataItem
import com.ixtetro.utils.NetworkUtils
import dagger.android.support.AndroidSupportInjection

class OnboardingFragment : Fragment(), ActionHandler<BaseAction> {
    companion object Factory {
        fun newInstance(): Fragment {
            val onBoardingFragment = OnboardingFragment()
            return onBoardingFragment
        }
    }

    /**
     * Obtained in onViewCreated from the activity's ViewModelProviders, so it is shared with other
     * fragments of the same activity and outlives this fragment's view.
     */
    lateinit var viewModel: OnBoardingViewModel
    lateinit var adapter: OnBoardingAdapter
    /**
     * Holds the time at which onViewCreated requested the onboarding data.
     */
    private var startTime: Long = 0


    private fun setTitle(title: String?) {
        requireView().findViewById<TextView>(R.id.fragmentTitle).text = title
    }

    private fun setItems(list: List<OnBoardingDataItem>) {
        adapter.setItems(list)

    }

    /**
     * Helpers for handling success, error and loading from viewModel
     */

    private fun setLoading(loading: Boolean) {

    }

    private fun showThrowable(throwable: Throwable) {
        AppUtils.showError(this, throwable)
    }

    private fun showErrorMessage() {

        activity?.apply {
            // Connectivity is checked when the failure is observed, so the toast reflects the
            // network state at that moment rather than when the request was sent.
            if (!NetworkUtils.isNetworkConnected(this)) {
                AppUtils.showToast(
                    this,
                    getString(R.string.string_noInternetConnection)
                )
            } else {
                AppUtils.showToast(
                    this,
                    getString(R.string.somethingWentWrong)
                )
            }
        }

    }


    /**
     * Setup recyclerview, view models observers
     */
    private fun observeViewModel() {
        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
        // are added again on the next onViewCreated without piling up.
        viewModel.titleResource.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Success -> setTitle(it.data)
                is Resource.Failure -> showErrorMessage()
                is Resource.BadRequest -> showUnauthorizedDialog()
                is Resource.ApiError -> showThrowable(it.e)
                is Resource.Progress -> setLoading(it.loading)
            }
        })

        viewModel.onBoardingList.observe(viewLifecycleOwner, Observer {
            setItems(it)
        })
    }

    private fun setupRecyclerView() {
        // The fragment passes itself as the ActionHandler, so actions from list items reach handle
        // and then the view model.
        adapter = OnBoardingAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.onBoardingItems).adapter = adapter

    }

    private fun showUnauthorizedDialog() {
        BadRequestDialog.create("unauthorized")
            .show(childFragmentManager, "BadRequestDialog")
    }

    override fun handle(action: BaseAction) {
        //handle action
        viewModel.onAction(action)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected members are set before any later
        // lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_onboarding, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProviders.of(activity!!).get(OnBoardingViewModel::class.java)
        setupRecyclerView()
        observeViewModel()
        startTime = System.currentTimeMillis()
        viewModel.loadOnBoardingData(null, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

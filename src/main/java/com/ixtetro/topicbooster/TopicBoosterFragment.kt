/*
 * Shows a list of items for one question id, loaded by a view model scoped to this fragment. Each
 * state of that view model's page data is shown as the list, a loading spinner, a toast or an
 * error dialog. Actions from list items go back to the view model through handle. Solution
 * requests go to the host activity through Listener, and navigation events go to the screen
 * navigator. onAttach must set the listener, then onActivityCreated creates the view models, reads
 * the arguments and only then starts observing.
 */
package com.ixtetro.topicbooster

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.RecyclerViewItem
import com.ixtetro.data.Resource
import com.ixtetro.events.CommonEventManager
import com.ixtetro.matchquestion.model.SubjectTabViewItem
import com.ixtetro.screennavigator.ScreenNavigator
import com.ixtetro.showErrorDialog
import com.ixtetro.showToast
import com.ixtetro.similarvideo.di.SimilarVideoViewModel as SimilarVideoFragmentViewModel
import com.ixtetro.similarvideo.ui.adapter.TopicBoosterAdapter
import com.ixtetro.toBundle
import com.ixtetro.ui.BadRequestDialog
import com.ixtetro.utils.EventObserver
import com.ixtetro.utils.NetworkUtils
import com.ixtetro.videopage.di.VideoPageViewModel
import com.ixtetro.visible
import com.ixtetro.widgets.decoration.DividerDecoration
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_topic_booster.*

class TopicBoosterFragment : DaggerFragment(), ActionHandler<BaseAction> {

    companion object {
        /**
         * Stores the id under "question_id", the key that readArguments reads back.
         */
        fun newInstance(questionId: String): Fragment {
            val fragment = TopicBoosterFragment()
            val bundle = Bundle()
            bundle.putString("question_id", questionId)
            fragment.arguments = bundle
            return fragment
        }
    }

    // The host activity must implement this; onAttach throws otherwise.
    interface Listener {
        fun onSolutionRequested(questionId: String, isFromTopicBoosterSolution: Boolean)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var commonEventManager: CommonEventManager

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    // Scoped to the host activity
    private lateinit var activityViewModel: VideoPageViewModel
    private lateinit var similarVideoFragmentViewModel: SimilarVideoFragmentViewModel

    private lateinit var listener: Listener
    // Stays empty when no argument was supplied, and the empty value is still passed to the view
    // model.
    private var questionId: String = ""

    // Must run after similarVideoFragmentViewModel is assigned in onActivityCreated, or the
    // lateinit access throws.
    private fun readArguments() {
        questionId = arguments?.getString("question_id") ?: ""
        similarVideoFragmentViewModel.setQuestionId(questionId)
    }

    // Used for Failure results: with no connection it shows the no-internet message, otherwise a
    // generic error; activity!! throws if the fragment is detached.
    private fun showConnectionErrorToast() {
        if (!NetworkUtils.isConnected(activity!!)) {
            showToast(
                this,
                getString(R.string.string_noInternetConnection)
            )
        } else {
            showToast(
                this,
                getString(R.string.somethingWentWrong)
            )
        }
    }

    private fun handleApiError(throwable: Throwable) {
        showErrorDialog(this, throwable)
    }

    private fun renderContent(
        content: Pair<List<RecyclerViewItem>, List<SubjectTabViewItem>>
    ) {
        populateList(content.first)
    }

    // Observers are bound to viewLifecycleOwner, so they stop delivering once the view is
    // destroyed and never touch views that are gone.
    private fun observeViewModel() {
        similarVideoFragmentViewModel.pageData.observe( viewLifecycleOwner,
            Observer {
                // Each Resource subtype maps to exactly one UI reaction; Progress toggles the
                // spinner with its own loading flag.
                when (it) {
                    is Resource.Success -> {
                        renderContent(it.data)
                    }

                    is Resource.Failure -> {
                        showConnectionErrorToast()
                    }
                    is Resource.BadRequest -> {
                        showUnauthorizedDialog()
                    }
                    is Resource.ApiError -> {
                        handleApiError(it.error)
                    }
                    is Resource.Progress -> {
                        setLoading(it.loading)
                    }
                }
            }
        )

        // Forwards solution requests to the host activity
        similarVideoFragmentViewModel.solutionRequestEvents.observe( viewLifecycleOwner,
            EventObserver {
                // getValue throws if either key is missing from the event's map, and the casts
                // throw if the values have other types.
                listener.onSolutionRequested(
                    it.second.getValue("question_id") as String,
                    it.second.getValue("is_from_topic_booster_solution") as Boolean
                )
            }
        )

        similarVideoFragmentViewModel.navigationEvents.observe( viewLifecycleOwner,
            EventObserver {
                // The event's first value picks the destination and its map becomes the argument
                // bundle, sent with request code 0.
                screenNavigator.startFragmentForResult(
                    this,
                    it.first,
                    it.second.toBundle(),
                    0
                )
            }
        )
    }

    private fun showUnauthorizedDialog() {
        BadRequestDialog.ErrorDialog.DialogFactory.create("unauthorized").show(
            parentFragmentManager,
            "BadRequestDialog"
        )
    }


    private fun setLoading(isLoading: Boolean) {
        progressBar.visible(isLoading)
    }

    // Builds a new adapter each time content arrives, with this fragment as the action performer
    // so item taps come back through handle.
    private fun populateList(list: List<RecyclerViewItem>) {
        val adapter = TopicBoosterAdapter(
            actionPerformer = this,
            commonEventManager = commonEventManager,
            fragmentTag = "TopicBoosterFragment"
        )

        recyclerView.adapter = adapter

        val color = ContextCompat.getColor(recyclerView.context!!, R.color.grey_light)
        // Adds a divider decoration in the light grey colour on every call.
        recyclerView.addItemDecoration(DividerDecoration(color))

        adapter.setItems(list)
    }

    // Item actions are not handled here; the view model decides what each action does.
    override fun handle(action: BaseAction) {
        similarVideoFragmentViewModel.handleAction(action)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to the activity, so this gets the same instance as other code using the activity
        // as owner.
        activityViewModel = ViewModelProvider(activity!!, viewModelFactory).get(VideoPageViewModel::class.java)
        // Scoped to this fragment, so it is kept across recreation of the fragment's view.
        similarVideoFragmentViewModel = ViewModelProvider(this, viewModelFactory).get(SimilarVideoFragmentViewModel::class.java)

        readArguments()
        observeViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast at attach time, before any observer could call listener.
        if (context is Listener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_topic_booster, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

/*
 * Shows a list of other matched questions to choose from and routes each tap either back to the
 * hosting activity or to a new screen. Dagger injects the view-model factory, preferences and
 * navigator. In onActivityCreated the fragment gets a view model shared with the activity and one
 * of its own, then reads its arguments, and only after that starts observing. Taps reach handle
 * through the adapter. Match taps go to OtherMatchVideosViewModel, whose two event streams decide
 * whether QuestionIdListener or ScreenNavigator acts. Share, select and watch-later work goes
 * through the shared VideoPageViewModel.
 */
package com.ixtetro.j2.othermatch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.addtoplaylist.AddToPlaylistFragment
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.ItemSelected
import com.ixtetro.base.MatchedQuestionsPage
import com.ixtetro.base.ViralShareData
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.j2.viewmodel.OtherMatchVideosViewModel
import com.ixtetro.matchquestion.model.MatchQuestionViewItem
import com.ixtetro.matchquestion.ui.facet.MatchResultsAdapter
import com.ixtetro.othermatchvideos.model.MatchedResults
import com.ixtetro.screennavigator.ScreenNavigator
import com.ixtetro.utils.EventObserver
import com.ixtetro.videopage.di.VideoPageViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_other_match_videos.*

class OtherMatchVideosFragment : DaggerFragment(), ActionHandler<BaseAction> {

    // Must be implemented by the host activity; onAttach throws otherwise, so listener is non-null
    // between attach and detach.
    interface QuestionIdListener {
        fun onQuestionIdSelected(questionId: String)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var userPreference: AppPreferences

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    // Scoped to the activity in onActivityCreated, so watch-later, share and select state is
    // shared with the activity's other fragments.
    private lateinit var videoPageViewModel: VideoPageViewModel
    private lateinit var viewModel: OtherMatchVideosViewModel

    private var listener: QuestionIdListener? = null
    // Filled from the arguments, then given to the adapter and sent with every match-click
    // analytics event.
    private var askedQuestionId: String = ""

    // Missing arguments fall back to an empty list or empty strings instead of failing. The
    // resource type is stored before any click can arrive, because onMatchVideoClicked compares
    // against it.
    private fun readArguments() {
        val matchedResults =
                (arguments?.getParcelable<MatchedResults>(MATCH_PAGE_MATCHES)?.matchedResults
                        ?: listOf())
        val currentVideoQId = arguments?.getString(CURRENT_VIDEO_Q_ID) ?: ""
        askedQuestionId = arguments?.getString(ASKED_QUESTION_ID) ?: ""
        viewModel.setResourceType(arguments?.getString(RESOURCE_TYPE) ?: "")
        showMatchResults(viewModel.filterMatchedQuestions(matchedResults, currentVideoQId))
    }

    private fun showWatchLaterSnackbar(
            message: String
    ) {
        // The snackbar's action callback gets an id, saves it to watch later through the shared
        // view model and then opens the playlist picker as a child dialog.
        this.let {
            activity?.apply {
                AppUtils.showSnackbarWithAction(
                        this,
                        R.string.video_saved_to_watch_later,
                        R.string.change,
                        0,
                        message
                ) { id ->
                    videoPageViewModel.addToWatchLater(id, "1")
                    AddToPlaylistFragment.newInstance(id).show(childFragmentManager, "AddToPlaylistFragment")
                }
            }
        }
    }

    private fun observeViewModels() {
        viewModel.currentResourceEvents.observe(viewLifecycleOwner, EventObserver {
            // The question id is read back from the options map built in onMatchVideoClicked; a
            // missing or non-String value becomes an empty string.
            listener?.onQuestionIdSelected(it.second["question_id"] as? String ?: "")
        })
        viewModel.otherResourceEvents.observe(viewLifecycleOwner, EventObserver {
            // Matches of another resource type open a new screen for result, with request code 0
            // and the options map turned into a Bundle.
            screenNavigator.startFragmentForResult(this, it.first, AppUtils.toBundle(it.second), 0)
        })
        videoPageViewModel.watchLaterEvents.observe(viewLifecycleOwner,
                EventObserver {
                    showWatchLaterSnackbar(it)
                })
    }

    private fun showMatchResults(matchList: List<MatchQuestionViewItem>) {
        // A fresh adapter is built on each call, with this fragment as its action handler, so taps
        // on rows come back to handle.
        val adapter = MatchResultsAdapter(askedQuestionId, matchList.toMutableList(), this, userPreference)
        recyclerView.adapter = adapter
    }

    // Actions of any other type are ignored.
    override fun handle(action: BaseAction) {
        when (action) {
            is MatchedQuestionsPage -> viewModel.onMatchVideoClicked(action, askedQuestionId)
            is ViralShareData -> {
                videoPageViewModel.shareVideo(action)
            }
            is ItemSelected -> {
                videoPageViewModel.selectVideo(action.id)
            }
            else -> {}
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both view models need viewModelFactory, which Dagger fills during attach, so this cannot
        // run any earlier.
        videoPageViewModel = ViewModelProvider(activity!!, viewModelFactory).get(VideoPageViewModel::class.java)
        viewModel = ViewModelProvider(this, viewModelFactory).get(OtherMatchVideosViewModel::class.java)
        readArguments()
        observeViewModels()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is QuestionIdListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_other_match_videos, container, false)
    }

    // Clearing the listener stops a detached fragment from calling back into an activity it no
    // longer belongs to.
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {

        private const val MATCH_PAGE_MATCHES = "match_page_matches"
        private const val CURRENT_VIDEO_Q_ID = "current_video_qId"
        private const val ASKED_QUESTION_ID = "asked_question_id"
        private const val RESOURCE_TYPE = "resource_type"

        /**
         * Arguments go into a Bundle so the fragment can be recreated with them; matchedResults
         * may be null, which readArguments treats as an empty list.
         */
        fun newInstance(matchedResults: MatchedResults?, askedQuestionId: String, currentVideoQId: String,
                        supportedResourceType: String)
                : Fragment {
            val fragment = OtherMatchVideosFragment()
            val arguments = Bundle()
            arguments.putParcelable(MATCH_PAGE_MATCHES, matchedResults)
            arguments.putString(CURRENT_VIDEO_Q_ID, currentVideoQId)
            arguments.putString(ASKED_QUESTION_ID, askedQuestionId)
            arguments.putString(RESOURCE_TYPE, supportedResourceType)
            fragment.arguments = arguments
            return fragment
        }
    }
}

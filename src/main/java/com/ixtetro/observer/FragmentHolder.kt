/*
 * Lists one playlist's resources. create puts the playlist id, title and source into the
 * arguments. onViewCreated builds the adapter with this fragment as its action handler and gets
 * two view models from one factory: ResourceListingViewModel supplies listings and navigation
 * events, and VideoPageViewModel supplies watch-later events. handle splits row actions between
 * the two, so both must exist before any action arrives. The fragment then records the visit in
 * library history and asks for page 1.
 */
package com.ixtetro.observer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.addtoplaylist.AddToPlaylistFragment
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.ItemSelected
import com.ixtetro.data.Resource
import com.ixtetro.librarylisting.ui.adapter.RecentListingsAdapter
import com.ixtetro.resourcelisting.viewmodel.ResourceListingViewModel
import com.ixtetro.screennavigator.ScreenNavigator
import com.ixtetro.toBundle
import com.ixtetro.utils.EventObserver
import com.ixtetro.videopage.di.VideoPageViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The last level of a library playlist: the playlist's resources (its questions' videos) from the
 * resource listing; a tap on a row opens what the row leads to, and a row menu's "Watch later" saves
 * its video there, as the video page's other matches do (OtherMatchVideosFragment).
 */
class FragmentHolder : Fragment(), ActionHandler<BaseAction> {

    companion object {
        private const val ARG_PLAYLIST_ID = "playlist_id"
        private const val ARG_PLAYLIST_TITLE = "playlist_title"
        private const val ARG_SOURCE = "source"

        fun create(
            playlistId: String,
            playlistTitle: String,
            ask_question_for_you: Boolean,
            isLast: Boolean,
            isQuestionAsked: Boolean,
            source: String,
            ftsQuery: String,
            subjectPageSource: String?,
            packageDetailsId: String?
        ): FragmentHolder = FragmentHolder().apply {
            // These keys are read back in onViewCreated. A missing id or title there becomes an
            // empty string.
            arguments = bundleOf(
                ARG_PLAYLIST_ID to playlistId,
                ARG_PLAYLIST_TITLE to playlistTitle,
                ARG_SOURCE to source
            )
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: ScreenNavigator

    private lateinit var viewModel: ResourceListingViewModel

    private lateinit var adapter: RecentListingsAdapter

    private lateinit var videoPageViewModel: VideoPageViewModel

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_library_listing, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val playlistId = args.getString(ARG_PLAYLIST_ID).orEmpty()
        // The source is read without orEmpty, so the adapter may get null.
        adapter = RecentListingsAdapter(childFragmentManager, this, args.getString(ARG_SOURCE))
        val list = view.findViewById<RecyclerView>(R.id.libraryListingList)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        // The view model is scoped to this fragment, so it outlives a recreated view but not the
        // fragment.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ResourceListingViewModel::class.java)
        // Success adds rows and sets the no-data text. Progress toggles the spinner. Any other
        // resource shows the no-data text.
        viewModel.resourceListingLiveData.observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Success -> {
                    // A null recyclerItems is treated as an empty page.
                    val items = resource.data.recyclerItems.orEmpty()
                    // The emptiness check reads adapter.items after this call, not the page. An
                    // empty page after earlier rows therefore keeps the no-data text hidden.
                    adapter.addListings(items)
                    view.findViewById<TextView>(R.id.textViewNoData).visibility =
                        if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
                }
                is Resource.Progress -> view.findViewById<View>(R.id.progressBar).visibility =
                    if (resource.loading) View.VISIBLE else View.GONE
                else -> view.findViewById<TextView>(R.id.textViewNoData).visibility = View.VISIBLE
            }
        })
        viewModel.navigationLiveData.observe(viewLifecycleOwner, EventObserver {
            // toBundle turns the event's map into extras; a null map passes null extras.
            navigator.startActivity(requireContext(), it.screen, it.hashMap?.toBundle())
        })
        // This comes from the same factory and is also scoped to this fragment. It handles
        // selections and watch-later events.
        videoPageViewModel = ViewModelProvider(this, viewModelFactory).get(VideoPageViewModel::class.java)
        // Each event carries an id that is passed to the snackbar. The snackbar's Change action
        // hands its argument on to the add-to-playlist dialog.
        videoPageViewModel.watchLaterEvents.observe(viewLifecycleOwner, EventObserver { id ->
            AppUtils.showSnackbarWithAction(requireActivity(), R.string.video_saved_to_watch_later, R.string.change, 0, id) {
                // The dialog is shown on this fragment's child manager, so it belongs to this
                // fragment.
                AddToPlaylistFragment.newInstance(it).show(childFragmentManager, "AddToPlaylistFragment")
            }
        })
        // History is updated before the first fetch, with an empty title if none was given.
        viewModel.updateLibraryHistory(playlistId, args.getString(ARG_PLAYLIST_TITLE).orEmpty())
        // The first page is page 1.
        viewModel.fetchResourceListing(playlistId, 1)
    }

    override fun handle(action: BaseAction) {
        // Selecting a row's item goes to the video page model with the item's id. Every other
        // action, menu actions included, goes to the listing model.
        if (action is ItemSelected) {
            videoPageViewModel.selectVideo(action.id)
        } else {
            viewModel.onAction(action)
        }
    }
}

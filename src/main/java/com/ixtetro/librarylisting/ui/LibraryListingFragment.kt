/*
 * Shows one page of a playlist listing. onViewCreated attaches a private ListingAdapter to the
 * RecyclerView and takes the view model from the injected factory. It then observes the listing
 * and navigation LiveData and asks for page 1 of the playlist named in the arguments. Each success
 * replaces the adapter's rows. Row taps come back through handle, which shares ViralShareData
 * itself and passes every other action to the view model. The view model's navigation events are
 * turned into screen starts here.
 */
package com.ixtetro.librarylisting.ui

import android.content.Context
import android.content.Intent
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
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BaseAction
import com.ixtetro.base.RecyclerViewItem
import com.ixtetro.base.ViralShareData
import com.ixtetro.data.Resource
import com.ixtetro.errorhandling.ErrorHandler
import com.ixtetro.feed.viewholder.LibraryViewHolderFactory
import com.ixtetro.screennavigator.ScreenNavigator
import com.ixtetro.toBundle
import com.ixtetro.utils.EventObserver
import com.ixtetro.utils.NetworkUtil
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable

/**
 * One page of a playlist's listing: its books, chapters and pdfs, each row drawn by the library's
 * view holder factory; a tap opens what the row leads to.
 */
class LibraryListingFragment : Fragment(), ActionHandler<BaseAction> {

    /**
     * These argument keys are written by newInstance and read back in onViewCreated.
     */
    companion object {
        private const val ARG_PLAYLIST_ID = "playlist_id"
        private const val ARG_PLAYLIST_TITLE = "playlist_title"
        private const val ARG_POSITION = "position"
        private const val ARG_PACKAGE_DETAILS_ID = "package_details_id"
        private const val ARG_SOURCE_ID = "source_id"

        fun newInstance(
            playlistId: String,
            playlistTitle: String,
            position: Int,
            packageDetailsId: String?,
            sourceId: String?
        ): LibraryListingFragment = LibraryListingFragment().apply {
            // bundleOf accepts null values, so a null packageDetailsId or sourceId is stored as
            // null. onViewCreated turns a missing package id into an empty string.
            arguments = bundleOf(
                ARG_PLAYLIST_ID to playlistId,
                ARG_PLAYLIST_TITLE to playlistTitle,
                ARG_POSITION to position,
                ARG_PACKAGE_DETAILS_ID to packageDetailsId,
                ARG_SOURCE_ID to sourceId
            )
        }
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var screenNavigator: ScreenNavigator

    lateinit var compositeDisposable: CompositeDisposable

    lateinit var errorHandler: ErrorHandler

    lateinit var networkUtil: NetworkUtil

    private lateinit var viewModel: LibraryListingViewModel

    /**
     * The adapter is given this fragment as its action handler, so taps from every row reach
     * handle.
     */
    private val adapter = ListingAdapter(this)

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are set before any later
        // callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_library_listing, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.libraryListingList)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        // The view model is scoped to this fragment, so each listing page holds its own instance
        // across view recreation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(LibraryListingViewModel::class.java)
        viewModel.getListingLiveData.observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Success -> showItems(view, resource.data)
                is Resource.Progress -> view.findViewById<View>(R.id.progressBar).visibility =
                    if (resource.loading) View.VISIBLE else View.GONE
                is Resource.BadRequest -> errorHandler.onUnauthorized()
                is Resource.ApiError -> errorHandler.onApiError(resource.e)
                is Resource.Failure -> errorHandler.onGenericError()
            }
        })
        // The navigation extras become the started screen's bundle. A null map gives a null bundle
        // through the safe call.
        viewModel.navigationLiveData.observe(viewLifecycleOwner, EventObserver {
            screenNavigator.startActivity(requireContext(), it.screen, it.hashMap?.toBundle())
        })
        val args = requireArguments()
        // This always asks for page 1, and a missing playlist id or package id is sent as an empty
        // string. Because the call sits in onViewCreated, every recreation of the view fetches
        // again.
        viewModel.fetchPlaylist(
            args.getString(ARG_PLAYLIST_ID).orEmpty(), 1, args.getString(ARG_PACKAGE_DETAILS_ID).orEmpty()
        )
    }

    /** An empty playlist shows the "nothing here" text instead of the list. */
    private fun showItems(view: View, items: List<RecyclerViewItem>) {
        adapter.setItems(items)
        view.findViewById<TextView>(R.id.textViewNoData).visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun handle(action: BaseAction) {
        // A book's or pdf's share button: its share text goes to the chooser, as on the library tab; a pdf's
        // share (PdfViewHolder) has no text but the pdf's link, which is sent instead.
        if (action is ViralShareData) {
            // Example: a deepLink of null with extraParams {pdf_url: "p"} shares "p". A non-empty
            // deepLink is shared and pdf_url is ignored. With neither, an empty text is shared.
            val text = action.deepLink.orEmpty().ifEmpty { action.extraParams?.get("pdf_url").orEmpty() }
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
            return
        }
        // Every other action, such as a playlist or pdf tap, goes to the view model, which may
        // emit the navigation event observed above.
        viewModel.onAction(action)
    }

    /**
     * Returns the list last handed to the adapter, which stays empty until the first successful
     * load.
     */
    fun getItems(): List<RecyclerViewItem> = adapter.items

    private class ListingAdapter(private val actionHandler: ActionHandler<BaseAction>) :
        RecyclerView.Adapter<ActionViewHolder<RecyclerViewItem>>() {

        var items: List<RecyclerViewItem> = emptyList()
            private set

        private val viewHolderFactory = LibraryViewHolderFactory(RecyclerView.RecycledViewPool())

        fun setItems(list: List<RecyclerViewItem>) {
            items = list
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        /**
         * For rows built by the view model, viewType is the row's layout resource id, and the
         * factory picks the holder by it.
         */
        override fun getItemViewType(position: Int): Int = items[position].viewType

        /**
         * The factory must return an ActionViewHolder for each view type that appears. The cast is
         * unchecked, so the item class a holder binds is not verified here.
         */
        @Suppress("UNCHECKED_CAST")
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder<RecyclerViewItem> =
            (viewHolderFactory.createViewHolder(parent, viewType) as ActionViewHolder<RecyclerViewItem>).also {
                // The listener is set once, at creation, so a recycled holder that is bound again
                // keeps sending taps to the same handler.
                it.setActionListener(actionHandler)
            }

        override fun onBindViewHolder(holder: ActionViewHolder<RecyclerViewItem>, position: Int) {
            holder.bind(items[position])
        }
    }
}

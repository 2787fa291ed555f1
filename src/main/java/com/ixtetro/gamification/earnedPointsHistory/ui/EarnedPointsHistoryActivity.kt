/*
 * The screen is built from a data-binding layout with a title, a back image, a progress bar and a
 * list. The view model's fetchHistory fills one LiveData with a flat list of day headers and
 * entries. HistoryAdapter uses each item's layout as its view type, inflates that layout through
 * DataBindingUtil, and casts the binding to match the item's class. Errors are passed to the
 * injected ErrorHandler.
 */
package com.ixtetro.gamification.earnedPointsHistory.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.binding.EarnedPointsHeaderBinding
import com.ixtetro.binding.EarnedPointsItemBinding
import com.ixtetro.binding.ListContentBinding
import com.ixtetro.data.Resource
import com.ixtetro.errorhandling.ErrorHandler
import com.ixtetro.gamification.earnedPointsHistory.model.EarnedPointsBaseFeedViewItem
import com.ixtetro.gamification.earnedPointsHistory.model.EarnedPointsHistoryHeaderDataModel
import com.ixtetro.gamification.earnedPointsHistory.model.EarnedPointsHistoryListDataModel
import com.ixtetro.gamification.earnedPointsHistory.ui.factory.EarnedPointsHistoryViewModel
import dagger.android.AndroidInjection
import javax.inject.Inject

/** The history of the points the user earned: a header per day, newest first, then its points. */
class EarnedPointsHistoryActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var networkErrorHandler: ErrorHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the factory and error handler are set before
        // use.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // This sets the layout and returns its binding, through which every view below is reached.
        val binding = DataBindingUtil.setContentView<ListContentBinding>(this, R.layout.activity_earned_points_history)
        binding.message.setText(R.string.earned_points_history_title)
        // The image closes the screen.
        binding.image.setOnClickListener { finish() }
        binding.list.layoutManager = LinearLayoutManager(this)
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(EarnedPointsHistoryViewModel::class.java)
        viewModel.getHistory().observe(this, Observer {
            // The bar shows only while a Progress with loading true is current; any other state
            // hides it.
            binding.progress.visibility = if (it is Resource.Progress && it.loading) View.VISIBLE else View.GONE
            // A success replaces the adapter. ApiError passes its exception on, BadRequest is
            // treated as unauthorised, and Failure as a generic error.
            when (it) {
                is Resource.Success -> binding.list.adapter = HistoryAdapter(it.data)
                is Resource.ApiError -> networkErrorHandler.onApiError(it.e)
                is Resource.BadRequest -> networkErrorHandler.onUnauthorized()
                is Resource.Failure -> networkErrorHandler.onGenericError()
                else -> Unit
            }
        })
        // Called after the observer is registered, so the first progress state is seen.
        viewModel.fetchHistory()
    }

    /** Each item's layout is its row's view type: a day's header or one entry of points. */
    private class HistoryAdapter(private val items: List<EarnedPointsBaseFeedViewItem>) :
        RecyclerView.Adapter<HistoryAdapter.Holder>() {

        /**
         * Holds the binding as the general type; onBindViewHolder casts it according to the item.
         */
        class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = items.size

        /**
         * The item's layout id is the view type, so onCreateViewHolder inflates exactly that
         * layout. For example, a header carrying the header layout gets a holder bound to that
         * layout.
         */
        override fun getItemViewType(position: Int): Int = items[position].layout

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // The casts rely on headers carrying a layout whose binding is
            // EarnedPointsHeaderBinding, and entries one whose binding is EarnedPointsItemBinding.
            // An item of any other class gets no data.
            when (val item = items[position]) {
                is EarnedPointsHistoryHeaderDataModel -> (holder.binding as EarnedPointsHeaderBinding).setHeaderData(item)
                is EarnedPointsHistoryListDataModel -> (holder.binding as EarnedPointsItemBinding).setHistoryData(item)
            }
            // This applies the new variable now, so the row has its values when it is measured
            // rather than a frame later.
            holder.binding.executePendingBindings()
        }
    }
}

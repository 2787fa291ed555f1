/*
 * Lets the user pick filters in an expanded bottom sheet, with a parent list of filter groups and
 * a child list of the options in the selected group. setupViews copies the items from a
 * BountyFeedViewModel scoped to the parent fragment into filterItems. All edits stay in that copy,
 * and it is sent back only through applyFilters when Apply is tapped, so Cancel or dismissal drops
 * them. A FilterClicked action reaching handle selects one group, and updateSelectedChild then
 * shows that group's options in the child list.
 */
package com.ixtetro.bounty.bountyfeed.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.FilterClicked
import com.ixtetro.bounty.model.FilterViewItem
import com.ixtetro.bounty.adapter.FilterChildTabAdapter
import com.ixtetro.bounty.adapter.FilterTabAdapter
import com.ixtetro.bounty.viewmodel.BountyFeedViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FilterFragment : BottomSheetDialogFragment(), ActionHandler<BaseAction> {

    companion object {
        fun newInstance() = FilterFragment()
    }

    private lateinit var viewModel: BountyFeedViewModel

    private lateinit var rootView: View

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * The group whose options the child list shows; updateSelectedChild recomputes it.
     */
    private var selectedItem: FilterViewItem? = null

    private val parentAdapter by lazy {
        FilterTabAdapter(this)
    }

    private val childAdapter by lazy {
        FilterChildTabAdapter(this)
    }

    /**
     * Working copy, replaced by a new list on each change rather than edited in place.
     */
    var filterItems = mutableListOf<FilterViewItem>()

    override fun handle(action: BaseAction) {
        if (action is FilterClicked) {
            // A group matches only if both display and key equal the clicked item's. Clicking the
            // second of three groups gives false, true, false, and each group's option selections
            // stay as they were.
            filterItems = filterItems.map {
                it.copy(
                    isSelected = it.display == action.filterViewItem.display && it.key == action.filterViewItem.key
                )
            }.toMutableList()
            parentAdapter.replaceItems(filterItems)
            updateSelectedChild()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        rootView = View.inflate(context, R.layout.fragment_filter, null)

        bottomSheetDialog.apply {
            setContentView(rootView)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
        }

        val parent = rootView.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parent)

        setupViews(rootView)

        bottomSheetBehavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED

            // Keep the sheet fully expanded whenever it is dragged or changes state
            setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    (bottomSheetBehavior as BottomSheetBehavior<*>).state = BottomSheetBehavior.STATE_EXPANDED
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    (bottomSheetBehavior as BottomSheetBehavior<*>).state = BottomSheetBehavior.STATE_EXPANDED
                }
            })
        }

        return bottomSheetDialog
    }

    private fun setupViews(view: View) {
        // parentFragment!! throws unless the sheet is shown from a parent fragment; sharing that
        // scope gives this sheet the same view model instance as the parent.
        viewModel = ViewModelProviders.of(parentFragment!!).get(BountyFeedViewModel::class.java)
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = parentAdapter
        }

        filterItems = mutableListOf()
        // A null result leaves the lists empty, and no group is selected.
        viewModel.getFilterItems()?.forEach {
            // Copies every group and every option, so edits here leave the view model's items
            // untouched until Apply.
            filterItems.add(it.copy(value = it.value.map { it.copy() }))
        }

        parentAdapter.replaceItems(filterItems)

        view.findViewById<RecyclerView>(R.id.recyclerViewChild).apply {
            adapter = childAdapter
        }
        // Runs after the child adapter is attached, so the first selected group's options appear
        // at once.
        updateSelectedChild()

        view.findViewById<AppCompatTextView>(R.id.buttonClearAll).setOnClickListener {
            // Clears every option and selects only the first group; with three groups the flags
            // become true, false, false.
            filterItems = filterItems.mapIndexed { index, item ->
                item.copy(
                    value = item.value.map { it.copy(isSelected = false) },
                    isSelected = index == 0
                )
            }.toMutableList()
            parentAdapter.replaceItems(filterItems)
            updateSelectedChild()
        }

        view.findViewById<TextView>(R.id.textViewCancel).setOnClickListener {
            dismiss()
        }

        view.findViewById<Button>(R.id.buttonApply).setOnClickListener {
            viewModel.applyFilters(filterItems)
            viewModel.trackEvent(
                AnalyticsEvent(
                    "bounty_filter_apply_click",
                    hashMapOf("source" to "FilterFragment")
                )
            )
            dismiss()
        }
    }

    /**
     * With no selected group the child adapter keeps whatever it showed before.
     */
    fun updateSelectedChild() {
        selectedItem = filterItems.firstOrNull {
            it.isSelected
        }
        if (selectedItem != null) {
            childAdapter.replaceItems(selectedItem!!.value)
        }
    }
}

/*
 * Shows a bottom sheet of selectable grid items whose selection lives in HomeViewModel, which it
 * shares with the parent fragment. newInstance packs the inputs into arguments, onCreate reads
 * them back, and onCreateDialog fetches the view model that onViewCreated and handle rely on.
 * Check marks start from the selected ids, item taps come back through handle, and a LiveData
 * observer enables submit only while the selection is non-empty. Submitting sends the selection to
 * the stored endpoint.
 */
package com.ixtetro.home

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.ItemFlag
import com.ixtetro.base.WidgetSubmitted
import com.ixtetro.home.feed.HomeFeedAdapter2
import com.ixtetro.home.model.GridListViewItem
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class GridOtherListBottomSheet : BottomSheetDialogFragment(), ActionHandler<BaseAction> {
    companion object {
        /**
         * Arguments are used instead of constructor parameters so the values come back when the
         * framework recreates the fragment.
         */
        fun newInstance(title: String, list: ArrayList<GridListViewItem>, submitUrlEndpoint: String, widgetName: String) = GridOtherListBottomSheet().apply {
            arguments = Bundle().apply {
            putString(KEY_TITLE, title)
            putParcelableArrayList(KEY_OTHER_LIST, list)
            putString(KEY_SUBMIT_URL_ENDPOINT, submitUrlEndpoint)
            putString(KEY_WIDGET_NAME, widgetName)
        }
        }

        /*
        * Keys
        * */

        private const val KEY_TITLE = "title"
        private const val KEY_OTHER_LIST = "other_list"
        private const val KEY_SUBMIT_URL_ENDPOINT = "submit_url_endpoint"
        private const val KEY_WIDGET_NAME = "widget_name"
    }

    /*
    * Variables
    * */
    private var title: String? = ""
    private var submitUrlEndpoint: String? = ""
    private var widgetName: String? = ""
    /**
     * Null until onCreate reads the arguments, and it stays null if the list key is absent; in
     * that case no adapter is attached.
     */
    private var otherList: ArrayList<GridListViewItem>? = null

    /**
     * Set in onCreateDialog, which a DialogFragment runs before onCreateView, so onViewCreated and
     * handle can use it. It is scoped to the parent fragment so the parent sees the same
     * selection.
     */
    lateinit var viewModel: HomeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        dagger.android.AndroidInjection.inject(requireActivity())
        super.onCreate(savedInstanceState)

        arguments?.let {
            title = it.getString(KEY_TITLE)
            submitUrlEndpoint = it.getString(KEY_SUBMIT_URL_ENDPOINT)
            widgetName = it.getString(KEY_WIDGET_NAME)
            otherList = it.getParcelableArrayList(KEY_OTHER_LIST)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // parentFragment!! throws if the sheet is shown from an activity rather than from a
        // fragment's child fragment manager.
        viewModel = ViewModelProviders.of(parentFragment!!).get(HomeViewModel::class.java)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Transparent dialog window background
        dialog?.window?.run {
            this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return inflater.inflate(R.layout.bottom_sheet_grid_other_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Enables or disables the submit button according to the selection
        observeSelection()

        // BASIC UI INTERACTION
        requireView().findViewById<TextView>(R.id.bottomSheetHeader).text = title

        otherList?.let { list ->
            // SETTING ADAPTER & DATA
            list.forEach {
                // Changes the parcelled items in place so that ids already selected in the shared
                // view model show as checked.
                it.isChecked = viewModel.selectedIds().contains(it.id)
            }

            val adapter = HomeFeedAdapter2(this, null)
            requireView().findViewById<RecyclerView>(R.id.gridOtherList)
                .apply {
                    this.adapter = adapter
                }

            adapter.setFeeds(list)
        }

        requireView().findViewById<LinearLayout>(R.id.otherListSubmitButton)
            .setOnClickListener {
                viewModel.onSubmitClicked()
                // A null endpoint or widget name, from missing arguments, is sent as an empty
                // string.
                viewModel.submitSelection(submitUrlEndpoint
                    ?: "", widgetName ?: "")
                // The sheet closes only if the selection is non-empty after submitting; otherwise
                // it stays open.
                if(!viewModel.selectedIds().isEmpty()) dismiss()
            }
    }

    override fun handle(action: BaseAction) {
        when (action) {
            is ItemFlag -> {
                // The view model handles selection changes; the submit button reacts only through
                // the selected-ids LiveData observed in observeSelection.
                viewModel.onItemFlagged(action)
            }
            is WidgetSubmitted -> {
                // Submits the same way as the button, but does not dismiss the sheet.
                viewModel.onSubmitClicked()
                viewModel.submitSelection(submitUrlEndpoint
                    ?: "", widgetName ?: "")
            }
            else -> {}
        }
    }

    private fun observeSelection() {
        // Bound to viewLifecycleOwner, so updates stop once the sheet's view is destroyed; a null
        // value leaves the button unchanged.
        viewModel.selectedIdsLiveData().observe(viewLifecycleOwner, Observer { selectedFilters: HashSet<String>? ->
            selectedFilters?.also {
                if (selectedFilters.isEmpty()) disableSubmit()
                else enableSubmit()
            }
        })
    }

    /**
     * Greys out the submit button. The text stays white in both states, so only the background and
     * the click, focus and enabled flags differ.
     */
    private fun disableSubmit() {
        requireView().findViewById<LinearLayout>(R.id.otherListSubmitButton)
            .apply {
                this.setBackgroundColor(
                    resources.getColor(
                        R.color.bottom_sheet_submit_button_disabled
                    )
                )
                this.isClickable = false
                this.isFocusable = false
                this.isEnabled = false
            }
        requireView().findViewById<TextView>(R.id.submitText)
            .setTextColor(resources.getColor(R.color.white))
    }

    private fun enableSubmit() {
        requireView().findViewById<LinearLayout>(R.id.otherListSubmitButton)
            .apply {
                this.setBackgroundColor(
                    resources.getColor(
                        R.color.bottom_sheet_submit_button_enabled
                    )
                )
                this.isClickable = true
                this.isFocusable = true
                this.isEnabled = true
            }
        requireView().findViewById<TextView>(R.id.submitText)
            .setTextColor(resources.getColor(R.color.white))
    }
}

/*
 * Shows a grid of items passed in through the arguments, lets the user pick one, and submits that
 * pick through the HomeViewModel taken from the parent fragment. newInstance packs the title,
 * endpoint, widget name and list into a bundle, and onCreate reads them back. onCreateDialog binds
 * the view model, and onViewCreated builds the adapter and wires the submit button. Taps on items
 * come back through handle, which records the id in the view model, marks the position in the
 * adapter and enables the button. The button's starting state comes from whatever id the view
 * model already holds.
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
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.ItemWithName
import com.ixtetro.home.feed.GridListAdapter
import com.ixtetro.home.model.GridListViewItem
import com.ixtetro.utils.ToastHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjection
import java.util.ArrayList

class OtherListBottomSheet : BottomSheetDialogFragment(), ActionHandler<BaseAction> {

    private lateinit var adapter: GridListAdapter
    lateinit var viewModel: HomeViewModel

    private var title: String? = ""
    private var submitUrlEndpoint: String? = ""
    private var widgetName: String? = ""

    private var otherList: ArrayList<GridListViewItem>? = null

    companion object {
        fun newInstance(
            title: String, list: ArrayList<GridListViewItem>,
            submitUrlEndpoint: String,
            widgetName: String
        ): OtherListBottomSheet {
            return OtherListBottomSheet().apply {
                // These keys must match the ones read in onCreate, or the fields stay null.
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("submit_url_endpoint", submitUrlEndpoint)
                    putString("widget_name", widgetName)
                    putParcelableArrayList("other_list", list)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs against the host activity before super.onCreate.
        AndroidInjection.inject(activity)
        super.onCreate(savedInstanceState)
        // With no arguments, every field keeps its default and otherList stays null.
        arguments?.let {
            title = it.getString("title")
            submitUrlEndpoint = it.getString("submit_url_endpoint")
            widgetName = it.getString("widget_name")
            otherList = it.getParcelableArrayList("other_list")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This throws if the sheet has no parent fragment. The view model is scoped to the parent,
        // so the selection is kept there, and it is set here before onViewCreated reads it.
        viewModel = ViewModelProviders.of(parentFragment!!).get(HomeViewModel::class.java)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window lets the layout draw its own background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.bottom_sheet_single_others_list, container, false)
    }

    override fun handle(action: BaseAction) {
        // Actions that are not ItemWithName are ignored.
        when (action) {
            is ItemWithName -> {
                // The view model holds the id and the adapter only shows the highlight, so both
                // must be updated.
                viewModel.updateSelectedItemId(action.id)
                adapter.selectItem(action.position)
                enableSubmitButton()
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bottomSheetTitle = view.findViewById<TextView>(R.id.bottomSheetHeader)
        bottomSheetTitle.text = title

        // With a null list no adapter is attached and the lateinit adapter stays unset; item taps
        // come only from that adapter.
        otherList?.run {
            adapter = GridListAdapter(this@OtherListBottomSheet)
            view.findViewById<RecyclerView>(R.id.gridOtherList).adapter = adapter
            adapter.setFeeds(this)
        }

        // An empty id means nothing is selected, so an id chosen earlier enables the button as
        // soon as the sheet opens.
        if (viewModel.getSelectedItemId().isNotEmpty()) {
            enableSubmitButton()
        } else {
            disableSubmitButton()
        }

        view.findViewById<LinearLayout>(R.id.llSubmit).setOnClickListener {
            // The empty check repeats the guard at click time and shows a toast instead of
            // submitting.
            if (viewModel.getSelectedItemId().isEmpty()) {
                ToastHelper.showToast(
                    context = activity!!,
                    text = "Please select one item.",
                )
            } else {
                // The id is saved and then submitted. A null widget name or endpoint is sent as an
                // empty string, and the sheet closes after submitting.
                viewModel.saveSelection(viewModel.getSelectedItemId())
                viewModel.submitSelection(
                    itemId = viewModel.getSelectedItemId(),
                    widgetName = widgetName.orEmpty(),
                    submitUrlEndpoint = submitUrlEndpoint.orEmpty(),
                )
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This does nothing when the view is null. The text stays white in both states, so only the
     * background colour and the click, focus and enabled flags change.
     */
    private fun disableSubmitButton() {
        view?.run {
            findViewById<LinearLayout>(R.id.llSubmit)?.setBackgroundColor(resources.getColor(R.color.bottom_sheet_submit_button_disabled))
            findViewById<LinearLayout>(R.id.llSubmit)?.isClickable = false
            findViewById<LinearLayout>(R.id.llSubmit)?.isFocusable = false
            findViewById<LinearLayout>(R.id.llSubmit)?.isEnabled = false
            findViewById<TextView>(R.id.tvSubmit)?.setTextColor(resources.getColor(R.color.white))
        }
    }

    /**
     * This is the same as disableSubmitButton with every flag set to true and the enabled colour.
     */
    private fun enableSubmitButton() {
        view?.run {
            findViewById<LinearLayout>(R.id.llSubmit)?.setBackgroundColor(resources.getColor(R.color.bottom_sheet_submit_button_enabled))
            findViewById<LinearLayout>(R.id.llSubmit)?.isClickable = true
            findViewById<LinearLayout>(R.id.llSubmit)?.isFocusable = true
            findViewById<LinearLayout>(R.id.llSubmit)?.isEnabled = true
            findViewById<TextView>(R.id.tvSubmit)?.setTextColor(resources.getColor(R.color.white))
        }
    }
}

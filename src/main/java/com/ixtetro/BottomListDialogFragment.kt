/*
 * Shows a bottom sheet that lists items carried as JSON inside the AppEvent passed in its
 * arguments. onStart gets the HomeViewModel scoped to the parent fragment and only then calls
 * setupViews, which stores the event, parses its data into BottomData and fills the adapter and
 * title, or dismisses when parsing gives null. Actions come back through handle, because the
 * adapter gets this fragment as its handler. handle forwards each action to the view model and
 * closes the sheet after playlist actions. newInstance builds the sheet so the "event" argument is
 * present.
 */
package com.ixtetro

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.PlaylistAction
import com.ixtetro.base.PlaylistSubtitleAction
import com.ixtetro.base.extension.DatabaseAccessHolder
import com.ixtetro.home.HomeViewModel
import com.ixtetro.model.AppEvent
import com.ixtetro.model.BottomData
import com.ixtetro.similarVideo.model.NcertViewItemEntity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class BottomListDialogFragment : BottomSheetDialogFragment(), ActionHandler<BaseAction> {

    private lateinit var viewModel: HomeViewModel

    /**
     * Built on first use in setupViews, with this fragment passed as the ActionHandler for item
     * actions.
     */
    private val adapter by lazy { NcertItemAdapter(this) }

    private fun setupViews() {
        requireView().findViewById<AppCompatImageView>(R.id.buttonClose).setOnClickListener {
            dismiss()
        }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter
        if (arguments != null) {
            // If arguments exist without an "event" entry, the !! throws.
            val appEvent = requireArguments().getParcelable<AppEvent>("event")!!
            val database = DatabaseAccessHolder.getDatabase(this, context)
            // Runs in every onStart, so each time the sheet starts again the event is inserted
            // again. When getDatabase returns null, the insert is skipped.
            database?.quizDao?.insertEvent(appEvent)

            // Gson returns null for a null or empty data string, which leads to the dismiss branch
            // below.
            val data: BottomData? = Gson().fromJson<BottomData>(appEvent.data, object : TypeToken<BottomData>() {}.type)
            if (data != null) {
                // A null list gives an empty adapter, and each missing field becomes an empty
                // string.
                adapter.setItems(data.list?.map {
                    NcertViewItemEntity(
                            it.id.orEmpty(),
                            it.name.orEmpty(),
                            it.description.orEmpty(),
                            it.isLast.orEmpty(),
                            it.parent.orEmpty(),
                            it.resourceType.orEmpty(),
                            it.studentClass.orEmpty(),
                            it.subject.orEmpty(),
                            it.mainDescription.orEmpty())
                }.orEmpty())
                requireView().findViewById<TextView>(R.id.textViewTitle).text = data.title
            } else {
                dismiss()
            }
        }
    }


    /**
     * Does nothing once the fragment is detached (context is null). Otherwise the view model
     * receives every action, and only the two playlist actions also close the sheet.
     */
    override fun handle(action: BaseAction) {
        context?.let {
            viewModel.handleAction(action, it)
            when (action) {
                is PlaylistAction -> dismiss()
                is PlaylistSubtitleAction -> dismiss()

                else -> {}
            }
        }

    }


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // These window changes happen before inflation: a transparent background, no dimming
        // behind the sheet, and full width and height.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return inflater.inflate(R.layout.dialog_bottom_list, container, false)
    }

    override fun onStart() {
        super.onStart()

        // The view model is scoped to the parent fragment, so this dialog must be shown from a
        // child fragment manager, or this throws. The component's factory builds it when the
        // parent has none yet (the home tab keeps its own view model).
        val parentFragment = parentFragment!!
        val viewModelStoreOwner = ViewModelProviders.of(parentFragment, IxteTro.getInstance().appComponent.getViewModelFactory())
        viewModel = viewModelStoreOwner.get(HomeViewModel::class.java)
        // Must follow the viewModel assignment, because handle uses viewModel. It also needs
        // onStart's timing, since requireView needs the created view.
        setupViews()

    }

    companion object FACTORY {
        fun newInstance(event: AppEvent): BottomListDialogFragment {
            val bottomSheetDialog = BottomListDialogFragment()

            val args = Bundle()
            args.putParcelable("event", event)
            bottomSheetDialog.arguments = args
            return bottomSheetDialog
        }
    }
}

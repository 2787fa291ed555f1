/*
 * Shows the list of levels as a bottom sheet over the game points screen. It takes the activity's
 * GamePointsViewItem, binds it to the layout and fills the list from that view model's levels,
 * which come from the last successful points load. Each row reports its actions back here, and a
 * close action dismisses the sheet.
 */
package com.ixtetro.gamification.gamepoints.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableFloat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.CloseEvent2
import com.ixtetro.binding.ViewLevelInformationBinding
import com.ixtetro.gamification.gamepoints.model.ViewLevelInfoItemDataModel
import com.ixtetro.gamification.gamepoints.ui.factory.GamePointsViewItem
import com.ixtetro.gamification.gamepoints.ui.viewholder.ViewLevelInfoViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection

/** The levels sheet of the game points screen: each level with its points; a tap on a level closes it. */
class ViewLevelInformationFragment : BottomSheetDialogFragment() {

    override fun onAttach(context: Context) {
        // Injected before super.onAttach, through the injector of the host activity.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ViewLevelInformationBinding>(
            inflater, R.layout.fragment_view_level_information, container, false
        )
        // The screen's own view model, which holds the points the screen loaded.
        val viewModel = ViewModelProviders.of(requireActivity()).get(GamePointsViewItem::class.java)
        binding.setGamePoints(viewModel)
        binding.setLevel(ObservableFloat(1f))
        binding.setProgress(ObservableFloat(1f))
        binding.levelRecycler.layoutManager = LinearLayoutManager(requireContext())
        // levels() reads the points resource once, when the view is built: if the screen is still
        // loading or its load failed, the list is empty and does not fill in later.
        binding.levelRecycler.adapter = LevelAdapter(viewModel.levels())
        return binding.root
    }

    private inner class LevelAdapter(private val levels: List<ViewLevelInfoItemDataModel>) :
        RecyclerView.Adapter<ViewLevelInfoViewHolder>() {

        override fun getItemCount(): Int = levels.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewLevelInfoViewHolder =
            ViewLevelInfoViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.item_gamification_view_level_info, parent, false
                )
            ).apply {
                actionListener = object : ActionHandler<BaseAction> {
                    override fun handle(action: BaseAction) {
                        // Only CloseEvent2 dismisses; other row actions are ignored. dismiss acts
                        // on the sheet because this adapter is an inner class.
                        if (action == CloseEvent2) dismiss()
                    }
                }
            }

        override fun onBindViewHolder(holder: ViewLevelInfoViewHolder, position: Int) = holder.bind(levels[position])
    }

    companion object {
        /**
         * The tag under which the game points screen shows the sheet in its fragment manager.
         */
        const val TAG = "ViewLevelInformationFragment"
    }
}

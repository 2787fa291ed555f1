/*
 * Builds the game points screen by binding the layout to an activity-scoped GamePointsViewItem,
 * observing its points resource and then asking it to load. A successful answer fills the title,
 * the history text and the level bar, and installs a new action card adapter built from that
 * answer; failures go to the injected error handler. The app bar button opens the level
 * information sheet, which reads the same view model, and the history text opens the earned points
 * history. Card taps come back to onAction, where an ActionType is opened through the deeplink
 * handler.
 */
package com.ixtetro.gamification.gamepoints.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.ActionType
import com.ixtetro.base.BaseAction
import com.ixtetro.binding.GamePointsBinding
import com.ixtetro.data.Resource
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.errorhandling.ErrorHandler
import com.ixtetro.gamification.earnedPointsHistory.ui.EarnedPointsHistoryActivity
import com.ixtetro.gamification.gamepoints.model.ActionConfigDataItemDataModel
import com.ixtetro.gamification.gamepoints.ui.factory.GamePointsViewItem
import com.ixtetro.gamification.gamepoints.ui.viewholder.ActionConfigViewHolder
import com.ixtetro.screennavigator.ScreenNavigator
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * The student's game points: today's and all points, the current and the next level, the actions that
 * earn points (a tap opens the action's page), the level information sheet and the points history.
 */
class GamePointsActivity : AppCompatActivity(), HasAndroidInjector {

    /**
     * Serves injection to fragments hosted here, such as the level information sheet, through
     * androidInjector.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var networkErrorHandler: ErrorHandler

    @Inject
    lateinit var navigator: ScreenNavigator

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate because fragments restored there, like the sheet,
        // inject through this activity's injector in their onAttach.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<GamePointsBinding>(this, R.layout.activity_game_points)
        // Scoped to this activity, so the sheet, which asks the activity for it without a factory,
        // gets this same instance and its loaded points.
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(GamePointsViewItem::class.java)
        binding.lifecycleOwner = this
        binding.setViewItem(viewModel)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.appBarContent.actionButton.setOnClickListener {
            ViewLevelInformationFragment().show(supportFragmentManager, ViewLevelInformationFragment.TAG)
        }
        binding.appBarContent.timeText.setOnClickListener {
            startActivity(Intent(this, EarnedPointsHistoryActivity::class.java))
        }
        viewModel.getGamePoints().observe(this, Observer {
            // Recomputed on every value: only a Progress with loading set shows the bar, so a
            // success or a failure hides it as well.
            binding.appBarContent.progressBar.visibility = if (it is Resource.Progress && it.loading) View.VISIBLE else View.GONE
            // Progress values fall to the else branch; each failure kind goes to its own error
            // handler call.
            when (it) {
                is Resource.Success -> {
                    binding.secondTextView.text = it.data.title
                    binding.appBarContent.timeText.text = it.data.historyText
                    binding.progressBar.progress = it.data.nextLevelPercentage
                    // A new adapter for each success, so a repeated load replaces the cards
                    // instead of adding to them.
                    binding.recyclerView.adapter = ActionConfigAdapter(viewModel.actionConfigs(it.data))
                }
                is Resource.ApiError -> networkErrorHandler.onApiError(it.e)
                is Resource.BadRequest -> networkErrorHandler.onUnauthorized()
                is Resource.Failure -> networkErrorHandler.onGenericError()
                else -> Unit
            }
        })
        // Started after the observer is attached; the LiveData keeps its latest value, so a result
        // that arrives before the activity starts is still shown.
        viewModel.fetchGamePoints()
    }

    /** An action's card opens the page it names, as the app's deeplinks open it. */
    private fun onAction(action: BaseAction) {
        // Only ActionType carries a page to open; any other action from a card is ignored.
        if (action is ActionType) {
            DeeplinkAction(navigator).performAction(this, action.actionType)
        }
    }

    private inner class ActionConfigAdapter(private val items: List<ActionConfigDataItemDataModel>) :
        RecyclerView.Adapter<ActionConfigViewHolder>() {

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionConfigViewHolder =
            ActionConfigViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.item_gamification_view_points_info, parent, false
                )
            ).apply {
                // Every holder reports its card's taps to onAction on the enclosing activity.
                actionListener = object : ActionHandler<BaseAction> {
                    override fun handle(action: BaseAction) = onAction(action)
                }
            }

        override fun onBindViewHolder(holder: ActionConfigViewHolder, position: Int) = holder.bind(items[position])
    }
}

/*
 * Shows the games from GamePlayerViewModel.fetchGames in a two-column grid and gives GamesAdapter
 * the injected GamesEventManager. One observer drives both the progress bar and the error text
 * from each Resource the LiveData emits.
 */
package com.ixtetro.ui.games

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.data.Resource
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The games screen that the home page, the profile and the drawer open: the games of the games
 * service in a grid; a tap opens the game in the player.
 */
class DnGamesActivity : AppCompatActivity() {

    @Inject
    lateinit var gamesEventManager: GamesEventManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: GamePlayerViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because the viewModels delegate reads viewModelFactory lazily, and
        // the factory must be set before fetchGames below first touches viewModel.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setTitle(R.string.games)
        setContentView(R.layout.activity_dn_games)
        val adapter = GamesAdapter(gamesEventManager)
        findViewById<RecyclerView>(R.id.rvGames).apply {
            // Two games per row.
            layoutManager = GridLayoutManager(this@DnGamesActivity, 2)
            this.adapter = adapter
        }
        val progress = findViewById<ProgressBar>(R.id.pbGames)
        val message = findViewById<TextView>(R.id.tvGamesMessage)
        viewModel.fetchGames().observe(this, Observer {
            // The bar shows only for a Progress resource with loading true. Every other resource
            // hides it, including Success and the error kinds.
            progress.visibility = if (it is Resource.Progress && it.loading) View.VISIBLE else View.GONE
            when (it) {
                is Resource.Success -> adapter.submitList(it.data.data.list.orEmpty())
                is Resource.Failure, is Resource.ApiError, is Resource.BadRequest -> {
                    // Failure, ApiError and BadRequest all show the same generic text, and the
                    // grid keeps whatever it held before.
                    message.visibility = View.VISIBLE
                    message.setText(R.string.somethingWentWrong)
                }
                else -> Unit
            }
        })
    }
}

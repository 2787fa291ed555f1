/*
 * Shows the watch history in a list that a view model fills; the screen asks it for the first page
 * once the layout is set. The activity owns the adapter and hands it each successful result whole.
 * A failure hides the spinner and shows a toast but keeps the rows already shown. Taps come back
 * from the adapter through a callback that asks the screen navigator for the video screen, passing
 * the question id and WATCH_HISTORY as the page. The factory, injector and navigator are read with
 * !!, so injection must have set them before onCreate reads them.
 */
package com.ixtetro.profile.uservideohistroy.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.binding.WatchedVideoBinding
import com.ixtetro.data.Resource
import com.ixtetro.profile.uservideohistroy.model.WatchedVideo
import com.ixtetro.screennavigator.ScreenNavigator
import com.ixtetro.screennavigator.VideoScreen
import com.ixtetro.utils.ColorUtils
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * The videos the student watched (VideoHistoryScreen, the drawer's history), the latest first; a
 * row opens its video page. An empty history says so.
 */
class UserWatchedVideoActivity : AppCompatActivity(), HasAndroidInjector {

    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null

    @JvmField
    var androidInjector: DispatchingAndroidInjector<Any>? = null

    @JvmField
    var screenNavigator: ScreenNavigator? = null

    /**
     * This throws if injection left the injector null.
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjector!!

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_watched_video)
        // The view model is keyed to the activity, so it outlives a rotation, while the fetch
        // below runs again on each onCreate.
        val viewModel = ViewModelProvider(this, viewModelFactory!!).get(WatchedVideoViewModel::class.java)
        // The adapter calls this with the tapped row's video; a null questionId is put into the
        // bundle as it is.
        val adapter = WatchedVideoAdapter { video ->
            screenNavigator!!.startActivity(this, VideoScreen,
                Bundle().apply { putString("qid", video.questionId); putString("page", "WATCH_HISTORY") })
        }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@UserWatchedVideoActivity)
            this.adapter = adapter
        }
        val progress = findViewById<ProgressBar>(R.id.progressBar)
        val empty = findViewById<TextView>(R.id.textViewEmpty)
        // Progress shows the spinner, Success replaces the list, and every other state is treated
        // as an error.
        viewModel.getVideos().observe(this, Observer {
            when (it) {
                is Resource.Progress -> AppUtils.show(progress)
                is Resource.Success -> {
                    AppUtils.hide(progress)
                    // The list is replaced, not appended to, so only the latest result fetched is
                    // shown.
                    adapter.videos = it.data
                    adapter.notifyDataSetChanged()
                    // The empty text shows only when the result has no rows, as with an empty or
                    // missing list from the server.
                    empty.visibility = if (it.data.isEmpty()) View.VISIBLE else View.GONE
                }
                else -> {
                    AppUtils.hide(progress)
                    AppUtils.showToast(this, getString(R.string.somethingWentWrong))
                }
            }
        })
        // Always asks for page 1; this screen requests no further page.
        viewModel.fetchWatchedVideos(1)
    }

    /**
     * The adapter holds the list that the activity sets and reports taps through onClick.
     */
    private class WatchedVideoAdapter(private val onClick: (WatchedVideo) -> Unit) :
        RecyclerView.Adapter<WatchedVideoAdapter.WatchedVideoViewHolder>() {

        var videos: List<WatchedVideo> = emptyList()

        override fun getItemCount(): Int = videos.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WatchedVideoViewHolder =
            WatchedVideoViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.item_watched_video, parent, false))

        override fun onBindViewHolder(holder: WatchedVideoViewHolder, position: Int) {
            val video = videos[position]
            holder.binding.setVideo(video)
            // Runs the pending bindings at once, so the bound values are in place before the
            // explicit assignments below.
            holder.binding.executePendingBindings()
            // What the binding leaves to the row, as the next-video card fills it: the question's text,
            // its picture and the video's duration.
            holder.binding.mathView.setTextColor("black")
            holder.binding.mathView.setText(video.ocrText.orEmpty())
            AppUtils.loadImage(holder.binding.ivThumbnail, video.thumbnailImage)
            // A missing or non-numeric duration counts as 0 seconds; for example, both "abc" and
            // null give formatDuration(0).
            holder.binding.tvDuration.text = ColorUtils.formatDuration(video.duration?.toIntOrNull() ?: 0)
            // The row's spinner is always hidden.
            holder.binding.progressBar.visibility = View.GONE
            // The listener is set on every bind, so a recycled row opens its current video and not
            // the one it showed before.
            holder.binding.root.setOnClickListener { onClick(video) }
        }

        class WatchedVideoViewHolder(val binding: WatchedVideoBinding) : RecyclerView.ViewHolder(binding.root)
    }
}

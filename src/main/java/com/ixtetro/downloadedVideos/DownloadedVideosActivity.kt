/*
 * Lists offline_video rows, newest first, with each one's download state, and opens a finished one
 * on the video page. The list comes from OfflineVideoRepository's table observation, which updates
 * as downloads change their rows.
 */
package com.ixtetro.downloadedVideos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.extension.transform
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.videoPage.model.VideoResource
import com.ixtetro.videoPage.ui.VideoPageActivity
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The videos downloaded for offline viewing, with each one's download state (the download
 * notification opens this list). A downloaded video opens on the video page with its offline copy.
 */
class DownloadedVideosActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val disposables = CompositeDisposable()

    /**
     * Shares the activity's disposables, so its work is cancelled in onDestroy.
     */
    private val repository = OfflineVideoRepository(disposables)

    /**
     * Row taps go to open, which ignores any video not yet downloaded.
     */
    private val adapter = DownloadedVideosAdapter { open(it) }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, which may need the fields set up by injection.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_downloaded_videos)
        val list = findViewById<RecyclerView>(R.id.downloadedVideosList)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // The table observation emits again on each change to offline_video, so status changes
        // appear without a reload.
        disposables.add(
            repository.observeDownloadedVideos(this).transform().subscribe({ videos ->
                adapter.items = videos
                // The empty view shows exactly when there are no rows and hides once one appears.
                findViewById<View>(R.id.downloadedVideosEmpty).visibility =
                    if (videos.isEmpty()) View.VISIBLE else View.GONE
            }, {})
        )
    }

    private fun open(video: OfflineMediaItem) {
        // Downloading, failed, expired or waiting rows do nothing when tapped.
        if (video.status != DownloadStatus.DOWNLOADED) return
        analyticsPublisher.publishEvent(
            AnalyticsEvent("downloaded_video_opened", hashMapOf("question_id" to video.questionId))
        )
        // Passes the stored URL, DRM licence URL, media type and title to the video page as its
        // video resource.
        startActivity(
            VideoPageActivity.createIntent(
                this, video.questionId.toString(), page = "DOWNLOADS",
                videoResource = VideoResource(
                    video.videoUrl, null, video.drmLicenseUrl, video.mediaType, false, null, null, 0L,
                    video.title
                )
            )
        )
    }

    override fun onDestroy() {
        // Disposed before super so the table observation stops with the screen.
        disposables.dispose()
        super.onDestroy()
    }

    private class DownloadedVideosAdapter(private val onOpen: (OfflineMediaItem) -> Unit) :
        RecyclerView.Adapter<DownloadedVideosAdapter.Holder>() {

        /**
         * Each new list replaces the old one and redraws every row.
         */
        var items: List<OfflineMediaItem> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        class Holder(view: View) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val video = items[position]
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = video.title
            holder.itemView.findViewById<TextView>(android.R.id.text2).setText(
                when (video.status) {
                    DownloadStatus.DOWNLOADED -> R.string.download_status_downloaded
                    DownloadStatus.DOWNLOADING -> R.string.download_status_downloading
                    DownloadStatus.FAILURE -> R.string.download_status_failed
                    DownloadStatus.EXPIRED -> R.string.download_status_expired
                    DownloadStatus.INITIAL -> R.string.download_status_waiting
                }
            )
            // Binds the row's current video, so a recycled row opens the video it now shows.
            holder.itemView.setOnClickListener { onOpen(video) }
        }
    }
}

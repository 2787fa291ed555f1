/*
 * Shows a banner that pairs a placeholder image with an autoplaying video and opens a deeplink
 * when tapped. setupViewHolder must run before bindWidget, because it injects the lateinit
 * dependencies that the click handler uses. bindWidget configures the player from the model's
 * VideoResource and attaches a state listener that shows the player while it plays and hides it on
 * pause or end. Mute toggles and end-of-playback are posted as actions to the host; the holder's
 * bindPayload applies the mute state that comes back as an RvMuteStatus payload.
 */
package com.ixtetro.widgetmanager.widgets

import android.content.Context
import android.view.View
import androidx.annotation.Keep
import com.ixtetro.IxteTro
import com.ixtetro.EventBus.WidgetEventParams
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.base.TimedPosition
import com.ixtetro.base.VisibilityChanged2
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.ixtetro.hide
import com.ixtetro.loadImage
import com.ixtetro.rvexoplayer.RvExoPlayerView
import com.ixtetro.rvexoplayer.RvMuteStatus
import com.ixtetro.setIconRes
import com.ixtetro.show
import com.ixtetro.ui.mediahelper.ExoPlayerHelper
import com.ixtetro.value
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.google.gson.annotations.SerializedName
import kotlinx.android.synthetic.main.widget_video_banner_autoplay_child.view.*
import javax.inject.Inject

class VideoBannerAutoplayChildWidget(context: Context) :
    BaseWidget<VideoBannerAutoplayChildWidget.AutoplayViewHolder, VideoBannerAutoplayChildWidget.AutoplayWidgetModel>(
        context
    ) {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var deeplinkAction: DeeplinkAction


    override fun setupViewHolder() {
        // The !! throws if the app component is null; skipping this call leaves deeplinkAction
        // uninitialized, so a later tap would throw.
        IxteTro.getInstance().getAppComponent()!!.inject(this)
        widgetViewHolder = AutoplayViewHolder(getView())
    }


    override fun bindWidget(holder: AutoplayViewHolder, model: AutoplayWidgetModel) = holder.apply {

        val data = model.data
        // Adds the id to the map the tap posts on the bus; when extraParams is null, nothing is
        // added and nothing fails.
        model.extraParams?.put("id", data.id)

        itemView.run {
            imageView.loadImage(
                data.imageUrl,
                placeholder = R.drawable.ralrelor_stickers
            )
            // generateViewId returns a new value on each call, so every bind gives the player a
            // fresh id, even when a recycled holder rebinds the same data.
            rvPlayer.setUniqueViewHolderId(View.generateViewId().toString())
            rvPlayer.setUrl(url = data.videoResource.resource)
            rvPlayer.setDrmScheme(data.videoResource.drmScheme)
            rvPlayer.setDrmLicenseUrl(data.videoResource.drmLicenseUrl)
            rvPlayer.setMediaType(data.videoResource.mediaType.value("BLOB"))
            // A null defaultMute counts as unmuted; only an explicit true mutes the player.
            rvPlayer.setMute(data.defaultMute == true)

            rvPlayer.setListener(object : RvExoPlayerView.PlayerStateListener {
                override fun onPlayerStart() {
                    super.onPlayerStart()
                    rvPlayer.show()
                }

                override fun onPlayerPause() {
                    super.onPlayerPause()
                    rvPlayer.hide()
                }

                override fun onPlayerEnd() {
                    super.onPlayerEnd()
                    rvPlayer.hide()
                    // Passes this holder's adapterPosition and 1000 to the host through
                    // TimedPosition; this widget takes no further action after the video ends.
                    postAction(
                        TimedPosition(
                            adapterPosition,
                            1000
                        )
                    )
                }

                override fun onProgress(positionMs: Long) {
                    super.onProgress(positionMs)
                    // Stop autoplay once the configured duration has been played
                    val autoPlayDuration = data.videoResource.autoPlayDuration
                    // A null duration means no limit. For example, with 5000 a progress tick at
                    // 5200 blocks resuming and then pauses the player.
                    if (autoPlayDuration != null && positionMs >= autoPlayDuration) {
                        rvPlayer.setCanResumePlayer(false)
                        rvPlayer.pause()
                    }
                }

                override fun onEngagementStats(videoEngagementStats: ExoPlayerHelper.VideoEngagementStats) {
                    super.onEngagementStats(videoEngagementStats)
                }

                override fun onMuteChange(mute: Boolean) {
                    super.onMuteChange(mute)
                }

                override fun onPlayingChange(value: Boolean) {
                    super.onPlayingChange(value)
                }

                override fun onPlayerIdle() {
                    super.onPlayerIdle()
                }
            })

            // Reads the mute state back after setMute above, so the icon matches defaultMute on
            // first bind.
            ivVolume.setIconRes(if (rvPlayer.isMute()) R.drawable.ic_mute else R.drawable.ic_volume)

            ivVolume.setOnClickListener {
                // Posts the opposite of the current state but changes neither the player nor the
                // icon here; both update only when bindPayload receives an RvMuteStatus.
                postAction(VisibilityChanged2(!rvPlayer.isMute()))
            }

            // A tap stops playback before it posts the event and opens the deeplink.
            setOnClickListener {
                rvPlayer?.stop()
                // If the bus is null, the event is skipped but the deeplink still runs.
                IxteTro.getInstance().getBus()?.post(WidgetEventParams(model.extraParams))
                deeplinkAction.performAction(context, data.deeplink)
            }
        }
    }


    override fun getView(): View = inflate(context, R.layout.widget_video_banner_autoplay_child, this)


    class AutoplayWidgetModel : WidgetEntityModel<Data, WidgetAction>()

    @Keep
    data class Data(
        @SerializedName("id") val id: String,
        @SerializedName("deeplink") val deeplink: String,
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("video_resource") val videoResource: VideoResource,
        @SerializedName("default_mute") var defaultMute: Boolean?
    ) : WidgetData()

    class AutoplayViewHolder(itemView: View) : WidgetViewHolder(itemView) {

        // Ignores every payload type except RvMuteStatus, so other payloads leave the view
        // unchanged.
        override fun bindPayload(payload: Any) {
            if(payload is RvMuteStatus){
                itemView.rvPlayer.setMute(payload.isMute)
                itemView.ivVolume.setIconRes(if (payload.isMute) R.drawable.ic_mute else R.drawable.ic_volume )
            }
        }
    }

    /**
     * autoPlayDuration is compared with the player's positionMs, so it is in milliseconds.
     */
    @Keep
    data class VideoResource(
        @SerializedName("resource") val resource: String,
        @SerializedName("drm_scheme") val drmScheme: String?,
        @SerializedName("drm_license_url") val drmLicenseUrl: String?,
        @SerializedName("auto_play_duration") val autoPlayDuration: Long?,
        @SerializedName("media_type") val mediaType: String?
    )

}

/*
 * Posts one persistent video notification with custom collapsed and expanded layouts, whose tap
 * targets open ActionHandlerActivity. show first checks the API level and a stored dismiss flag,
 * then ensures the channel exists and builds the notification. It hands both RemoteViews to
 * populateViews, which fills the text at once and posts only when loadThumbnail's callback
 * delivers the two images. Tap intents carry a HashMap whose data entry is a JSON string built
 * from VideoData. The fixed notification id 4444, the channel id literal and request codes 4444
 * and 3 tie these calls together.
 */
package com.ixtetro

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.ixtelin.androidsdk.core.IxtelinSDK
import com.ixtelin.androidsdk.core.Attributes
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ixtetro.deeplink.DeepLinkType
import com.ixtetro.utils.BitmapLoader
import com.ixtetro.videoPage.model.VideoData
import com.google.gson.JsonObject
import java.util.HashMap
import kotlin.math.min

object VideoStickyNotifier {

    fun show(context: Context, manager: NotificationManager?, videoData: VideoData) {
        // Returns without posting or logging when there is no manager or on API 22 and below, so
        // everything after this runs on API 23 or higher.
        if (manager == null || Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            return
        }
        val hasUserDismissedSticky =
            context.prefs().getBoolean("user_dismiss_video_sticky", false)
        // Once the stored flag is true, nothing is posted or logged; a missing key reads as false,
        // so the notification still shows.
        if (hasUserDismissedSticky) {
            return
        }

        val remoteViews = RemoteViews(context.packageName, R.layout.notification_video_sticky)
        val remoteViewsBig = RemoteViews(context.packageName, R.layout.notification_video_sticky_big)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "Video playback"
            // This id must equal the literal passed to the builder below, or on API 26+ the
            // notification targets a channel this code never created.
            val channel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT)
            channel.setSound(null, null)
            manager.createNotificationChannel(channel)
        }

        // From API 26 the value comes from the NotificationCompat priority constants, below
        // that from the Notification priority constants.
        val priority = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            NotificationCompat.PRIORITY_HIGH
        else
            Notification.PRIORITY_MAX

        val notification = NotificationCompat
                .Builder(context, "Video playback")
                .setSmallIcon(R.mipmap.logo)
                .setColorized(true)
                .setAutoCancel(false)
                .setDefaults(Notification.DEFAULT_LIGHTS)
                .setVibrate(null)
                .setPriority(priority)
                .setCustomContentView(remoteViews)
                .setCustomBigContentView(remoteViewsBig)
                .setContentIntent(buildVideoIntent(context, videoData, 4444))
                .build()
        // FLAG_NO_CLEAR keeps the notification through a clear-all, and with auto-cancel off a tap
        // does not remove it either.
        notification.flags = notification.flags or Notification.FLAG_NO_CLEAR

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notification.color = ContextCompat.getColor(context, R.color.buttonColor)
        }

        // Posting waits for the thumbnail callback, so the image setters run before notify; if
        // that callback never fires, nothing is posted. The fixed id 4444 makes each post replace
        // the previous one.
        populateViews(context, remoteViews, remoteViewsBig, videoData) {
            manager.notify(4444, notification)
        }

        // This runs as soon as populateViews returns, not after notify, so the event can be logged
        // for a notification that is posted later or never.
        val attribute = com.ixtelin.androidsdk.core.Attributes()
        attribute.putAttribute("question_id", videoData.questionId)
        IxtelinSDK.logAppEvent("video_sticky_notification_shown", attribute)
    }

    private fun populateViews(
        context: Context,
        remoteViews: RemoteViews,
        remoteViewsBig: RemoteViews,
        videoData: VideoData, onImageLoaded: () -> Unit
    ) {
        fillCollapsedViews(context, remoteViews, videoData)
        fillExpandedViews(context, remoteViewsBig, videoData)
        loadThumbnail(
            context, videoData.imageUrl
        ) { thumbnail, thumbnailBig ->
            remoteViews.setImageViewBitmap(R.id.imageViewVideo, thumbnail)
            remoteViewsBig.setImageViewBitmap(R.id.imageViewVideo, thumbnailBig)
            onImageLoaded.invoke()
        }
    }

    private fun loadThumbnail(context: Context, url: String, onLoaded: (Bitmap, Bitmap) -> Unit) {
        BitmapLoader.loadBitmap(context, url) { bitmap ->
            val bitmapBig = bitmap.halve()
            BitmapLoader.transformBitmap(
                context, bitmap, RoundedCorners(dpToPx(4))
            ) { roundedBitmap ->
                onLoaded.invoke(roundedBitmap, bitmapBig)
            }
        }
    }

    private fun fillCollapsedViews(context: Context, remoteViews: RemoteViews, videoData: VideoData) {
        remoteViews.setTextViewText(R.id.stickyNotificationTitle, videoData.title)
        // A blank subtitle hides the collapsed view, while the expanded layout sets the text
        // unconditionally and never hides it.
        if (videoData.subtitle.isNotBlank()) {
            remoteViews.setTextViewText(R.id.stickyNotificationSubtitle, videoData.subtitle)
        } else {
            remoteViews.setViewVisibility(R.id.stickyNotificationSubtitle, View.GONE)
        }
        remoteViews.setOnClickPendingIntent(
            R.id.videoStickyNotificationSetting, buildSettingIntent(context, videoData.questionId)
        )
        // This shares the request code, component and action of the content intent, so all three
        // video taps resolve to one PendingIntent.
        remoteViews.setOnClickPendingIntent(
            R.id.imageViewVideo, buildVideoIntent(context, videoData, 4444)
        )
    }

    private fun fillExpandedViews(context: Context, remoteViewsBig: RemoteViews, videoData: VideoData) {
        // Values are treated as whole seconds: 125 gives 02:05, and 3725 gives 62:05 because there
        // is no hour field.
        val currentVideoPosition = videoData.position.formatDuration()
        val videoDuration = videoData.duration.formatDuration()
        remoteViewsBig.setTextViewText(R.id.timerCurrent, currentVideoPosition)
        remoteViewsBig.setTextViewText(R.id.timerTotal, videoDuration)
        remoteViewsBig.setTextViewText(R.id.stickyNotificationTitle, videoData.title)
        remoteViewsBig.setTextViewText(R.id.stickyNotificationSubtitle, videoData.subtitle)
        // Duration is the bar's max and position its progress, so both values need the same unit.
        remoteViewsBig.setProgressBar(
            R.id.stickyNotificationProgressBar,
            videoData.duration, videoData.position, false
        )

        remoteViewsBig.setOnClickPendingIntent(
            R.id.videoStickyNotificationSetting, buildSettingIntent(context, videoData.questionId)
        )
        remoteViewsBig.setOnClickPendingIntent(
            R.id.imageViewVideo, buildVideoIntent(context, videoData, 4444)
        )
    }

    private fun buildVideoIntent(
        context: Context,
        videoData: VideoData,
        requestCode: Int
    ): PendingIntent {
        val intent = Intent(context, ActionHandlerActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("data", buildVideoExtras(videoData))
        intent.action = "com.ralrelor.action.QuickSearch"
        // FLAG_UPDATE_CURRENT reuses a matching PendingIntent with this request code and replaces
        // its extras, so an already shown notification opens with the latest VideoData.
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun buildVideoExtras(videoData: VideoData): HashMap<String, String> {
        val data: HashMap<String, String> = HashMap()
        data.put("event", DeepLinkType.VIDEO.name)
        data.put("source", DeepLinkType.VIDEO_STICKY_NOTIFICATION.name)
        // The whole video payload travels as one JSON string under data, so renaming a key changes
        // what ActionHandlerActivity is given.
        val videoDataJson = JsonObject().apply {
            addProperty("qid", videoData.questionId)
            addProperty("page", videoData.page)
            addProperty("video_start_position", videoData.position)
            addProperty("playlist_id", videoData.playlistId)
            addProperty("image_url", videoData.imageUrl)
        }
        data.put("data", videoDataJson.toString())
        return data
    }

    private fun buildSettingIntent(context: Context, questionId: String): PendingIntent {
        val intent = Intent(context, ActionHandlerActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val data = JsonObject().apply {
            addProperty("type", "quick-search-setting")
            addProperty("qid", questionId)
        }
        val data1: HashMap<String, Any> = hashMapOf(
            "event" to DeepLinkType.VIDEO_STICKY_NOTIFICATION.name,
            "data" to data.toString()
        )
        intent.putExtra("data", data1)
        // Request code 3 and the missing action keep this PendingIntent apart from the video one,
        // so neither overwrites the other's extras.
        return PendingIntent.getActivity(context, 3, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun Int.formatDuration(): String {
        val minutes = (this / 60).toInt()
        val seconds = (this % 60).toInt()
        return String.format("%02d:%02d", minutes, seconds)
    }

    private fun Bitmap.halve() = cropToRatio(2.0)

    /**
     * Height is min(width / ratio, height), cut from the top-left: a 400x300 bitmap gives 400x200,
     * while 400x150 stays whole. A width under 2 gives a height of 0, which createBitmap rejects.
     */
    private fun Bitmap.cropToRatio(ratio: Double) = Bitmap.createBitmap(
        this, 0, 0, this.width,
        min((this.width / ratio).toInt(), this.height)
    )
}

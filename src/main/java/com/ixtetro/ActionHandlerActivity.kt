package com.ixtetro

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.deeplink.DeepLinkType
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.matchquestion.ui.MatchQuestionActivity
import dagger.android.AndroidInjection
import org.json.JSONObject
import javax.inject.Inject

/**
 * Opens what a tapped notification names. The intent carries a map under "data" with the "event"
 * type, an optional "source" and a JSON string of the event's fields under "data"; the screen
 * closes itself once it has handed on.
 */
class ActionHandlerActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val data = intent.getSerializableExtra("data") as? HashMap<*, *>
        if (data != null) {
            handleNotification(data)
        }
        finish()
    }

    private fun handleNotification(data: HashMap<*, *>) {
        val event = data["event"]?.toString().orEmpty()
        val source = data["source"]?.toString() ?: event
        val fields = data["data"]?.toString()?.let { runCatching { JSONObject(it) }.getOrNull() }
            ?: JSONObject(data.mapKeys { it.key.toString() })
        analyticsPublisher.publishEvent(
            AnalyticsEvent("notification_clicked", hashMapOf("event" to event, "source" to source))
        )
        when {
            event == DeepLinkType.VIDEO_STICKY_NOTIFICATION.name &&
                    fields.optString("type") == "quick-search-setting" -> turnOffVideoSticky()
            // The answer that arrived while the match page was left: the page shows it from the store.
            event == "match_notification" -> startActivity(
                Intent(this, MatchQuestionActivity::class.java)
                    .putExtra(MatchQuestionActivity.IntentBuilder.EXTRA_QUESTION_ID, fields.optString("question_id"))
            )
            event == DeepLinkType.VIDEO.name || event == "video" -> deeplinkAction.performAction(
                this, DeepLinkType.toUrl(DeepLinkType.VIDEO), videoExtras(fields, source)
            )
            !data["deeplink"]?.toString().isNullOrBlank() ->
                deeplinkAction.performAction(this, data["deeplink"].toString(), source)
            else -> deeplinkAction.performAction(this, DeepLinkType.toUrl(DeepLinkType.HOME), source)
        }
    }

    /**
     * The video fields as the video page reads them: its question id, page, start position and
     * playlist, and where the tap came from.
     */
    private fun videoExtras(fields: JSONObject, source: String) = Bundle().apply {
        putString("qid", fields.optString("qid"))
        putString("page", fields.optString("page", source))
        putString("playlist_id", fields.optString("playlist_id"))
        putLong("video_start_position", fields.optLong("video_start_position"))
        putString("source", source)
    }

    /**
     * The sticky's setting button switches the sticky off: VideoStickyNotifier posts nothing
     * once this is stored.
     */
    private fun turnOffVideoSticky() {
        defaultPrefs(this).edit { putBoolean("user_dismiss_video_sticky", true) }
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(4444)
    }
}

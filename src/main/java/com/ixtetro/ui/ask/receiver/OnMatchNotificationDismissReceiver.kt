/*
 * Reacts to the broadcast sent when a match notification is dismissed. It reads a serialized
 * string map from the intent's "data" extra and passes it to handleNotificationEvent. In that map,
 * the "event" entry chooses which stored record to remove, and the "data" entry is a JSON object
 * that carries the record's id. Each removal runs inside a VoidHandlerAsyncTask whose post step is
 * empty.
 */
package com.ixtetro.ui.ask.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ixtetro.IxteTro
import com.ixtetro.VoidHandlerAsyncTask
import com.ixtetro.data.network.RepositoryProvider
import org.json.JSONObject

class OnMatchNotificationDismissReceiver : BroadcastReceiver() {

    // Cleans up the stored data that belongs to the dismissed notification
    private fun handleNotificationEvent(map: HashMap<String, String>?) {
        if (map != null && map["data"] != null) {
            val extraData = JSONObject(map["data"])
            // Any event value other than the two below does nothing, and a "data" string that is
            // not valid JSON makes the JSONObject constructor throw.
            when (map["event"]) {
                "match_notification" -> {
                    VoidHandlerAsyncTask(
                        handler = {
                            RepositoryProvider.getInstance().questionRepository
                                .permanentDeleteQuestionById(extraData.getString("question_id"))
                        },
                        postHandler = {}).execute()
                }

                "match_ocr_notification" -> {
                    VoidHandlerAsyncTask(
                        handler = {
                            IxteTro.getInstance().getDatabase()?.downloadDao()?.delete(extraData.getLong("notification_id"))?.blockingAwait()
                        },
                        postHandler = {}).execute()
                }
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        val data = intent.extras?.getSerializable("data") as HashMap<String, String>
        handleNotificationEvent(data)
    }
}

/*
 * Shows a room's chat full screen by hosting LiveClassChatFragment in its container, with a chat
 * title and a back arrow that acts like the system back press. The room id comes from the extra
 * that getStartIntent sets, and a missing one reaches the fragment as an empty string.
 */
package com.ixtetro.liveclass.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.data.promotional.AppPreferences
import dagger.android.AndroidInjection
import javax.inject.Inject

/** A live class's chat on its own screen: hosts [LiveClassChatFragment] for the room. */
class LiveClassChatActivity : AppCompatActivity() {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_class_host)
        findViewById<TextView>(R.id.tvToolbarTitle).setText(R.string.live_class_tab_chat)
        findViewById<View>(R.id.ivBack).setOnClickListener { onBackPressed() }
        // Added only on first creation: after recreation the FragmentManager restores the
        // fragment, and replacing it again would discard the restored one. inPage is false, so the
        // fragment hides its link to this screen.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.hostContainer, LiveClassChatFragment.newInstance(intent.getStringExtra(EXTRA_ROOM_ID).orEmpty(), false))
                .commit()
        }
    }

    companion object {
        private const val EXTRA_ROOM_ID = "room_id"

        fun getStartIntent(context: Context, roomId: String): Intent =
            Intent(context, LiveClassChatActivity::class.java).putExtra(EXTRA_ROOM_ID, roomId)
    }
}

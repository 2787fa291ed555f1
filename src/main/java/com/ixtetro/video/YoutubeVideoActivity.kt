/*
 * Plays a YouTube video in its own activity using the YouTube player API. Callers build the
 * launching intent with createIntent, which stores the video id as an extra. onCreate inflates the
 * layout, finds the player view and starts its asynchronous initialization with the key. The
 * listener then either reads the id back from the intent and passes it to the player, or logs the
 * failure result and shows it in a toast.
 */
package com.ixtetro.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.ixtetro.R
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerView

class YoutubeVideoActivity : YouTubeBaseActivity() {

    companion object {
        private const val EXTRA_YOUTUBE_ID = "extra_youtubeId"

        /**
         * The extra key is private, so in this code this factory is the only way to supply the id,
         * and onCreate reads it back under the same key.
         */
        fun createIntent(context: Context, youtubeId: String): Intent {
            val intent = Intent(context, YoutubeVideoActivity::class.java)
            intent.putExtra(EXTRA_YOUTUBE_ID, youtubeId)
            return intent
        }
    }

    private val DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_youtube_video)

        // The layout must contain a view with id player; if it does not, findViewById returns null
        // and the initialize call throws a NullPointerException.
        val playerView = findViewById<YouTubePlayerView>(R.id.player)
        playerView.initialize(DEVELOPER_KEY, object : YouTubePlayer.OnInitializedListener {
            override fun onInitializationSuccess(
                provider: YouTubePlayer.Provider,
                youTubePlayer: YouTubePlayer,
                wasRestored: Boolean
            ) {
                // Hands the video id from the intent to the player
                val videoId = intent.getStringExtra(EXTRA_YOUTUBE_ID)
                // getStringExtra returns null when the activity was started without the extra, and
                // that null is passed on unchanged.
                youTubePlayer.a(videoId)
            }

            override fun onInitializationFailure(
                provider: YouTubePlayer.Provider,
                youTubeInitializationResult: YouTubeInitializationResult
            ) {
                // Initialization failures are logged and shown to the user
                Log.e("YoutubeVideoActivity", "Player initialization failed: $youTubeInitializationResult")
                Toast.makeText(
                    this@YoutubeVideoActivity,
                    youTubeInitializationResult.toString(),
                    Toast.LENGTH_LONG
                ).show()
            }
        })
    }
}

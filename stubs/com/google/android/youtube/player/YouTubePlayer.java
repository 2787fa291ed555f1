// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no
// registry serves. The app loads a video with the minified name a(videoId).
package com.google.android.youtube.player;

public interface YouTubePlayer {
    /** Loads and plays the video with this id. */
    void a(String videoId);

    interface Provider {
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}

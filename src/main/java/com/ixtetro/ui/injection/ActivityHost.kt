package com.ixtetro.ui.injection

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.ixtetro.addtoplaylist.AddToPlaylistFragment
import com.ixtetro.ui.playlist.PlaylistAnalytics
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The add-to-playlist picker as the match page opens it from an answer's playlist button; its
 * opening is tracked as the answer's add-to-playlist click.
 */
class ActivityHost : AddToPlaylistFragment() {

    @Inject
    @JvmField
    var playlistAnalytics: PlaylistAnalytics? = null

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            playlistAnalytics?.addToPlaylistClick(arguments?.getString(QUESTION_ID).orEmpty())
        }
    }

    companion object {
        fun newInstance(questionId: String) = ActivityHost().apply {
            arguments = bundleOf(QUESTION_ID to questionId)
        }
    }
}

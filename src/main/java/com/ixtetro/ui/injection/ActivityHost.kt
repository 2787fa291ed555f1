package com.ixtetro.ui.injection

import androidx.core.os.bundleOf
import com.ixtetro.addtoplaylist.AddToPlaylistFragment

/** The add-to-playlist picker as the match page opens it from an answer's playlist button. */
class ActivityHost : AddToPlaylistFragment() {

    companion object {
        fun newInstance(questionId: String) = ActivityHost().apply {
            arguments = bundleOf(QUESTION_ID to questionId)
        }
    }
}

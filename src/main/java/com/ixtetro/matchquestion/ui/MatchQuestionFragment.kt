package com.ixtetro.matchquestion.ui

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/**
 * A fragment of the match page. Named only by its injectors, which set no field; nothing in the tree opens it or says what it shows.
 */
class MatchQuestionFragment : Fragment() {

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}

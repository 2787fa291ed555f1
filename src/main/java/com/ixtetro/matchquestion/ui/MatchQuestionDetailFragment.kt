package com.ixtetro.matchquestion.ui

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/**
 * A match's detail. Named only by its injector, which sets no field; nothing in the tree opens it or says what it shows.
 */
class MatchQuestionDetailFragment : Fragment() {

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}

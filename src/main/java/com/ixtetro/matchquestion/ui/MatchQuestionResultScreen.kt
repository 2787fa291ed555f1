package com.ixtetro.matchquestion.ui

import android.content.Context
import androidx.fragment.app.Fragment
import com.ixtetro.utils.NetworkUtil
import dagger.android.support.AndroidSupportInjection

/**
 * A screen of a match's result. Named only by its injector, which sets the field below; nothing in the tree opens it or says what it shows.
 */
class MatchQuestionResultScreen : Fragment() {

    lateinit var networkUtil: NetworkUtil

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}

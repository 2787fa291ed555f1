package com.ixtetro.matchquestion.ui

import android.content.Context
import androidx.fragment.app.Fragment
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.screennavigator.ScreenNavigator
import com.ixtetro.utils.NetworkUtil
import dagger.android.support.AndroidSupportInjection

/**
 * A screen of the match results. Named only by its injector, which sets the fields below; nothing in the tree opens it or says what it shows.
 */
class MatchQuestionScreen : Fragment() {

    lateinit var networkUtil: NetworkUtil

    lateinit var screenNavigator: ScreenNavigator

    lateinit var userPreference: AppPreferences

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}

package com.ixtetro.gamification.studyplan.ui

import android.content.Context
import androidx.fragment.app.Fragment
import com.ixtetro.screennavigator.ScreenNavigator
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The study plan. Named only by its injector, which sets the field below; nothing in the tree opens it or says what it shows.
 */
class StudyPlanScreen : Fragment() {

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}

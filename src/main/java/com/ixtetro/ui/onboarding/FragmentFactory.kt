package com.ixtetro.ui.onboarding

import androidx.fragment.app.Fragment

/**
 * The fragments OnboardingActivity adds. No pending onboarding state is ever set in this tree, so
 * the language choice is always shown the same way.
 */
object FragmentFactory {

    fun languageSelection(hasPendingState: Boolean): Fragment = SelectLanguageFragment()
}

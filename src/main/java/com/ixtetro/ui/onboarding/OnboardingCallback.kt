/*
 * Callback for reporting that the onboarding selection has been completed.
 */
package com.ixtetro.ui.onboarding

interface OnboardingCallback {
    fun onSelectionDone()
}

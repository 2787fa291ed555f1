package com.ixtetro.training

import android.app.Activity
import android.view.View
import com.ixtetro.IxteTro

/**
 * One onboarding (training) step from the server's onboarding data: build() gives the function
 * that shows the step's tooltip on a view. The step counts as shown once it has been put on
 * screen, so the app shows it once per run.
 */
class OnboardingManager(
    private val activity: Activity,
    private val id: Int,
    private val actionText: String,
    private val trainingDescription: String,
    private val buttonText: String,
    private val acceptLabel: () -> Unit,
    private val declineLabel: () -> Unit,
    private val customToolTip: CustomToolTip,
    private val audioUrl: String?
) {

    fun build(): (View) -> Unit = { view ->
        if (!activity.isFinishing) {
            view.post {
                customToolTip.show(view, actionText, trainingDescription, buttonText, acceptLabel, declineLabel)
                IxteTro.INSTANCE.isOnboardingShown = true
            }
        }
    }
}

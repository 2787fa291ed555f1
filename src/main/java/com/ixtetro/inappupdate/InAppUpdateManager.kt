/*
 * Runs Play in-app updates for an activity. checkForUpdate asks Play for update info and, when the
 * requested type is available and allowed, starts that flow under REQUEST_CODE. A flexible update
 * also registers a listener that marks the download finished. The next ACTION_DOWN passed to
 * onTouchEvent then installs it. The activity must forward its results to onActivityResult: a
 * declined immediate update opens ImmediateUpdateActivity, and a declined flexible one drops the
 * listener.
 */
package com.ixtetro.inappupdate

import android.app.Activity
import android.view.MotionEvent
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.ixtetro.IxteTro
import com.ixtetro.inappupdate.ui.ImmediateUpdateActivity

/**
 * Play in-app updates for the home screen. An immediate update runs Play's full-screen flow; if
 * the student leaves it, the app's own update screen ([ImmediateUpdateActivity]) takes over. A
 * flexible update downloads in the background and installs at the student's next touch.
 */
class InAppUpdateManager(private val activity: Activity) {

    /**
     * Created once per activity, so the listener is registered and unregistered on this same
     * instance.
     */
    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)
    /**
     * Kept from the last checkForUpdate, so onActivityResult knows which flow returned.
     */
    private var immediate = false
    /**
     * Set by the listener when the download finishes and reset at the touch that starts the
     * install.
     */
    private var downloaded = false

    private val installListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // The flexible-update flag set when the flow started is cleared once the download has
            // finished.
            downloaded = true
            IxteTro.INSTANCE.updateFlexibleAppUpdate(false)
        } else if (state.installStatus() == InstallStatus.CANCELED || state.installStatus() == InstallStatus.FAILED) {
            // A cancelled or failed download leaves downloaded false, so no touch will try to
            // install.
            unregisterInstallListener()
        }
    }

    private fun unregisterInstallListener() {
        appUpdateManager.unregisterListener(installListener)
    }

    fun checkForUpdate(immediate: Boolean) {
        this.immediate = immediate
        // For example, immediate false asks Play for FLEXIBLE and takes the listener path below.
        val type = if (immediate) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(type)) {
                    if (type == AppUpdateType.FLEXIBLE) {
                        // Registered before the flow starts, so a quick DOWNLOADED state is not
                        // missed.
                        appUpdateManager.registerListener(installListener)
                        IxteTro.INSTANCE.updateFlexibleAppUpdate(true)
                    }
                    // The result returns to the activity under REQUEST_CODE and must reach
                    // onActivityResult here.
                    appUpdateManager.startUpdateFlowForResult(info, type, activity, REQUEST_CODE)
                }
            }
            .addOnFailureListener { IxteTro.INSTANCE.updateFlexibleAppUpdate(false) }
    }

    /** A downloaded flexible update installs at the next touch. */
    fun onTouchEvent(event: MotionEvent) {
        // Only ACTION_DOWN counts, and downloaded is reset first, so a gesture's later events or
        // repeated touches call completeUpdate once.
        if (downloaded && event.action == MotionEvent.ACTION_DOWN) {
            downloaded = false
            appUpdateManager.unregisterListener(installListener)
            appUpdateManager.completeUpdate()
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        // A declined or failed immediate flow opens the app's own update screen, with true passed
        // to createIntent.
        if (requestCode == REQUEST_CODE && resultCode != Activity.RESULT_OK && immediate) {
            activity.startActivity(ImmediateUpdateActivity.createIntent(activity, true))
        } else if (requestCode == REQUEST_CODE && resultCode != Activity.RESULT_OK) {
            // A declined flexible flow will never download, so its listener is removed.
            unregisterInstallListener()
        }
    }

    companion object {
        /**
         * Shared with the activity, which must pass results with this code back here.
         */
        const val REQUEST_CODE = 501
    }
}

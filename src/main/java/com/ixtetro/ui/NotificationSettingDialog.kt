package com.ixtetro.ui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ixtetro.model.AppEvent

/**
 * The "notification_setting" app event: the event's title and message, and its button, which
 * opens the system's notification settings of the app so the student can turn them on.
 */
class NotificationSettingDialog : DialogFragment() {

    object NotificationSettingDialogFactory {
        fun newInstance(event: AppEvent): NotificationSettingDialog = NotificationSettingDialog().apply {
            arguments = Bundle().apply { putParcelable("event", event) }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val event = requireArguments().getParcelable<AppEvent>("event")!!
        return AlertDialog.Builder(requireContext())
            .setTitle(event.title)
            .setMessage(event.message)
            .setPositiveButton(event.button_text) { _, _ -> openNotificationSettings() }
            .create()
    }

    private fun openNotificationSettings() {
        val context = requireContext()
        startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName))
    }
}

/*
 * Chooses a dialog from the string in event.event, shows it through the given FragmentManager and
 * returns it so the caller can keep a reference.
 */
package com.ixtetro

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ixtetro.model.AppEvent
import com.ixtetro.ui.NotificationSettingDialog

class AppEventDialogs {
    companion object {
        fun showAppEventDialog(fragmentManager: FragmentManager, event: AppEvent): DialogFragment {
            // Only "playlist" and "notification_setting" get dedicated dialogs. Every other value,
            // including unknown ones, falls back to EventBottomSheetDialog.
            val dialog: DialogFragment = when (event.event) {
                "playlist" -> BottomListDialogFragment.FACTORY.newInstance(event)
                "notification_setting" -> {
                    NotificationSettingDialog.NotificationSettingDialogFactory.newInstance(event)
                }
                else -> {
                    EventBottomSheetDialog.FACTORY.newInstance(event)
                }
            }
            dialog.show(fragmentManager, "AppEventDialog")
            return dialog
        }
    }
}

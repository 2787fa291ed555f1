/*
 * Shows an in-app message either as a popup pinned to the top or bottom of the current activity,
 * or, for any other position, by starting HtmlActivity with the message's config id, name and
 * whether the activity is fullscreen. show checks for network first. Popups are loaded through
 * ViewStyler.loadWebView, whose PopupLoadCallback builds the PopupWindow and stores it in the
 * package-visible popupWindow field. As an activity-lifecycle listener, added by register, the
 * class remembers the last resumed orientation and activity class, and dismisses the stored popup
 * when either changes.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.popup;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.application.ActivityChangeListener;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.InAppMessage;
import com.ixtelin.androidsdk.plugins.realtimeui.inapp.activities.HtmlActivity;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.ViewStyler;

public class InAppPopupController extends ActivityChangeListener {
    private static final String TAG = InAppPopupController.class.getSimpleName();

    /**
     * Empty until the first resume, so onActivityResumed skips the activity-change check that
     * first time.
     */
    private String lastActivityName = "";
    /**
     * -1 differs from any orientation the Configuration reports, so a pause before any resume
     * counts as an orientation change.
     */
    private int lastOrientation = -1;

    /**
     * The popup currently shown, kept so that it can be dismissed when the
     * orientation or the resumed activity changes.
     */
    PopupWindow popupWindow;

    /**
     * A null activity clears the showing flag and returns. layoutType is compared with equals, so
     * a null position throws.
     */
    private void showMessage(final Activity activity, final InAppMessage message, final String layoutType) {
        if (activity == null) {
            UIManager.getInstance().updateMessageShowing("IN_APP", false);
            return;
        }
        if (layoutType.equals("TOP") || layoutType.equals("BOTTOM")) {
            loadAndShow(activity, message);
        } else {
            Intent intent = new Intent(activity, HtmlActivity.class);
            intent.putExtra("config_id", message.getConfigId());
            intent.putExtra("message_name", message.getMessageName());
            // True only when the current window has FLAG_FULLSCREEN set, so HtmlActivity can match
            // the activity's fullscreen state.
            intent.putExtra("is_full", (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.startActivity(intent);
        }

    }

    private void loadAndShow(final Activity activity, final InAppMessage message) {
        // loadAndShow is only reached for "TOP" or "BOTTOM", so false here means bottom.
        final boolean isTop = message.getPosition().equals("TOP");
        final String configId = message.getConfigId();
        final String messageName = message.getMessageName();
        // Nothing is shown yet. The callback carries this controller so it can store popupWindow
        // once the web view has loaded.
        ViewStyler.loadWebView(activity, message, new PopupLoadCallback(this, activity, message, isTop, configId, messageName));
    }


    public void register() {
        SDKController.getInstance().registerForActivityCallbacks(this);
    }


    public void show(Activity activity, InAppMessage message) {
        if (SDKController.getInstance().isNetworkAvailable()) {
            showMessage(activity, message, message.getPosition());
        } else {
            // Without network nothing is loaded, and the showing flag is reset so later messages
            // are not blocked.
            Logger.e(TAG, "HTML content could not be displayed due to no Network", null);
            UIManager.getInstance().updateMessageShowing("IN_APP", false);
        }
    }

    public void unregister() {
        SDKController.getInstance().deregisterFromActivityCallbacks(this);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Compares against the orientation saved at the last resume, e.g. 1 then, 2 now: the popup
        // is dismissed and its DismissListener nulls popupWindow.
        if (lastOrientation != activity.getResources().getConfiguration().orientation && popupWindow != null) {
            UIManager.getInstance().updateMessageShowing("IN_APP", false);
            popupWindow.dismiss();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Saved on every resume so the next pause has a baseline.
        lastOrientation = activity.getResources().getConfiguration().orientation;
        // Dismisses only when a previous activity is known and a different class resumes. Resuming
        // the same activity class keeps the popup.
        if (popupWindow != null && !TextUtils.isEmpty(lastActivityName) && !activity.getClass().getName().equals(lastActivityName)) {
            UIManager.getInstance().updateMessageShowing("IN_APP", false);
            popupWindow.dismiss();
        }
        // Updated after the comparison, so the check always sees the previously resumed activity.
        lastActivityName = activity.getClass().getName();
    }
}

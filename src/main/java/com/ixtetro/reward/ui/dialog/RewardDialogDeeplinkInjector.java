/*
 * Stores the given DeeplinkAction in a DeeplinkButtonViewHolder's field named deeplinkAction.
 */
package com.ixtetro.reward.ui.dialog;

import com.ixtetro.deeplink.DeeplinkAction;

public final class RewardDialogDeeplinkInjector {
    public static void injectDeeplinkNavigator(DeeplinkButtonViewHolder target,
            DeeplinkAction deeplinkAction) {
        target.deeplinkAction = deeplinkAction;
    }
}

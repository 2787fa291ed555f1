/*
 * Stores the given DeeplinkAction in a RewardFragment's deeplinkNavigator field.
 */
package com.ixtetro.reward.ui;

import com.ixtetro.deeplink.DeeplinkAction;

public final class RewardDeeplinkInjector {
    public static void injectDeeplinkNavigator(RewardFragment target,
            DeeplinkAction deeplinkAction) {
        target.deeplinkNavigator = deeplinkAction;
    }
}

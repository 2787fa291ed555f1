/*
 * Static setter that writes a DeeplinkAction straight into an AcceptInvitationDialog's
 * deepLinkManager field, so that field must stay reachable from this package.
 */
package com.ixtetro.paymentlink.injection;

import com.ixtetro.deeplink.DeeplinkAction;

public final class PaymentDeeplinkInjector {


    public static void setDeeplinkHandler(AcceptInvitationDialog acceptInvitationDialog, DeeplinkAction deepLinkManager) {
        acceptInvitationDialog.deepLinkManager = deepLinkManager;
    }
}

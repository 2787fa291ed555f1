/*
 * Member injector that writes a DeeplinkAction straight into a DoubtFeedFragment field, so that
 * field cannot be private.
 */
package com.ixtetro.doubtfeed.ui;

import com.ixtetro.deeplink.DeeplinkAction;

public final class DoubtFeedFragmentInjector {
  public static void injectDeeplinkHandler(DoubtFeedFragment instance,
      DeeplinkAction deeplinkAction) {
    instance.deeplinkAction = deeplinkAction;
  }
}

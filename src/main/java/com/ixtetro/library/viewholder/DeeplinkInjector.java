/*
 * Writes a DeeplinkAction into a SavedItemViewHolder's deeplinkAction field; that view holder is
 * the only target of its single method.
 */
package com.ixtetro.library.viewholder;

import com.ixtetro.deeplink.DeeplinkAction;

public final class DeeplinkInjector {

  public static void injectDeeplinkNavigator(SavedItemViewHolder instance,
      DeeplinkAction deeplinkAction) {
    instance.deeplinkAction = deeplinkAction;
  }
}

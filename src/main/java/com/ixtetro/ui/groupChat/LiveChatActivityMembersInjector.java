package com.ixtetro.ui.groupChat;

import androidx.lifecycle.i0;

/**
 * Sets the factory field on LiveChatActivity.
 */
public final class LiveChatActivityMembersInjector {
  public static void injectViewModelFactory(LiveChatActivity instance, i0.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

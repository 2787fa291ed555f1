/*
 * Single static helper that writes a ViewModelProvider.Factory into LiveChatActivity's
 * viewModelFactory field without checks.
 */
package com.ixtetro.ui.groupChat;

import androidx.lifecycle.ViewModelProvider;

public final class LiveChatActivityMembersInjector {
  public static void injectViewModelFactory(LiveChatActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

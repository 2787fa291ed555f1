/*
 * Static helpers that set GroupChatActivity's androidInjector and viewModelFactory fields from the
 * given values; the two writes are independent, so either may run first, and null is stored as is.
 */
package com.ixtetro.ui.groupChat;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

public final class GroupChatActivityMembersInjector {
  public static void injectAndroidInjector(GroupChatActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectViewModelFactory(GroupChatActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

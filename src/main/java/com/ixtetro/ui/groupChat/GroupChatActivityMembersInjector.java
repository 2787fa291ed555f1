package com.ixtetro.ui.groupChat;

import androidx.lifecycle.i0;

import dagger.android.DispatchingAndroidInjector;

/**
 * Field setters for GroupChatActivity. Both methods assign their field directly.
 */
public final class GroupChatActivityMembersInjector {
  public static void injectAndroidInjector(GroupChatActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectViewModelFactory(GroupChatActivity instance, i0.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

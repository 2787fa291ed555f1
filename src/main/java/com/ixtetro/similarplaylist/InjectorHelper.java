/*
 * Writes a CommonEventManager, a ScreenNavigator and a ViewModelProvider.Factory directly into a
 * TopicFragment's fields, with one method per field. The three methods are independent, so they
 * can run in any order, and each call overwrites the previous value.
 */
package com.ixtetro.similarplaylist;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.events.CommonEventManager;
import com.ixtetro.screennavigator.ScreenNavigator;

public final class InjectorHelper {
  public static void injectFirst(TopicFragment instance, CommonEventManager commonEventManager) {
    instance.commonEventManager = commonEventManager;
  }

  public static void injectNavigator(TopicFragment instance, ScreenNavigator navigator) {
    instance.screenNavigator = navigator;
  }

  public static void injectViewModelFactory(TopicFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

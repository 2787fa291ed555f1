/*
 * Assigns three fields of CameraGuideActivity directly: the ViewModel factory, the Android
 * injector and the screen navigator. Each has its own static setter, which stores its argument as
 * given, null included, and calls nothing else.
 */
package com.ixtetro.ui.cameraGuide;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.screennavigator.ScreenNavigator;

import dagger.android.DispatchingAndroidInjector;

public final class CameraGuideActivity_MembersInjector {

    public static void injectViewModelFactory(
            CameraGuideActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAndroidInjector(CameraGuideActivity instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectNavigator(CameraGuideActivity instance, ScreenNavigator navigator) {
    instance.navigator = navigator;
  }
}

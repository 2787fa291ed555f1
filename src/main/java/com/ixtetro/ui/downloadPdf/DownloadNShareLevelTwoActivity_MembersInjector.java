/*
 * Writes the ViewModel factory and the DispatchingAndroidInjector into
 * DownloadNShareLevelTwoActivity's fields, with one static setter each and no null check. Each
 * assignment replaces whatever the field held before.
 */
package com.ixtetro.ui.downloadPdf;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

public final class DownloadNShareLevelTwoActivity_MembersInjector {

  public static void injectViewModelFactory(
      DownloadNShareLevelTwoActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAndroidInjector(
      DownloadNShareLevelTwoActivity instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}

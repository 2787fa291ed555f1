/*
 * Stores a ViewModel factory and a DispatchingAndroidInjector into the matching fields of
 * DownloadNShareLevelOneActivity. The setters do no validation and neither depends on the other,
 * so call order does not matter.
 */
package com.ixtetro.ui.downloadPdf;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

public final class DownloadNShareLevelOneActivity_MembersInjector {

  public static void injectViewModelFactory(
      DownloadNShareLevelOneActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAndroidInjector(
      DownloadNShareLevelOneActivity instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}

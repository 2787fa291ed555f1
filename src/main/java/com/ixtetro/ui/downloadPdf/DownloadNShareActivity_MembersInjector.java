/*
 * Assigns DownloadNShareActivity's ViewModel factory and its DispatchingAndroidInjector straight
 * into the activity's fields. The two setters are independent, so they can run in either order,
 * and each stores null as given.
 */
package com.ixtetro.ui.downloadPdf;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

public final class DownloadNShareActivity_MembersInjector {

    public static void injectViewModelFactory(DownloadNShareActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

  public static void injectAndroidInjector(
      DownloadNShareActivity instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}

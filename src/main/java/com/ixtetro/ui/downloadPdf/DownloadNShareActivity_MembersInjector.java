package com.ixtetro.ui.downloadPdf;

import androidx.lifecycle.i0;

import dagger.android.DispatchingAndroidInjector;

/**
 * Field setters for DownloadNShareActivity; each overwrites the given instance's field.
 */
public final class DownloadNShareActivity_MembersInjector {

    public static void injectViewModelFactory(DownloadNShareActivity instance, i0.b_2 viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

  public static void injectAndroidInjector(
      DownloadNShareActivity instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}

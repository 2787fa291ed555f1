package com.ixtetro.ui.downloadPdf;

import androidx.lifecycle.i0;

import dagger.android.DispatchingAndroidInjector;

/**
 * Field setters for DownloadNShareLevelOneActivity; each overwrites the given instance's field.
 */
public final class DownloadNShareLevelOneActivity_MembersInjector {

  public static void injectViewModelFactory(
      DownloadNShareLevelOneActivity instance, i0.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAndroidInjector(
      DownloadNShareLevelOneActivity instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}

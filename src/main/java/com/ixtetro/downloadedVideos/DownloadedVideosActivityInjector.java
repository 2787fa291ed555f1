/*
 * Member injection for DownloadedVideosActivity: each static method stores one dependency in a
 * field of the given activity, namely an analytics publisher, a deeplink action, a dispatching
 * Android injector and a view-model factory, without checking it.
 */
package com.ixtetro.downloadedVideos;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

import dagger.android.DispatchingAndroidInjector;

public final class DownloadedVideosActivityInjector {
  /**
   * Stores the AnalyticsPublisher in analyticsPublisher; no repository object is involved.
   */
  public static void injectRepository(
      DownloadedVideosActivity instance, AnalyticsPublisher analyticsPublisher) {
    instance.analyticsPublisher = analyticsPublisher;
  }

  public static void injectDeeplinkHandler(
      DownloadedVideosActivity instance, DeeplinkAction deeplinkAction) {
    instance.deeplinkAction = deeplinkAction;
  }

  public static void injectAndroidInjector(
      DownloadedVideosActivity instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectViewModelFactory(
      DownloadedVideosActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

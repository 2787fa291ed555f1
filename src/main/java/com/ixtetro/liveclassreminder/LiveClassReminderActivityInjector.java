/*
 * Writes three dependencies straight into a LiveClassReminderActivity's fields: an
 * AnalyticsPublisher into preferenceManager, a DeeplinkAction into deeplinkHandler and a
 * CompositeDisposable into schedulerProvider. No setter reads another field, so they can run in
 * any order, and a repeated call keeps only the last value.
 */
package com.ixtetro.liveclassreminder;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;

import io.reactivex.disposables.CompositeDisposable;

public final class LiveClassReminderActivityInjector {
  public static void setPreferenceManager(LiveClassReminderActivity instance,
      AnalyticsPublisher preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void setDeeplinkHandler(LiveClassReminderActivity instance,
      DeeplinkAction deeplinkHandler) {
    instance.deeplinkHandler = deeplinkHandler;
  }

  /**
   * Takes a CompositeDisposable instance and stores it in schedulerProvider without any check.
   */
  public static void setSchedulerProvider(LiveClassReminderActivity instance,
      CompositeDisposable schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}

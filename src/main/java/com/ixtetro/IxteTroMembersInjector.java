/*
 * Each static method assigns one argument to one field of the IxteTro instance with no checks, so
 * the instance holds whatever object was passed last, null included. The methods are independent
 * and can be called in any order.
 */
package com.ixtetro;

import com.ralrelor.analytics.AnalyticsDispatcher;
import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.workmanager.factory.AppWorkerFactory;

import dagger.android.DispatchingAndroidInjector;

/**
 * Sets IxteTro fields: publisher, injector, worker factory, lifecycle observer and analytics
 * dispatcher.
 */
public final class IxteTroMembersInjector {
  /**
   * Despite its name, this fills analyticsPublisher; no preferences field is involved.
   */
  public static void injectPreferences(IxteTro instance,
      AnalyticsPublisher preferences) {
    instance.analyticsPublisher = preferences;
  }

  public static void injectAndroidInjector(IxteTro instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.dispatchingAndroidInjector = androidInjector;
  }

  /**
   * The second parameter, named instance2, is the worker factory, not another IxteTro.
   */
  public static void injectWorkerFactory(IxteTro instance, AppWorkerFactory instance2) {
    instance.workerFactory = instance2;
  }

  public static void injectLifecycleObserver(IxteTro instance,
      AppLifecycleObserver instance2) {
    instance.lifecycleObserver = instance2;
  }

  public static void injectAnalytics(IxteTro instance,
      AnalyticsDispatcher analytics) {
    instance.analytics = analytics;
  }
}

/*
 * Factory whose get() builds a new AppLifecycleObserver on every call, with no caching.
 */
package com.ixtetro;

public final class AppLifecycleObserverFactory implements dagger.internal.Factory<AppLifecycleObserver> {
  @Override
  public AppLifecycleObserver get() {
    return provideInstance();
  }

  public static AppLifecycleObserver provideInstance() {
    return new AppLifecycleObserver();
  }
}

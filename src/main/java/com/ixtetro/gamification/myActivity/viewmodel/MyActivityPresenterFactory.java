/*
 * Dagger factory for MyActivityViewModel. On every get() it takes a ScreenResolver, a
 * CompositeDisposable and a SettingEventManager from its providers and passes them to the view
 * model constructor in that order.
 */
package com.ixtetro.gamification.myActivity.viewmodel;

import com.ixtetro.di.analytics.SettingEventManager;
import com.ixtetro.gamification.myActivity.ScreenResolver;

import javax.inject.Provider;

import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;

public final class MyActivityPresenterFactory implements Factory<MyActivityViewModel> {
  private final Provider<ScreenResolver> screenResolverProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<SettingEventManager> settingEventManagerProvider;

  public MyActivityPresenterFactory(Provider<ScreenResolver> screenResolverProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SettingEventManager> settingEventManagerProvider) {
    this.screenResolverProvider = screenResolverProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.settingEventManagerProvider = settingEventManagerProvider;
  }

  @Override
  public MyActivityViewModel get() {
    // Values are fetched at the moment of the call, and the factory keeps no reference to the view
    // model it returns.
    return new MyActivityViewModel(screenResolverProvider.get(), compositeDisposableProvider.get(), settingEventManagerProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike MyActivityFactory.create, which returns one shared
   * instance.
   */
  public static MyActivityPresenterFactory create(Provider<ScreenResolver> screenResolverProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SettingEventManager> settingEventManagerProvider) {
    return new MyActivityPresenterFactory(screenResolverProvider, compositeDisposableProvider, settingEventManagerProvider);
  }
}

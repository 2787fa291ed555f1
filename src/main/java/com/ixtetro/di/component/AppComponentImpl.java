package com.ixtetro.di.component;

import android.app.Application;
import android.content.Context;

import com.ixtetro.ActionHandlerActivity;
import com.ixtetro.IxteTro;
import com.ixtetro.workmanager.workers.UpdateVideoStatsWorker;
import com.ixtetro.workmanager.workers.ViewIdTrackerWorker;
import com.ixtetro.deeplink.DeeplinkAction;
import com.ixtetro.di.module.AnalyticsFactory;
import com.ixtetro.di.module.ContextFactory;
import com.ixtetro.di.module.DeepLinkManagerFactory;
import com.ralrelor.analytics.AnalyticsDispatcher;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * The app's component, written by hand in the form Dagger would generate: app-wide singletons
 * held as double-checked providers built from the existing factories, members injection through
 * the existing members injectors, and the android-injector map that DispatchingAndroidInjector
 * dispatches on.
 *
 * Areas add their parts in their own methods (androidInjectors calls one method per area): an
 * activity or fragment with {@code putInjector(map, X.class, this::injectX)}, and the inject
 * methods of IxteTroComponent in the matching section at the end.
 */
public final class AppComponentImpl implements IxteTroComponent {

  private final Application application;

  private Provider<Application> applicationProvider;

  private Provider<Context> contextProvider;

  private Provider<AnalyticsDispatcher> analyticsDispatcherProvider;

  private Provider<DeeplinkAction> deeplinkActionProvider;

  private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private AppComponentImpl(Application application) {
    this.application = application;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /** Takes the application, as AppComponent.Builder does. */
  public static final class Builder {
    private Application application;

    public Builder application(Application application) {
      this.application = application;
      return this;
    }

    public IxteTroComponent build() {
      if (application == null) {
        throw new IllegalStateException("application must be set");
      }
      return new AppComponentImpl(application);
    }
  }

  private void initialize() {
    applicationProvider = () -> application;
    contextProvider = DoubleCheck.provider(ContextFactory.create(applicationProvider));
    analyticsDispatcherProvider = DoubleCheck.provider(AnalyticsFactory.getInstance());
    deeplinkActionProvider = DoubleCheck.provider(DeepLinkManagerFactory.create());
    androidInjectorProvider = DoubleCheck.provider(
        () -> DispatchingAndroidInjector_Factory.newInstance(androidInjectors(), Collections.emptyMap()));
  }

  // ---- The android-injector map: one method per area. ----

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> androidInjectors() {
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
    startInjectors(map);
    pushAndBackgroundInjectors(map);
    new TestsAndPaymentsGraph(application, deeplinkActionProvider, androidInjectorProvider).putInjectors(map);
    return map;
  }

  private void startInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
  }

  /** SDK parts, push and background work (issue 13). */
  private void pushAndBackgroundInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    putInjector(map, ActionHandlerActivity.class, instance -> {
      instance.analyticsPublisher = ((IxteTro) application).getAnalyticsPublisher();
      instance.deeplinkAction = deeplinkActionProvider.get();
    });
  }

  private static <T> void putInjector(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, Class<T> type,
      AndroidInjector<T> injector) {
    AndroidInjector.Factory<T> factory = instance -> injector;
    map.put(type, () -> factory);
  }

  // ---- IxteTroComponent ----

  @Override
  public DeeplinkAction getDeeplinkAction() {
    return deeplinkActionProvider.get();
  }

  // start

  @Override
  public void inject(IxteTro application) {
    application.dispatchingAndroidInjector = androidInjectorProvider.get();
    application.analytics = analyticsDispatcherProvider.get();
  }

  // SDK parts, push and background work (issue 13): these workers have no injected fields.

  @Override
  public void inject(ViewIdTrackerWorker uploadViewIdJob) {
  }

  @Override
  public void inject(UpdateVideoStatsWorker updateVideoStatsWorker) {
  }
}

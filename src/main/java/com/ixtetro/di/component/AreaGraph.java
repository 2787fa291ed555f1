/*
 * Holds the application and the providers that area graphs draw on, and registers fixed injectors
 * in a dagger-android injector-factory map. Subclasses copy one instance's references through the
 * copy constructor, so they all read the same provider objects and call get only when an injection
 * or a view model needs a value.
 */
package com.ixtetro.di.component;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.promotional.AppPreferences;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import retrofit2.Retrofit;

/**
 * What the area parts of the graph (AskGraph, LibraryGraph) are built from: the application, the
 * API client, analytics, preferences, the android injector and the view-model factory. The
 * component makes it once and hands it to each part.
 */
class AreaGraph {

  final Application application;
  final Provider<Retrofit> retrofitProvider;
  final Provider<AnalyticsPublisher> analyticsPublisherProvider;
  final Provider<AppPreferences> appPreferencesProvider;
  final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  final Provider<? extends ViewModelProvider.Factory> viewModelFactoryProvider;

  AreaGraph(Application application, Provider<Retrofit> retrofitProvider,
      Provider<AnalyticsPublisher> analyticsPublisherProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<? extends ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.application = application;
    this.retrofitProvider = retrofitProvider;
    this.analyticsPublisherProvider = analyticsPublisherProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Copies references only, not values, so a subclass built from the shared instance calls get on
   * the very same provider objects as the component does.
   */
  AreaGraph(AreaGraph shared) {
    this(shared.application, shared.retrofitProvider, shared.analyticsPublisherProvider,
        shared.appPreferencesProvider, shared.androidInjectorProvider, shared.viewModelFactoryProvider);
  }

  static <T> void put(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, Class<T> type,
      AndroidInjector<T> injector) {
    // The factory ignores the instance it is handed and returns the one injector, so every
    // injection of type T runs the same lambda; a second put for the same class replaces the first
    // entry in the map.
    AndroidInjector.Factory<T> factory = instance -> injector;
    map.put(type, () -> factory);
  }
}

/*
 * Builds an AnalyticsSink that accepts pairs of a String and an Android Bundle, by passing a
 * Context and AppPreferences to AppModule.provideEventBus. Both providers are stored unresolved
 * and read together on every get call; the sink is not kept in a field, so repeated calls go back
 * to AppModule each time, and a null result fails with an exception.
 */
package com.ixtetro.di.module;

import android.content.Context;
import android.os.Bundle;
import com.ixtetro.analytics.AnalyticsSink;
import com.ixtetro.data.promotional.AppPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.Pair;

public final class EventBusFactory implements Factory<AnalyticsSink<Pair<String, Bundle>>> {
  private final Provider<Context> context;

  private final Provider<AppPreferences> preferences;

  public EventBusFactory(Provider<Context> context, Provider<AppPreferences> preferences) {
    this.context = context;
    this.preferences = preferences;
  }

  public static EventBusFactory create(Provider<Context> context,
      Provider<AppPreferences> preferences) {
    return new EventBusFactory(context, preferences);
  }

  public static AnalyticsSink<Pair<String, Bundle>> provideEventBus(Context context,
      AppPreferences preferences) {
    return Preconditions.checkNotNull(AppModule.provideEventBus(context, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AnalyticsSink<Pair<String, Bundle>> get() {
    // Context is resolved before preferences, matching the parameter order of provideEventBus.
    return provideEventBus(context.get(), preferences.get());
  }
}

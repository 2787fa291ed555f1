/*
 * Supplies an AnalyticsSink of String-to-b_2 pairs: get() resolves a Context and AppPreferences
 * from their providers, passes both to AppModule.provideNotificationQueue, and rejects a null
 * result.
 */
package com.ixtetro.di.module;

import android.content.Context;

import com.ixtetro.analytics.AnalyticsSink;
import com.ixtetro.data.promotional.AppPreferences;
import com.moe.pushlibrary.b_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.Pair;

public final class NotificationQueueFactory implements Factory<AnalyticsSink<Pair<String, b_2>>> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> dataProvider;

  public NotificationQueueFactory(Provider<Context> contextProvider, Provider<AppPreferences> dataProvider) {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
  }

  public static NotificationQueueFactory create(Provider<Context> contextProvider,
      Provider<AppPreferences> dataProvider) {
    return new NotificationQueueFactory(contextProvider, dataProvider);
  }

  /**
   * Static path usable without a factory instance; throws NullPointerException with the fixed
   * message if the module method returns null.
   */
  public static AnalyticsSink<Pair<String, b_2>> provideNotificationQueue(Context context,
      AppPreferences data) {
    return Preconditions.checkNotNull(AppModule.provideNotificationQueue(context, data),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AnalyticsSink<Pair<String, b_2>> get() {
    // Both providers are asked on every call and nothing is stored, so repeated calls invoke the
    // module method again.
    return provideNotificationQueue(contextProvider.get(), dataProvider.get());
  }
}

/*
 * Wraps Android SharedPreferences into an AppPreferences through
 * AppModule.providePreferenceHelper. The SharedPreferences provider stays unresolved until get,
 * which reads it on every call and passes the value to the static providePreferenceHelper; that
 * method also serves callers already holding SharedPreferences, and throws if AppModule returns
 * null.
 */
package com.ixtetro.di.module;

import android.content.SharedPreferences;
import com.ixtetro.data.promotional.AppPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferenceHelperFactory implements Factory<AppPreferences> {
  private final Provider<SharedPreferences> sharedPreferences;

  public PreferenceHelperFactory(Provider<SharedPreferences> sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  public static PreferenceHelperFactory create(Provider<SharedPreferences> sharedPreferences) {
    return new PreferenceHelperFactory(sharedPreferences);
  }

  public static AppPreferences providePreferenceHelper(SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(AppModule.providePreferenceHelper(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppPreferences get() {
    return providePreferenceHelper(sharedPreferences.get());
  }
}

/*
 * Provides the LiveClassesService. Each get takes a Retrofit from the held provider and passes it
 * to LiveClassesServiceFactory.createService.
 */
package com.ixtetro.ui.mockTest.liveclasses;

import com.ixtetro.data.liveClasses.api.LiveClassesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SyllabusServiceFactory implements Factory<LiveClassesService> {
  private final Provider<Retrofit> retrofit;

  public SyllabusServiceFactory(Provider<Retrofit> retrofit) {
    this.retrofit = retrofit;
  }

  @Override
  public LiveClassesService get() {
    return provideService(retrofit.get());
  }

  public static SyllabusServiceFactory create(Provider<Retrofit> retrofit) {
    return new SyllabusServiceFactory(retrofit);
  }

  public static LiveClassesService provideService(Retrofit retrofit) {
    // A null from createService becomes a NullPointerException carrying this message, so the graph
    // never hands out a null service.
    return Preconditions.checkNotNull(LiveClassesServiceFactory.createService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

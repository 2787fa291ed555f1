package com.ixtetro.ui.course.microconcept.service;

import com.ixtetro.data.network.service.MicroconceptService;

import d.a.c_2;
import d.a.e_2;

import retrofit2.r;

/**
 * Supplies MicroconceptService by passing the Retrofit instance to the module's provideService
 * method.
 */
public final class MicroconceptService_Factory implements c_2<MicroconceptService> {
  private final f.a.a<r> retrofitProvider;

  public MicroconceptService_Factory(f.a.a<r> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MicroconceptService get() {
    return provideService(retrofitProvider.get());
  }

  public static MicroconceptService_Factory create(f.a.a<r> retrofitProvider) {
    return new MicroconceptService_Factory(retrofitProvider);
  }

  public static MicroconceptService provideService(r retrofit) {
    // A null from the module method fails here with the given message rather than being handed
    // out.
    return e_2.c(MicroconceptServiceModule.provideService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

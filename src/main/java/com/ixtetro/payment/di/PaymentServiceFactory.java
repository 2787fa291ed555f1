/*
 * Supplies the PaymentApi that PaymentService.createPaymentApi builds from whatever Retrofit
 * instance retrofitProvider returns at each get().
 */
package com.ixtetro.payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ixtetro.data.payment.api.PaymentApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PaymentServiceFactory implements Factory<PaymentApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PaymentServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static PaymentServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new PaymentServiceFactory(retrofitProvider);
  }

  /**
   * Static, so it can run without a factory instance. If createPaymentApi returns null,
   * checkNotNull throws a NullPointerException carrying this message instead of passing the null
   * on.
   */
  public static PaymentApi provideService(Retrofit retrofit) {
    return Preconditions.checkNotNull(PaymentService.createPaymentApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PaymentApi get() {
    return provideService(retrofitProvider.get());
  }
}

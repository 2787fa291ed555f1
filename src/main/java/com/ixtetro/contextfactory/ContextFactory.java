/*
 * Dagger factory that builds a ContextCache from the Context its provider supplies; get()
 * constructs a fresh ContextCache on every call, and create() just wraps the provider.
 */
package com.ixtetro.contextfactory;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextFactory implements Factory<ContextCache> {
  private final Provider<Context> contextProvider;

  public ContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextCache get() {
    return new ContextCache(contextProvider.get());
  }

  public static ContextFactory create(Provider<Context> contextProvider) {
    return new ContextFactory(contextProvider);
  }
}

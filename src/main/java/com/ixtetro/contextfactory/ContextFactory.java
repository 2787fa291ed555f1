package com.ixtetro.contextfactory;

import android.content.Context;

import d.a.c_2;
import f.a.a;

/**
 * Each get() builds a new ContextCache from whatever Context the provider gives at that moment;
 * nothing is cached here.
 */
public final class ContextFactory implements c_2<ContextCache> {
  private final a<Context> contextProvider;

  public ContextFactory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextCache get() {
    return new ContextCache(contextProvider.get());
  }

  public static ContextFactory create(a<Context> contextProvider) {
    return new ContextFactory(contextProvider);
  }
}

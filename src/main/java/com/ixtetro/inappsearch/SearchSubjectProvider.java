package com.ixtetro.inappsearch;

import com.ixtetro.inappsearch.Factory;
import dagger.internal.Preconditions;
import e.b.j0.a;

/**
 * Stateless factory for a string subject, so a single shared instance is enough.
 */
public final class SearchSubjectProvider implements Factory<a<String>> {
  private static final SearchSubjectProvider INSTANCE = new SearchSubjectProvider();

  @Override
  public a<String> get() {
    return provideSearchSubject();
  }

  public static SearchSubjectProvider create() {
    return INSTANCE;
  }

  public static a<String> provideSearchSubject() {
    // Each call asks InAppSearchServices for a subject; a null result throws here.
    return Preconditions.checkNotNull(InAppSearchServices.createStringSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

package com.ixtetro.inappsearch;

import com.ixtetro.inappsearch.Factory;
import dagger.internal.Preconditions;
import e.b.j0.a;

/**
 * Stateless factory for a string subject built by TypeYourDoubtServices rather than
 * InAppSearchServices.
 */
public final class SuggestionSubjectProvider implements Factory<a<String>> {
  private static final SuggestionSubjectProvider INSTANCE = new SuggestionSubjectProvider();

  @Override
  public a<String> get() {
    return provideSuggestionSubject();
  }

  public static SuggestionSubjectProvider create() {
    return INSTANCE;
  }

  public static a<String> provideSuggestionSubject() {
    // A null subject from the services call throws here with the message below.
    return Preconditions.checkNotNull(TypeYourDoubtServices.createStringSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a PublishSubject<String> whose creation is handed to
 * TypeYourDoubtServices.createStringSubject. create() returns the one field-free INSTANCE, and
 * each get() goes through provideSuggestionSubject.
 */
package com.ixtetro.inappsearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.PublishSubject;

public final class SuggestionSubjectProvider implements Factory<PublishSubject<String>> {
  private static final SuggestionSubjectProvider INSTANCE = new SuggestionSubjectProvider();

  @Override
  public PublishSubject<String> get() {
    return provideSuggestionSubject();
  }

  public static SuggestionSubjectProvider create() {
    return INSTANCE;
  }

  /**
   * A null subject fails here with NullPointerException instead of reaching the consumer.
   */
  public static PublishSubject<String> provideSuggestionSubject() {
    return Preconditions.checkNotNull(TypeYourDoubtServices.createStringSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a PublishSubject<String> through one shared factory. create() always returns the same
 * INSTANCE, and each get() calls provideSearchSubject, so reuse of the subject itself is decided
 * by InAppSearchServices or by the scope of the binding.
 */
package com.ixtetro.inappsearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.PublishSubject;

public final class SearchSubjectProvider implements Factory<PublishSubject<String>> {
  /**
   * Has no fields, so one instance can serve every caller.
   */
  private static final SearchSubjectProvider INSTANCE = new SearchSubjectProvider();

  @Override
  public PublishSubject<String> get() {
    return provideSearchSubject();
  }

  public static SearchSubjectProvider create() {
    return INSTANCE;
  }

  public static PublishSubject<String> provideSearchSubject() {
    // Each call asks InAppSearchServices for PublishSubject subject; a null result throws here.
    return Preconditions.checkNotNull(InAppSearchServices.createStringSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

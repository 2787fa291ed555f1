/*
 * Hands out one shared factory through create(), while each get() on it returns a new
 * FeedbackOption built with its no-argument constructor.
 */
package com.ixtetro.feedback.model;

import dagger.internal.Factory;

public final class FeedbackOptionFactory implements Factory<FeedbackOption> {
  private static final FeedbackOptionFactory INSTANCE = new FeedbackOptionFactory();

  @Override
  public FeedbackOption get() {
    return new FeedbackOption();
  }

  public static FeedbackOptionFactory create() {
      return INSTANCE;
  }
}

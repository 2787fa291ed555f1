/*
 * Hands out one shared factory through create(), while each get() returns a new FeedbackState from
 * its no-argument constructor.
 */
package com.ixtetro.feedback.model;

import dagger.internal.Factory;

public final class FeedbackStateFactory implements Factory<FeedbackState> {
  private static final FeedbackStateFactory INSTANCE = new FeedbackStateFactory();

  @Override
  public FeedbackState get() {
    return new FeedbackState();
  }

  public static FeedbackStateFactory create() {
      return INSTANCE;
  }
}

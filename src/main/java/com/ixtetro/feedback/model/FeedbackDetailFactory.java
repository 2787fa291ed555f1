/*
 * Hands out one shared factory through create(), while each get() on it returns a new
 * FeedbackDetail built with its no-argument constructor.
 */
package com.ixtetro.feedback.model;

import dagger.internal.Factory;

public final class FeedbackDetailFactory implements Factory<FeedbackDetail> {
  private static final FeedbackDetailFactory INSTANCE = new FeedbackDetailFactory();

  @Override
  public FeedbackDetail get() {
    return new FeedbackDetail();
  }

  public static FeedbackDetailFactory create() {
      return INSTANCE;
  }
}

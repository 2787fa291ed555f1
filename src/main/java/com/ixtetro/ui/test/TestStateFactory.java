/*
 * Dagger factory that builds a new TestState from the Application and a QuizAnalytics on every
 * get(), resolving both providers only at that point.
 */
package com.ixtetro.ui.test;

import android.app.Application;

import dagger.internal.Factory;

import com.ixtetro.ui.test.quiz.QuizAnalytics;

import javax.inject.Provider;

public final class TestStateFactory implements Factory<TestState> {
  private final Provider<Application> application;

  /**
   * Provides the QuizAnalytics passed as TestState's second constructor argument.
   */
  private final Provider<QuizAnalytics> repositoryFactory;

  public TestStateFactory(Provider<Application> application,
      Provider<QuizAnalytics> repositoryFactory) {
    this.application = application;
    this.repositoryFactory = repositoryFactory;
  }

  @Override
  public TestState get() {
    // The application is resolved first. An exception there stops the analytics provider from
    // being called.
    return new TestState(application.get(), repositoryFactory.get());
  }

  public static TestStateFactory create(Provider<Application> application,
      Provider<QuizAnalytics> repositoryFactory) {
    return new TestStateFactory(application, repositoryFactory);
  }
}

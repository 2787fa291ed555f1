/*
 * Dagger factory for TestInteractor, combining a CompositeDisposable, the AddQuizIdToAttemptedList
 * use case and QuizAnalytics. The providers are kept as given and resolved only in get(), which
 * builds a new interactor each time.
 */
package com.ixtetro.ui.test;

import dagger.internal.Factory;

import com.ixtetro.domain.common.interactor.AddQuizIdToAttemptedList;
import com.ixtetro.ui.test.quiz.QuizAnalytics;

import javax.inject.Provider;

public final class TestInteractorFactory implements Factory<TestInteractor> {
  /**
   * Despite the name, this provides a CompositeDisposable, which get() passes as the interactor's
   * first argument.
   */
  private final Provider<io.reactivex.disposables.CompositeDisposable> rxScheduler;

  private final Provider<AddQuizIdToAttemptedList> addQuizIdUseCase;

  private final Provider<QuizAnalytics> repository;

  public TestInteractorFactory(Provider<io.reactivex.disposables.CompositeDisposable> rxScheduler,
      Provider<AddQuizIdToAttemptedList> addQuizIdUseCase, Provider<QuizAnalytics> repository) {
    this.rxScheduler = rxScheduler;
    this.addQuizIdUseCase = addQuizIdUseCase;
    this.repository = repository;
  }

  @Override
  public TestInteractor get() {
    // The providers resolve left to right. If the disposable provider fails, neither the use case
    // nor the analytics provider is called.
    return new TestInteractor(rxScheduler.get(), addQuizIdUseCase.get(), repository.get());
  }

  public static TestInteractorFactory create(Provider<io.reactivex.disposables.CompositeDisposable> rxScheduler,
      Provider<AddQuizIdToAttemptedList> addQuizIdUseCase, Provider<QuizAnalytics> repository) {
    return new TestInteractorFactory(rxScheduler, addQuizIdUseCase, repository);
  }
}

/*
 * Dagger factory for QuizController. It holds five providers, and on each get() it asks every one
 * of them for a value and passes the five values to a new QuizController in constructor order.
 */
package com.ixtetro.quizlibrary.factory;

import com.ixtetro.domain.quizLibrary.interactor.GetQuizUseCase;
import com.ixtetro.libraryhome.analytics.LibraryAnalytics;
import com.ixtetro.library.data.quiz.QuizMapper;
import com.ixtetro.library.data.quiz.QuizRepository;

import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class QuizControllerFactory implements Factory<QuizController> {
  private final Provider<GetQuizUseCase> getQuizUseCaseProvider;

  private final Provider<QuizRepository> quizRepositoryProvider;

  private final Provider<QuizMapper> quizMapperProvider;

  /**
   * Each get() asks this provider for the CompositeDisposable handed to the controller; whether
   * that is a shared or a new instance depends on how the provider is bound.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<LibraryAnalytics> libraryAnalyticsProvider;

  public QuizControllerFactory(Provider<GetQuizUseCase> getQuizUseCaseProvider,
      Provider<QuizRepository> quizRepositoryProvider, Provider<QuizMapper> quizMapperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider, Provider<LibraryAnalytics> libraryAnalyticsProvider) {
    this.getQuizUseCaseProvider = getQuizUseCaseProvider;
    this.quizRepositoryProvider = quizRepositoryProvider;
    this.quizMapperProvider = quizMapperProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.libraryAnalyticsProvider = libraryAnalyticsProvider;
  }

  @Override
  public QuizController get() {
    // Providers are read only here, not when the factory is built, so each controller gets
    // whatever the five providers yield at that moment. The argument order must match
    // QuizController's constructor.
    return new QuizController(getQuizUseCaseProvider.get(), quizRepositoryProvider.get(), quizMapperProvider.get(), compositeDisposableProvider.get(), libraryAnalyticsProvider.get());
  }

  /**
   * Static entry point that only forwards the five providers to the constructor, so both routes
   * produce the same kind of factory.
   */
  public static QuizControllerFactory create(Provider<GetQuizUseCase> getQuizUseCaseProvider,
      Provider<QuizRepository> quizRepositoryProvider, Provider<QuizMapper> quizMapperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider, Provider<LibraryAnalytics> libraryAnalyticsProvider) {
    return new QuizControllerFactory(getQuizUseCaseProvider, quizRepositoryProvider, quizMapperProvider, compositeDisposableProvider, libraryAnalyticsProvider);
  }
}

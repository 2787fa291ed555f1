package com.ixtetro.quizlibrary.factory;

import com.ixtetro.domain.quizLibrary.interactor.GetQuizUseCase;
import com.ixtetro.libraryhome.analytics.LibraryAnalytics;
import com.ixtetro.library.data.quiz.QuizMapper;
import com.ixtetro.library.data.quiz.QuizRepository;

import d.a.c_2;
import e.b.c0.b_2;
import f.a.a;

/**
 * Every get() pulls each of the five providers once and builds a fresh QuizController from them.
 */
public final class QuizControllerFactory implements c_2<QuizController> {
  private final a<GetQuizUseCase> getQuizUseCaseProvider;

  private final a<QuizRepository> quizRepositoryProvider;

  private final a<QuizMapper> quizMapperProvider;

  private final a<b_2> compositeDisposableProvider;

  private final a<LibraryAnalytics> libraryAnalyticsProvider;

  public QuizControllerFactory(a<GetQuizUseCase> getQuizUseCaseProvider,
      a<QuizRepository> quizRepositoryProvider, a<QuizMapper> quizMapperProvider,
      a<b_2> compositeDisposableProvider, a<LibraryAnalytics> libraryAnalyticsProvider) {
    this.getQuizUseCaseProvider = getQuizUseCaseProvider;
    this.quizRepositoryProvider = quizRepositoryProvider;
    this.quizMapperProvider = quizMapperProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.libraryAnalyticsProvider = libraryAnalyticsProvider;
  }

  @Override
  public QuizController get() {
    // The argument order must match the QuizController constructor's parameter order; two
    // providers of the same type would compile even if swapped.
    return new QuizController(getQuizUseCaseProvider.get(), quizRepositoryProvider.get(), quizMapperProvider.get(), compositeDisposableProvider.get(), libraryAnalyticsProvider.get());
  }

  public static QuizControllerFactory create(a<GetQuizUseCase> getQuizUseCaseProvider,
      a<QuizRepository> quizRepositoryProvider, a<QuizMapper> quizMapperProvider,
      a<b_2> compositeDisposableProvider, a<LibraryAnalytics> libraryAnalyticsProvider) {
    return new QuizControllerFactory(getQuizUseCaseProvider, quizRepositoryProvider, quizMapperProvider, compositeDisposableProvider, libraryAnalyticsProvider);
  }
}

/*
 * Assembles a TypeYourDoubtViewModel from seven injected providers and passes one resolved value
 * per provider to the view model constructor, in field order. The constructor and create() only
 * store the providers. Each get() resolves all seven again and returns a new view model, so
 * whether the use cases, store, subject and disposable container are shared depends only on how
 * those providers are scoped.
 */
package com.ixtetro.search.viewmodel;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.domain.newglobalsearch.interactor.PostMongoEventTydUseCase;
import com.ixtetro.domain.newglobalsearch.interactor.TypeYourDoubtSuggestionsUseCase;
import com.ixtetro.search.store.SuggestionStore;
import com.ixtetro.v1.provider.AnalyticsTracker;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import javax.inject.Provider;

public final class TypeYourDoubtViewModelFactory implements Factory<TypeYourDoubtViewModel> {
  private final Provider<PostMongoEventTydUseCase> mongoEventTydUseCaseProvider;

  /**
   * Yields a SuggestionStore, passed as the second argument.
   */
  private final Provider<SuggestionStore> searchEventProvider;

  /**
   * Yields an AnalyticsTracker, passed as the third argument.
   */
  private final Provider<AnalyticsTracker> searchPrefsProvider;

  private final Provider<TypeYourDoubtSuggestionsUseCase> tydSuggestionsUseCaseProvider;

  /**
   * Unlike SearchViewModelFactory, this factory resolves the subject once, for the fifth argument.
   */
  private final Provider<PublishSubject<String>> subjectProvider;

  /**
   * Yields an AnalyticsPublisher, passed as the sixth argument.
   */
  private final Provider<AnalyticsPublisher> appPreferencesProvider;

  /**
   * Yields the CompositeDisposable, passed last as the seventh argument.
   */
  private final Provider<CompositeDisposable> analyticsTrackerProvider;

  public TypeYourDoubtViewModelFactory(
      Provider<PostMongoEventTydUseCase> mongoEventTydUseCaseProvider,
      Provider<SuggestionStore> searchEventProvider,
      Provider<AnalyticsTracker> searchPrefsProvider,
      Provider<TypeYourDoubtSuggestionsUseCase> tydSuggestionsUseCaseProvider,
      Provider<PublishSubject<String>> subjectProvider,
      Provider<AnalyticsPublisher> appPreferencesProvider,
      Provider<CompositeDisposable> analyticsTrackerProvider) {
    this.mongoEventTydUseCaseProvider = mongoEventTydUseCaseProvider;
    this.searchEventProvider = searchEventProvider;
    this.searchPrefsProvider = searchPrefsProvider;
    this.tydSuggestionsUseCaseProvider = tydSuggestionsUseCaseProvider;
    this.subjectProvider = subjectProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Arguments are evaluated left to right, so a provider that throws stops the later providers
   * from being called and no view model is created.
   */
  @Override
  public TypeYourDoubtViewModel get() {
    return new TypeYourDoubtViewModel(mongoEventTydUseCaseProvider.get(), searchEventProvider.get(), searchPrefsProvider.get(), tydSuggestionsUseCaseProvider.get(), subjectProvider.get(), appPreferencesProvider.get(), analyticsTrackerProvider.get());
  }

  public static TypeYourDoubtViewModelFactory create(
      Provider<PostMongoEventTydUseCase> mongoEventTydUseCaseProvider,
      Provider<SuggestionStore> searchEventProvider,
      Provider<AnalyticsTracker> searchPrefsProvider,
      Provider<TypeYourDoubtSuggestionsUseCase> tydSuggestionsUseCaseProvider,
      Provider<PublishSubject<String>> subjectProvider,
      Provider<AnalyticsPublisher> appPreferencesProvider,
      Provider<CompositeDisposable> analyticsTrackerProvider) {
    return new TypeYourDoubtViewModelFactory(mongoEventTydUseCaseProvider, searchEventProvider, searchPrefsProvider, tydSuggestionsUseCaseProvider, subjectProvider, appPreferencesProvider, analyticsTrackerProvider);
  }
}

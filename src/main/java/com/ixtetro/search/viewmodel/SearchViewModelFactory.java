/*
 * Assembles a SearchViewModel from fifteen injected providers. The constructor and the static
 * create() only store them, and get() resolves each one and passes the results into the view
 * model's seventeen-argument constructor. The single PublishSubject<String> provider is resolved
 * three times, which is why there are more arguments than fields. Nothing is cached here, so each
 * get() builds a new view model, while the scope of each provider decides whether its dependency
 * is shared.
 */
package com.ixtetro.search.viewmodel;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.domain.newglobalsearch.interactor.GetGlobalSearchNewUseCase;
import com.ixtetro.domain.newglobalsearch.interactor.GetGlobalSearchSuggestionsUseCase;
import com.ixtetro.domain.newglobalsearch.interactor.GetTrendingSearchUseCase;
import com.ixtetro.domain.newglobalsearch.interactor.PostMongoEventUseCase;
import com.ixtetro.domain.newglobalsearch.interactor.PostSuggestionClickDataUseCase;
import com.ixtetro.domain.newglobalsearch.interactor.PostUserSearchDataUseCase;
import com.ixtetro.search.store.SearchCache;
import com.ixtetro.search.store.SearchEventTracker;
import com.ixtetro.search.store.SearchHistory;
import com.ixtetro.search.store.TrendingSearchStore;
import com.ixtetro.v1.provider.AnalyticsTracker;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import javax.inject.Provider;

public final class SearchViewModelFactory implements Factory<SearchViewModel> {
  /**
   * Fields keep the constructor's parameter order. get() resolves them in that order, except that
   * the subject provider is read three times in a row.
   */
  private final Provider<GetTrendingSearchUseCase> trendingSearchUseCaseProvider;

  private final Provider<GetGlobalSearchNewUseCase> globalSearchUseCaseProvider;

  private final Provider<GetGlobalSearchSuggestionsUseCase> suggestionsUseCaseProvider;

  private final Provider<PostUserSearchDataUseCase> userSearchDataUseCaseProvider;

  private final Provider<PostMongoEventUseCase> mongoEventUseCaseProvider;

  private final Provider<PostSuggestionClickDataUseCase> suggestionClickUseCaseProvider;

  /**
   * Yields the AppPreferences value passed seventh to SearchViewModel.
   */
  private final Provider<AppPreferences> searchDataSourceProvider;

  /**
   * Yields the SearchHistory passed as the eighth argument.
   */
  private final Provider<SearchHistory> recentSearchProvider;

  /**
   * Provides a TrendingSearchStore. Its value goes ninth, right after the SearchHistory.
   */
  private final Provider<TrendingSearchStore> searchHistoryProvider;

  private final Provider<SearchEventTracker> searchEventProvider;

  private final Provider<SearchCache> searchCacheProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * The only PublishSubject<String> source. get() draws from it three times, for arguments
   * thirteen to fifteen.
   */
  private final Provider<PublishSubject<String>> subjectProvider;

  /**
   * Yields an AnalyticsPublisher, passed sixteenth, after the three subjects.
   */
  private final Provider<AnalyticsPublisher> appPreferencesProvider;

  /**
   * Yields the CompositeDisposable, passed last as the seventeenth argument.
   */
  private final Provider<CompositeDisposable> searchTrackerProvider;

  /**
   * Stores each provider without calling it, so building this factory creates no dependency until
   * get() runs.
   */
  public SearchViewModelFactory(
      Provider<GetTrendingSearchUseCase> trendingSearchUseCaseProvider,
      Provider<GetGlobalSearchNewUseCase> globalSearchUseCaseProvider,
      Provider<GetGlobalSearchSuggestionsUseCase> suggestionsUseCaseProvider,
      Provider<PostUserSearchDataUseCase> userSearchDataUseCaseProvider,
      Provider<PostMongoEventUseCase> mongoEventUseCaseProvider,
      Provider<PostSuggestionClickDataUseCase> suggestionClickUseCaseProvider,
      Provider<AppPreferences> searchDataSourceProvider,
      Provider<SearchHistory> recentSearchProvider,
      Provider<TrendingSearchStore> searchHistoryProvider,
      Provider<SearchEventTracker> searchEventProvider,
      Provider<SearchCache> searchCacheProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PublishSubject<String>> subjectProvider,
      Provider<AnalyticsPublisher> appPreferencesProvider,
      Provider<CompositeDisposable> searchTrackerProvider) {
    this.trendingSearchUseCaseProvider = trendingSearchUseCaseProvider;
    this.globalSearchUseCaseProvider = globalSearchUseCaseProvider;
    this.suggestionsUseCaseProvider = suggestionsUseCaseProvider;
    this.userSearchDataUseCaseProvider = userSearchDataUseCaseProvider;
    this.mongoEventUseCaseProvider = mongoEventUseCaseProvider;
    this.suggestionClickUseCaseProvider = suggestionClickUseCaseProvider;
    this.searchDataSourceProvider = searchDataSourceProvider;
    this.recentSearchProvider = recentSearchProvider;
    this.searchHistoryProvider = searchHistoryProvider;
    this.searchEventProvider = searchEventProvider;
    this.searchCacheProvider = searchCacheProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.subjectProvider = subjectProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.searchTrackerProvider = searchTrackerProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are called in field order, and a
   * provider that throws stops construction before the later ones run. If the subject provider is
   * scoped, all three subject arguments are the same object; if it is unscoped, each of the three
   * calls may return a different subject.
   */
  @Override
  public SearchViewModel get() {
    // one subject provider fills all three subject parameters
    return new SearchViewModel(trendingSearchUseCaseProvider.get(), globalSearchUseCaseProvider.get(), suggestionsUseCaseProvider.get(), userSearchDataUseCaseProvider.get(), mongoEventUseCaseProvider.get(), suggestionClickUseCaseProvider.get(), searchDataSourceProvider.get(), recentSearchProvider.get(), searchHistoryProvider.get(), searchEventProvider.get(), searchCacheProvider.get(), analyticsTrackerProvider.get(), subjectProvider.get(), subjectProvider.get(), subjectProvider.get(), appPreferencesProvider.get(), searchTrackerProvider.get());
  }

  /**
   * Takes the same fifteen providers in the same order as the constructor. Because every provider
   * type differs, a call with two of them swapped fails to compile rather than miswiring the
   * graph.
   */
  public static SearchViewModelFactory create(
      Provider<GetTrendingSearchUseCase> trendingSearchUseCaseProvider,
      Provider<GetGlobalSearchNewUseCase> globalSearchUseCaseProvider,
      Provider<GetGlobalSearchSuggestionsUseCase> suggestionsUseCaseProvider,
      Provider<PostUserSearchDataUseCase> userSearchDataUseCaseProvider,
      Provider<PostMongoEventUseCase> mongoEventUseCaseProvider,
      Provider<PostSuggestionClickDataUseCase> suggestionClickUseCaseProvider,
      Provider<AppPreferences> searchDataSourceProvider,
      Provider<SearchHistory> recentSearchProvider,
      Provider<TrendingSearchStore> searchHistoryProvider,
      Provider<SearchEventTracker> searchEventProvider,
      Provider<SearchCache> searchCacheProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PublishSubject<String>> subjectProvider,
      Provider<AnalyticsPublisher> appPreferencesProvider,
      Provider<CompositeDisposable> searchTrackerProvider) {
    return new SearchViewModelFactory(trendingSearchUseCaseProvider, globalSearchUseCaseProvider, suggestionsUseCaseProvider, userSearchDataUseCaseProvider, mongoEventUseCaseProvider, suggestionClickUseCaseProvider, searchDataSourceProvider, recentSearchProvider, searchHistoryProvider, searchEventProvider, searchCacheProvider, analyticsTrackerProvider, subjectProvider, appPreferencesProvider, searchTrackerProvider);
  }
}

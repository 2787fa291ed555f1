/*
 * Supplies MicroconceptPresenter instances for Dagger from providers of GetMicroConcepts, a
 * MicroconceptState and a CompositeDisposable. The constructor and create only store the
 * providers, and nothing is resolved until get(). That call pulls one value from each provider and
 * builds a new presenter.
 */
package com.ixtetro.ui.course.microconcept;

import com.ixtetro.domain.microconcept.GetMicroConcepts;
import com.ixtetro.ui.course.microconcept.state.MicroconceptState;

public final class MicroconceptPresenter_Factory implements dagger.internal.Factory<MicroconceptPresenter> {
  private final javax.inject.Provider<GetMicroConcepts> getMicroConceptsProvider;

  private final javax.inject.Provider<MicroconceptState> stateProvider;

  private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  public MicroconceptPresenter_Factory(
      javax.inject.Provider<GetMicroConcepts> getMicroConceptsProvider,
      javax.inject.Provider<MicroconceptState> stateProvider,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    this.getMicroConceptsProvider = getMicroConceptsProvider;
    this.stateProvider = stateProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MicroconceptPresenter get() {
    // The arguments follow the presenter constructor's order: use case, state, then disposable
    // container. Whether the state and the disposables are shared between presenters depends on
    // what their providers return.
    return new MicroconceptPresenter(
        getMicroConceptsProvider.get(), stateProvider.get(), compositeDisposableProvider.get());
  }

  public static MicroconceptPresenter_Factory create(
      javax.inject.Provider<GetMicroConcepts> getMicroConceptsProvider,
      javax.inject.Provider<MicroconceptState> stateProvider,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new MicroconceptPresenter_Factory(
        getMicroConceptsProvider, stateProvider, compositeDisposableProvider);
  }
}

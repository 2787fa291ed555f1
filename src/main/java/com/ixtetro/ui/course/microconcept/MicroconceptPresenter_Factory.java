package com.ixtetro.ui.course.microconcept;

import com.ixtetro.domain.microconcept.GetMicroConcepts;
import com.ixtetro.ui.course.microconcept.state.MicroconceptState;

/**
 * Builds a new MicroconceptPresenter per get call; each dependency is fetched from its provider at
 * that moment.
 */
public final class MicroconceptPresenter_Factory implements d.a.c_2<MicroconceptPresenter> {
  private final f.a.a<GetMicroConcepts> getMicroConceptsProvider;

  private final f.a.a<MicroconceptState> stateProvider;

  private final f.a.a<e.b.c0.b_2> compositeDisposableProvider;

  public MicroconceptPresenter_Factory(
      f.a.a<GetMicroConcepts> getMicroConceptsProvider,
      f.a.a<MicroconceptState> stateProvider,
      f.a.a<e.b.c0.b_2> compositeDisposableProvider) {
    this.getMicroConceptsProvider = getMicroConceptsProvider;
    this.stateProvider = stateProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MicroconceptPresenter get() {
    // Argument order follows the constructor: use case, state, then composite disposable.
    return new MicroconceptPresenter(
        getMicroConceptsProvider.get(), stateProvider.get(), compositeDisposableProvider.get());
  }

  public static MicroconceptPresenter_Factory create(
      f.a.a<GetMicroConcepts> getMicroConceptsProvider,
      f.a.a<MicroconceptState> stateProvider,
      f.a.a<e.b.c0.b_2> compositeDisposableProvider) {
    return new MicroconceptPresenter_Factory(
        getMicroConceptsProvider, stateProvider, compositeDisposableProvider);
  }
}

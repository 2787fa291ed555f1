/*
 * Supplies MockTestSyllabusViewModel instances, each wired with a CompositeDisposable, a
 * GetMockDataUseCase and a MockTestDetailsMapper resolved from held providers. The constructor and
 * create store the providers only, and nothing is resolved until get runs.
 */
package com.ixtetro.ui.mockTest;

import com.ixtetro.domain.liveclasseslibrary.interactor.GetMockDataUseCase;
import com.ixtetro.presentation.mocktest.viewmodel.MockTestSyllabusViewModel;
import com.ixtetro.libraryhome.liveclasses.mapper.MockTestDetailsMapper;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MockTestViewModelFactory implements Factory<MockTestSyllabusViewModel> {
  /**
   * Provider of the RxJava disposable container handed to the view model; it is asked for a value
   * once per get call.
   */
  private final Provider<CompositeDisposable> compositeDisposable;

  private final Provider<GetMockDataUseCase> getMockDataUseCase;

  private final Provider<MockTestDetailsMapper> mockTestDetailsMapper;

  public MockTestViewModelFactory(Provider<CompositeDisposable> compositeDisposable,
      Provider<GetMockDataUseCase> getMockDataUseCase,
      Provider<MockTestDetailsMapper> mockTestDetailsMapper) {
    this.compositeDisposable = compositeDisposable;
    this.getMockDataUseCase = getMockDataUseCase;
    this.mockTestDetailsMapper = mockTestDetailsMapper;
  }

  @Override
  public MockTestSyllabusViewModel get() {
    // Arguments follow the order the view-model constructor expects: disposables, then use case,
    // then mapper. They are evaluated left to right, and each call returns a new view model.
    return new MockTestSyllabusViewModel(compositeDisposable.get(), getMockDataUseCase.get(), mockTestDetailsMapper.get());
  }

  public static MockTestViewModelFactory create(
      Provider<CompositeDisposable> compositeDisposable,
      Provider<GetMockDataUseCase> getMockDataUseCase,
      Provider<MockTestDetailsMapper> mockTestDetailsMapper) {
    return new MockTestViewModelFactory(compositeDisposable, getMockDataUseCase, mockTestDetailsMapper);
  }
}

/*
 * Creates MockTestViewModel objects, each built from one MockTestRepository taken from the held
 * provider at the moment get is called.
 */
package com.ixtetro.ui.mockTest;

import com.ixtetro.data.repository.MockTestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MockTestUseCaseFactory implements Factory<MockTestViewModel> {
  private final Provider<MockTestRepository> mockTestRepository;

  public MockTestUseCaseFactory(Provider<MockTestRepository> mockTestRepository) {
    this.mockTestRepository = mockTestRepository;
  }

  @Override
  public MockTestViewModel get() {
    // A new view model is constructed on every call; this factory caches nothing.
    return new MockTestViewModel(mockTestRepository.get());
  }

  public static MockTestUseCaseFactory create(Provider<MockTestRepository> mockTestRepository) {
    return new MockTestUseCaseFactory(mockTestRepository);
  }
}

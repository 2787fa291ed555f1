/*
 * Supplies CameraGuidePresenter instances for Dagger. It keeps providers for the camera-guide
 * repository and the network repository, and each get() fetches one value from each and builds a
 * new presenter with them in that order.
 */
package com.ixtetro.ui.cameraGuide;

import com.ixtetro.data.repository.NetworkRepository;
import com.ixtetro.ui.cameraGuide.repository.CameraGuideRepository;

public final class CameraGuidePresenter_Factory implements dagger.internal.Factory<CameraGuidePresenter> {
  private final javax.inject.Provider<CameraGuideRepository> repositoryProvider;

  private final javax.inject.Provider<NetworkRepository> networkRepositoryProvider;

  public CameraGuidePresenter_Factory(
      javax.inject.Provider<CameraGuideRepository> repositoryProvider,
      javax.inject.Provider<NetworkRepository> networkRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public CameraGuidePresenter get() {
    // The providers are queried here rather than in the constructor, so the repositories are only
    // obtained when a presenter is requested.
    return new CameraGuidePresenter(repositoryProvider.get(), networkRepositoryProvider.get());
  }

  public static CameraGuidePresenter_Factory create(
      javax.inject.Provider<CameraGuideRepository> repositoryProvider,
      javax.inject.Provider<NetworkRepository> networkRepositoryProvider) {
    return new CameraGuidePresenter_Factory(repositoryProvider, networkRepositoryProvider);
  }
}

package com.ixtetro.ui.cameraGuide;

import com.ixtetro.data.repository.NetworkRepository;
import com.ixtetro.ui.cameraGuide.repository.CameraGuideRepository;

/**
 * Builds a new CameraGuidePresenter on every get call, reading both providers each time.
 */
public final class CameraGuidePresenter_Factory implements d.a.c_2<CameraGuidePresenter> {
  private final f.a.a<CameraGuideRepository> repositoryProvider;

  private final f.a.a<NetworkRepository> networkRepositoryProvider;

  public CameraGuidePresenter_Factory(
      f.a.a<CameraGuideRepository> repositoryProvider,
      f.a.a<NetworkRepository> networkRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public CameraGuidePresenter get() {
    // Argument order must match the presenter constructor: repository first, then network
    // repository.
    return new CameraGuidePresenter(repositoryProvider.get(), networkRepositoryProvider.get());
  }

  public static CameraGuidePresenter_Factory create(
      f.a.a<CameraGuideRepository> repositoryProvider,
      f.a.a<NetworkRepository> networkRepositoryProvider) {
    return new CameraGuidePresenter_Factory(repositoryProvider, networkRepositoryProvider);
  }
}

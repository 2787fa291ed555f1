/*
 * Supplies GetBranchDeepLink instances, constructing each with the FileUploadRepository that the
 * stored provider returns.
 */
package com.ixtetro.domain.whatsappsharing.interactor;

import com.ixtetro.domain.upload.repository.FileUploadRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetBranchDeepLinkFactory implements Factory<GetBranchDeepLink> {
  private final Provider<FileUploadRepository> repositoryProvider;

  public GetBranchDeepLinkFactory(Provider<FileUploadRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetBranchDeepLinkFactory create(Provider<FileUploadRepository> repositoryProvider) {
    return new GetBranchDeepLinkFactory(repositoryProvider);
  }

  @Override
  public GetBranchDeepLink get() {
    // The repository is fetched on each call and never cached, so every interactor is created
    // independently of earlier ones.
    return new GetBranchDeepLink(repositoryProvider.get());
  }
}

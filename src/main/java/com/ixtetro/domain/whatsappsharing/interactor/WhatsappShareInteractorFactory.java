/*
 * Produces WhatsappShareInteractor instances, each wired to a FileUploadRepository obtained from
 * the injected provider.
 */
package com.ixtetro.domain.whatsappsharing.interactor;

import com.ixtetro.domain.upload.repository.FileUploadRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WhatsappShareInteractorFactory implements Factory<WhatsappShareInteractor> {
  private final Provider<FileUploadRepository> repositoryProvider;

  public WhatsappShareInteractorFactory(Provider<FileUploadRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static WhatsappShareInteractorFactory create(Provider<FileUploadRepository> repositoryProvider) {
    return new WhatsappShareInteractorFactory(repositoryProvider);
  }

  @Override
  public WhatsappShareInteractor get() {
    // A new interactor and a new provider lookup on each call; results share no state beyond what
    // the provider itself returns.
    return new WhatsappShareInteractor(repositoryProvider.get());
  }
}

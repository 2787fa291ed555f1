/*
 * Produces SaveVideoInteractor objects, each wired to the VideoRepository the injected provider
 * hands back.
 */
package com.ixtetro.domain.videoPage.interactor;

import com.ixtetro.domain.videopage.repository.VideoRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaveVideoInteractorFactory implements Factory<SaveVideoInteractor> {
  /**
   * Stored unchanged from the constructor and only dereferenced inside get(), so a null here fails
   * late with a NullPointerException.
   */
  private final Provider<VideoRepository> repositoryProvider;

  public SaveVideoInteractorFactory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static SaveVideoInteractorFactory create(Provider<VideoRepository> repositoryProvider) {
    return new SaveVideoInteractorFactory(repositoryProvider);
  }

  @Override
  public SaveVideoInteractor get() {
    return new SaveVideoInteractor(repositoryProvider.get());
  }
}

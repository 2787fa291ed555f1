/*
 * Dagger factory that builds a new ProfileUseCase on every get() from the SessionRepository its
 * provider returns at call time; create() is a static equivalent of the constructor.
 */
package com.ixtetro.domain.factory2;

import com.ixtetro.domain.session.repository.SessionRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProfileFactory implements Factory<ProfileUseCase> {
  private final Provider<SessionRepository> sessionRepository;

  public ProfileFactory(Provider<SessionRepository> sessionRepository) {
    this.sessionRepository = sessionRepository;
  }

  @Override
  public ProfileUseCase get() {
    return new ProfileUseCase(sessionRepository.get());
  }

  public static ProfileFactory create(Provider<SessionRepository> sessionRepository) {
    return new ProfileFactory(sessionRepository);
  }
}

/*
 * Dagger factory that builds a new ItemUseCase on every get(), passing it whatever
 * SessionRepository the stored provider returns at that moment; create() is a static shorthand for
 * the constructor.
 */
package com.ixtetro.domain.factory2;

import com.ixtetro.domain.session.repository.SessionRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ItemFactory implements Factory<ItemUseCase> {
  private final Provider<SessionRepository> sessionRepository;

  public ItemFactory(Provider<SessionRepository> sessionRepository) {
    this.sessionRepository = sessionRepository;
  }

  @Override
  public ItemUseCase get() {
    return new ItemUseCase(sessionRepository.get());
  }

  public static ItemFactory create(Provider<SessionRepository> sessionRepository) {
    return new ItemFactory(sessionRepository);
  }
}

/*
 * Stateless singleton factory for UserProfileDataMapper; each get() returns a new mapper, while
 * getInstance always hands back the same factory.
 */
package com.ixtetro.gamification.updateprofile.mapper;

import com.ixtetro.updateprofile.mapper.UserProfileDataMapper;
import dagger.internal.Factory;

public final class NoArgFactory implements Factory<UserProfileDataMapper> {
  private static final NoArgFactory INSTANCE = new NoArgFactory();

  public static NoArgFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public UserProfileDataMapper get() {
    return new UserProfileDataMapper();
  }
}

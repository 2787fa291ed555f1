/*
 * Supplies SettingDetailMapper instances from a stateless singleton factory; each get() builds a
 * fresh mapper, so callers never share one through this factory.
 */
package com.ixtetro.gamification.settings.settingdetail.mapper;

import com.ixtetro.gamification.settingdetail.mapper.SettingDetailMapper;
import dagger.internal.Factory;

public final class NoArgFactory implements Factory<SettingDetailMapper> {
  private static final NoArgFactory INSTANCE = new NoArgFactory();

  public static NoArgFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public SettingDetailMapper get() {
    return new SettingDetailMapper();
  }
}

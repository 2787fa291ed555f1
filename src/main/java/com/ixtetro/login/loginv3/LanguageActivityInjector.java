/*
 * Stores a NetworkUtil into a LanguageActivity's utils field, replacing any prior value.
 */
package com.ixtetro.login.loginv3;

import com.ixtetro.utils.NetworkUtil;

public final class LanguageActivityInjector {
  public static void setUtils(LanguageActivity instance, NetworkUtil utils) {
    instance.utils = utils;
  }
}

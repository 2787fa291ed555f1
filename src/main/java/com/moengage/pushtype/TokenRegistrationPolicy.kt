package com.moengage.pushtype

import com.moengage.core.MoEUtils
import com.moengage.core.RemoteConfig
import com.moengage.core.SdkConfig

/**
 * Token registration policy for Mi Push Token.
 *
 * The responsibility of this class to handle all Mi Push Token specific logic.
 *
 * @see [TokenHandler]
 */
internal class TokenRegistrationPolicy {

  /**
   * Checks whether push registration is allowed.
   *
   * Will return `false` when mi ui version is not available, Mi Push is disabled in the remote
   * configuration or the Mi Push app credentials are missing.
   *
   * @param [miUiVersion] version details for mi push token service.
   * @param [sdkConfig] SDK configuration instance.
   * @param [remoteConfig] remote configuration.
   */
  fun isPushRegistrationAllowed(
    miUiVersion: String?, sdkConfig: SdkConfig, remoteConfig: RemoteConfig
  ): Boolean {
    // Any one of these blocks registration: a null or empty MIUI version, Mi Push disabled
    // remotely, or an empty appId or appKey. For example, a null version returns false even with
    // valid credentials.
    return if (
      MoEUtils.isEmptyString(miUiVersion)
      || !remoteConfig.isMiPushEnabled
      || MoEUtils.isEmptyString(sdkConfig.pushConfig.miPushConfig.appId)
      || MoEUtils.isEmptyString(sdkConfig.pushConfig.miPushConfig.appKey)
    ) {
      false
    } else true
  }

  /**
   * Checks whether token needs to be updated on the server.
   *
   * @param [savedToken] previously saved token.
   * @param [currentToken] currently registered token.
   */
  fun isTokenUpdateRequired(savedToken: String, currentToken: String): Boolean {
    // An empty saved token means nothing has been sent yet, so an update is needed. Otherwise an
    // update is needed only when the token changed.
    if (MoEUtils.isEmptyString(savedToken)) {
      return true
    } else if (savedToken == currentToken) {
      return false
    }
    return true
  }
}

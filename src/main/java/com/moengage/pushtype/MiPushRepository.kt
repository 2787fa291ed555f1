package com.moengage.pushtype

import android.content.Context
import com.moengage.core.ConfigurationProvider

/**
 * Push repository for Mi Push Token.
 *
 * The responsibility of this class to handle all Mi Push Token specific data operations.
 *
 * @see [TokenHandler]
 */
class MiPushRepository(private val context: Context) {

  /**
   * Token saved on the server.
   */
  fun getSavedToken(): String = ConfigurationProvider.getInstance(context).getString("mi_push_token", "")

  /**
   * Checks whether push is disabled for the app.
   */
  fun isPushDisabled(): Boolean = ConfigurationProvider.getInstance(context).isPushDisabled()


  /**
   * Saves token locally.
   *
   * @param [pushToken] token which needs to be saved.
   */
  fun saveToken(pushToken: String) {
    // This is the same key getSavedToken reads. An empty saved value makes the policy treat the
    // next token as new.
    ConfigurationProvider.getInstance(context).putString("mi_push_token", pushToken)
  }


  /**
   * Saves name of the push service registering push token.
   *
   * @param [serviceName] name of the service for which push token is being registered.
   */
  fun saveServiceName(serviceName: String) {
    // Stored under push_service. TokenHandler writes MI_PUSH here right after each token save.
    ConfigurationProvider.getInstance(context).putString("push_service", serviceName)
  }

}

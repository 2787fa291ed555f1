package com.moengage.pushtype

import android.content.Context

/**
 * Provides instance of [MiPushRepository] ensuring that a single instance throughout the
 * application.
 *
 * @see [MiPushRepository]
 */
object MiPushRepositoryProvider {

  private val lock = Any()
  private var repository: MiPushRepository? = null

  /**
   * Provides instance of [MiPushRepository].
   *
   * @param [context] application context.
   *
   * @return instance of [MiPushRepository].
   */
  fun getRepository(context: Context): MiPushRepository {
    // Double-checked, so only the first caller builds the repository and later callers skip the
    // lock. The context from that first call is the one kept.
    if (repository == null) synchronized(lock) { if (repository == null) repository = MiPushRepository(context) }

    return repository as MiPushRepository
  }
}

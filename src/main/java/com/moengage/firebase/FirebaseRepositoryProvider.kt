/*
 * Lazily builds one shared FirebaseRepository backed by a ConfigTokenRepository, with
 * double-checked locking so concurrent first calls create only one; only the first caller's
 * context is used.
 */
package com.moengage.firebase

import android.content.Context
import com.moengage.firebase.token.ConfigTokenRepository
import com.moengage.firebase.repository.FirebaseRepository

object FirebaseRepositoryProvider {

    private var sInstance: FirebaseRepository? = null
    private val lock: Any = Any()

    fun getRepository(context: Context): FirebaseRepository {
        return sInstance ?: synchronized(lock) {
            sInstance ?: FirebaseRepository(ConfigTokenRepository(context)).also { sInstance = it }
        }
    }
}

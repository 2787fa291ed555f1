/*
 * Grants one acquisition; only the first tryAcquire call returns true.
 */
package com.ixtetro.utils

class CountLimiter {

    private var count: Int = 0
    private val limit: Int = 1

    fun tryAcquire(): Boolean {
        val acquired = count < limit
        count += 1
        return acquired
    }
}

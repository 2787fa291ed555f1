/*
 * Callbacks for three kinds of failure: unauthorized, generic and API errors.
 */
package com.ixtetro.errorhandling

interface ErrorHandler {
    fun onUnauthorized()
    fun onGenericError()
    fun onApiError(e: Throwable)
}

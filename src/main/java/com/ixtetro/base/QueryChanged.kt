/*
 * An action carrying the changed query text, which may be null.
 */
package com.ixtetro.base

class QueryChanged(val query: String?) : BaseAction()

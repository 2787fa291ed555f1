package com.ixtetro.base

/**
 * includeHistory defaults to false, so callers that leave it out get no history.
 */
class SearchRequested(val type: String, val searchedData: String, val count: Int, val includeHistory: Boolean = false) : BaseAction()

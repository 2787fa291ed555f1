/*
 * Pairs an optional url with a required count value.
 */
package com.ixtetro.domain.homefeed.entites.model

data class WebViewData(val url: String?, val count: Int)

/*
 * BaseAction whose only data is one URL string, set at construction.
 */
package com.ixtetro.base

class UrlOpened(val url: String) : BaseAction()

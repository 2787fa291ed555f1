/*
 * An action holding two nullable strings, exposed as plain Java fields.
 */
package com.ixtetro.base

class UrlPair(@JvmField val first: String?, @JvmField val second: String?) : BaseAction()

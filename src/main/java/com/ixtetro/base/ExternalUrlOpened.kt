/*
 * An action with an external URL, exposed as a plain Java field.
 */
package com.ixtetro.base

class ExternalUrlOpened(@JvmField val externalUrl: String) : BaseAction()

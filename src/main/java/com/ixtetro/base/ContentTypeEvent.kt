/*
 * BaseAction pairing a string id with a string type, both read-only.
 */
package com.ixtetro.base

class ContentTypeEvent(val id: String, val type: String) : BaseAction()

/*
 * BaseAction pairing a string id with a string type, the same shape as ContentTypeEvent.
 */
package com.ixtetro.base

class TypedIdEvent(val id: String, val type: String) : BaseAction()

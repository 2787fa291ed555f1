/*
 * BaseAction carrying one non-null string id and nothing else.
 */
package com.ixtetro.base

class ItemIdEvent(val id: String) : BaseAction()

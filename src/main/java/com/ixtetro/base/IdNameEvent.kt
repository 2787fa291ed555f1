/*
 * BaseAction pairing an optional Long id with an optional name, so either may be null.
 */
package com.ixtetro.base

class IdNameEvent(val id: Long?, val name: String?) : BaseAction()

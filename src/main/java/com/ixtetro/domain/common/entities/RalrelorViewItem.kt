package com.ixtetro.domain.common.entities

/**
 * An item of the library lists as the domain layer delivers it, before the mapper turns it into a
 * view item.
 */
interface RalrelorViewItem

package com.ixtetro.domain.common.entities

/**
 * An item of a list as the domain layer delivers it, before the mapper turns it into a view item.
 */
interface RecyclerDomainItem

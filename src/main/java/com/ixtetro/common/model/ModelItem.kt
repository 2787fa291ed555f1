package com.ixtetro.common.model

/**
 * An item of a server answer that a screen shows, told apart by its type.
 */
interface ModelItem

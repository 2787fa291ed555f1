package com.ixtetro.base

/**
 * The adapters' name for [ActionViewHolder]: a view holder that binds one item and forwards its
 * UI actions to a handler.
 */
typealias BaseViewHolder<T> = ActionViewHolder<T>

/*
 * BaseAction holding a required variant id and an optional name.
 */
package com.ixtetro.base

class VariantEvent(val variantId: String,
                   val name: String?) : BaseAction()

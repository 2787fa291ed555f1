/*
 * Action carrying a single variant id string and no other data.
 */
package com.ixtetro.base

class VariantSelected(val variantId: String) : BaseAction()

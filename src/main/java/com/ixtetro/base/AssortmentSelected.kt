/*
 * BaseAction whose only data is an assortment id, set once at construction.
 */
package com.ixtetro.base

class AssortmentSelected(val assortmentId: String) : BaseAction()

/*
 * BaseAction pairing an assortment id with a category id, both fixed at construction.
 */
package com.ixtetro.base

class AssortmentCategorySelected(val assortmentId: String, val categoryId: String) : BaseAction()

/*
 * BaseAction holding the list of filter strings passed in at construction.
 */
package com.ixtetro.base

class FiltersApplied(val filtersList: List<String>) : BaseAction()

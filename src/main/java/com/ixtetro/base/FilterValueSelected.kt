/*
 * BaseAction carrying one filter value as a plain, non-null string.
 */
package com.ixtetro.base

class FilterValueSelected(val filterValue: String) : BaseAction()

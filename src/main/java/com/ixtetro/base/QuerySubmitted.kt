/*
 * BaseAction carrying one non-null query string, fixed at construction.
 */
package com.ixtetro.base

class QuerySubmitted(val query: String) : BaseAction()

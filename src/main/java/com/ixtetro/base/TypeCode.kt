/*
 * Action pairing a type string with a code string, both non-null.
 */
package com.ixtetro.base

class TypeCode(val type: String, val code: String) : BaseAction()

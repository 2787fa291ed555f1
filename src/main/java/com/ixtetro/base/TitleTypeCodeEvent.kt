/*
 * BaseAction carrying three non-null strings: a title, a type and a code.
 */
package com.ixtetro.base

class TitleTypeCodeEvent(val title: String, val type: String, val code: String) : BaseAction()

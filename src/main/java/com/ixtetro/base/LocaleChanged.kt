/*
 * BaseAction carrying a locale string and a language string, both non-null.
 */
package com.ixtetro.base

class LocaleChanged(
        val locale: String,
        val language: String) : BaseAction()

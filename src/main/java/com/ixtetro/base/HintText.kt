/*
 * Action carrying a single non-null hint text string and nothing else.
 */
package com.ixtetro.base

class HintText(val text: String) : BaseAction()

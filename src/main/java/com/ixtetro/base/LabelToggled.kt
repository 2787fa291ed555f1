/*
 * BaseAction pairing a label that may be null with a non-null enabled flag.
 */
package com.ixtetro.base

class LabelToggled(val label: String?, val enabled: Boolean) : BaseAction()

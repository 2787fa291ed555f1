/*
 * An action with a section title, its new enabled flag, and a count.
 */
package com.ixtetro.base

class SectionToggled(val title: String, val enabled: Boolean, val count: Int) : BaseAction()

/*
 * BaseAction for a group id with animation and enabled flags, a count, and optional start, end and
 * step values.
 */
package com.ixtetro.base

class GroupEvent(val groupId: String,
                 val animated: Boolean,
                 val count: Int,
                 val start: Int?,
                 val end: Int?,
                 val step: Int?,
                 val enabled: Boolean) : BaseAction()

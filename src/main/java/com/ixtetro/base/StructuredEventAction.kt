/*
 * Action wrapping one StructuredEvent so it can be passed along as a BaseAction.
 */
package com.ixtetro.base

import com.ixtetro.analytics.model.StructuredEvent

class StructuredEventAction(val event: StructuredEvent) : BaseAction()

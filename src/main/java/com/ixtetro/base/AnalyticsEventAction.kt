/*
 * Action wrapping one AnalyticsEvent so it can be passed along as a BaseAction.
 */
package com.ixtetro.base

import com.ixtetro.analytics.model.AnalyticsEvent

class AnalyticsEventAction(val event: AnalyticsEvent) : BaseAction()

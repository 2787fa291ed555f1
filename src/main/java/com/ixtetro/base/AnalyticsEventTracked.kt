/*
 * Carries an analytics event name with a mutable parameter map, as an action.
 */
package com.ixtetro.base

import java.util.HashMap

class AnalyticsEventTracked(
    val eventName: String,
    val eventParams: HashMap<String, Any>
) : BaseAction()

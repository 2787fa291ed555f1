/*
 * Event carrying a nullable params map; widgetType is private, so subscribers read only params.
 */
package com.ixtetro.EventBus

class WidgetEventParams constructor(val params: HashMap<String, Any>?, private val widgetType: String = "")

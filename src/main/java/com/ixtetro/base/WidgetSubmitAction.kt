/*
 * BaseAction subclass carrying widget id, widget name and submit endpoint.
 */
package com.ixtetro.base

class WidgetSubmitAction(val id: String,
                         val widgetName: String,
                         val submitUrlEndpoint: String) : BaseAction()

/*
 * An action naming a widget and the endpoint its submission goes to.
 */
package com.ixtetro.base

class WidgetSubmitted(
    val submitUrlEndpoint: String,
    val widgetName: String
) : BaseAction()

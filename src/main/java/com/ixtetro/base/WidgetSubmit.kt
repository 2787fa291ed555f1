/*
 * Action bundling a subject id and name with a widget name and a submit endpoint.
 */
package com.ixtetro.base

class WidgetSubmit(
    val subjectId: Int,
    val submitUrlEndpoint: String,
    val widgetName: String,
    val subjectName: String
) : BaseAction()

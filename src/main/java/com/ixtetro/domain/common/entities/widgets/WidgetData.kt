package com.ixtetro.domain.common.entities.widgets

/**
 * Base of every widget's payload (the "data" object of a widget in a widget list answer).
 */
open class WidgetData

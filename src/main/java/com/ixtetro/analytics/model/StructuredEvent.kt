package com.ixtetro.analytics.model

/**
 * A structured (category / action / label / property / value) analytics event, the form that the
 * structured-event sink records. Callers use several names for the same parts: the category is also
 * called `component`, the action `event` or `eventName`, the label `pageName` or `widgetClicked`, the
 * property `position` or `widgetType`, and the extra parameters `eventParams`, `params`, `attributes`,
 * `data` or `extra`.
 */
class StructuredEvent(
    category: String? = null,
    action: String? = null,
    label: String? = null,
    property: String? = null,
    value: Double? = null,
    eventParams: Map<String, Any?>? = null,
    eventName: String? = null,
    event: String? = null,
    params: Map<String, Any?>? = null,
    attributes: Map<String, Any?>? = null,
    data: Map<String, Any?>? = null,
    component: String? = null,
    pageName: String? = null,
    position: String? = null,
    score: Number? = null,
    extra: Map<String, Any?>? = null,
    widgetClicked: String? = null,
    widgetType: String? = null
) {
    val category: String = category ?: component ?: ""
    val action: String = action ?: event ?: eventName ?: ""
    val label: String? = label ?: pageName ?: widgetClicked
    val property: String? = property ?: position ?: widgetType
    val value: Double? = value ?: score?.toDouble()
    val eventParams: Map<String, Any?> =
        listOfNotNull(eventParams, params, attributes, data, extra).fold(HashMap()) { all, part -> all.apply { putAll(part) } }

    override fun toString() = "StructuredEvent($category, $action, $label, $property, $value, $eventParams)"
}

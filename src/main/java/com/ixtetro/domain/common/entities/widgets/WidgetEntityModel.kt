package com.ixtetro.domain.common.entities.widgets

import com.google.gson.annotations.SerializedName

/**
 * One server-driven widget: its type tag (which picks the model class and the view), its payload,
 * its tap action, the margins it is laid out with, and the extra parameters that the screen adds
 * for analytics and for its children.
 */
open class WidgetEntityModel<D : WidgetData, A : WidgetAction>() {

    @SerializedName("type")
    var type: String = ""

    /** Null when the server sent the widget without its data (WidgetResponseTypeAdapter skips such widgets). */
    @SerializedName("data")
    private var payload: D? = null

    var data: D
        get() = payload.asStoredType()
        set(value) {
            payload = value
        }

    /** An unchecked cast without Kotlin's null check, so a missing payload reads as null. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Any?.asStoredType(): T = this as T

    @SerializedName("action")
    var action: A? = null

    @SerializedName("layout_config")
    var layoutConfig: WidgetLayoutConfig? = null

    @SerializedName("extra_params")
    var extraParams: HashMap<String, Any>? = null

    /** The type tag and the payload under the names that the chat's message builders set them by. */
    var _widgetType: String
        get() = type
        set(value) { type = value }

    var _widgetData: D
        get() = data
        set(value) { data = value }

    constructor(type: String, data: D) : this() {
        this.type = type
        this.data = data
    }
}
